/*
 * Collects a text post, optional hashtag-style labels, up to three pictures and, for some entry
 * types, a price, a category and an item condition, then publishes it to the server. The intent's
 * "type" extra picks the title, the fixed label shown, whether the bottom fields appear, and the
 * numeric mType that is sent. Publishing starts in preClick, which validates the form and opens a
 * loading dialog. If there are pictures it calls httpMutiPic, whose success calls httpRelease;
 * otherwise it calls httpRelease directly. Pictures flow from the picker through onActivityResult
 * into selectList, which the grid adapter shows. Uploaded image names collect in imglist, and the
 * checkOld dialog sets newType.
 */
package com.lornenia.xinjiangproperty.user.activity.mall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.business.bean.MutlimgBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.adapter.FullyGridLayoutManager;
import com.lornenia.xinjiangproperty.user.adapter.GridImageAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.EditTextUtils;
import com.lornenia.xinjiangproperty.utils.LoaddingUtils;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommunityReleaseActivity extends BaseActivity {

    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.release_tv)
    TextView releaseTv;
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.prs_content_tv)
    EditText prsContentTv;
    @BindView(R.id.prs_sign0_tv)
    TextView prsSign0Tv;
    @BindView(R.id.prs_sign_et)
    EditText prsSignEt;
    @BindView(R.id.prs_img_rv)
    RecyclerView prsImgRv;
    @BindView(R.id.prs_see_sw)
    Switch prsSeeSw;
    @BindView(R.id.prs_price_et)
    EditText prsPriceEt;
    @BindView(R.id.prs_cate_et)
    EditText prsCateEt;
    @BindView(R.id.prs_old_tv)
    TextView prsOldTv;
    @BindView(R.id.prs_btm_llt)
    LinearLayout prsBtmLlt;
    @BindView(R.id.prs_name_et)
    EditText prsNameEt;
    @BindView(R.id.prs_phone_et)
    EditText prsPhoneEt;

    private CommunityReleaseActivity mContext;
    private int type; //从哪个type点来的 0：原来进来的
    private Dialog newoldDialog;
    private int isPart = 0; //0公开 1部分可见
    private Dialog mLoadDialog;

    private List<LocalMedia> selectList;//选中的图片
    private GridImageAdapter adapter;
    private String labelStr; //拼接#的标签
    private ArrayList<String> imglist; //批量传
    private int newType = 0; //1 全新 2 九成新 3 六成新 4 较旧
    private int mType; //1：帖子 2：互助 3：租售 4：二手

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_community);
        ButterKnife.bind(this);
        mContext = this;
        // A missing or unknown "type" extra falls to the last branch, so the screen defaults to a
        // plain post. Each branch maps the entry type to the server's mType: type 2 becomes mType
        // 4 and type 3 becomes mType 3. Only types 2 and 3 show the price, category and condition
        // row.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            titleTv.setText("发互助");
            prsBtmLlt.setVisibility(View.GONE);
            prsSign0Tv.setText("#互助");
            mType = 2;
        } else if (type == 2) {
            titleTv.setText("发二手");
            prsBtmLlt.setVisibility(View.VISIBLE);
            prsSign0Tv.setText("#二手");
            mType = 4;
        } else if (type == 3) {
            titleTv.setText("发租售");
            prsBtmLlt.setVisibility(View.VISIBLE);
            prsSign0Tv.setText("#租售");
            mType = 3;
        } else {
            titleTv.setText("发帖子");
            prsBtmLlt.setVisibility(View.GONE);
            prsSign0Tv.setVisibility(View.GONE);
            mType = 1;
        }
        // Runs after ButterKnife.bind so that the views used in initNormal are already assigned.
        initNormal();
    }

    @Override
    public void initNormal() {
        // Both lists are created before initRV because the adapter is handed selectList itself,
        // and the upload callback appends to imglist.
        selectList = new ArrayList<>();
        imglist = new ArrayList<>();
        initRV();
        // isPart is sent as the "dis" parameter by httpRelease: checked means 1 and unchecked 0.
        // It stays 0 if the switch is never touched.
        prsSeeSw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isPart = 1;
                } else {
                    isPart = 0;
                }
            }
        });
        //最多两位小数
        prsPriceEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextUtils.afterDotTwo(prsPriceEt);

        //设置 标题栏
        MyUtil.setStatusBar(mContext, getWindow(), true, R.color.colorWhite);
        // Top padding equal to the status bar height pushes the title row clear of the status bar
        // area.
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);

    }

    @OnClick({R.id.back_iv, R.id.release_tv, R.id.prs_see_sw, R.id.prs_old_tv})
    public void onViewClicked(View view) {
        // The switch id is bound here but has no case, so tapping it does nothing in this method;
        // its value is tracked by the checked-change listener instead.
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.release_tv:
                preClick();
                break;
            case R.id.prs_old_tv:
                checkOld();
                break;
        }
    }


    private void initRV() {
        // Three-column grid capped at three pictures, matching maxSelectNum in the picker. The
        // adapter holds the same selectList reference until onActivityResult swaps in a new list.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        prsImgRv.setLayoutManager(manager);
        adapter = new GridImageAdapter(mContext, onAddPicClickListener, 0);
        adapter.setList(selectList);
        adapter.setSelectMax(3);
        prsImgRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Preview reads the selectList field at click time, so it always shows the latest
                // picker result.
                if (selectList.size() > 0) {
                    PictureSelector.create(mContext).themeStyle(R.style.picture_default_style).openExternalPreview(position, selectList);
                }
            }
        });
    }

    /**
     * 添加图片
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Passing selectList keeps the current picks preselected, and request code 188 ties
            // the result to the branch in onActivityResult. Compression is on, which httpMutiPic
            // relies on when it reads each picture's compressed path.
            PictureSelector.create(mContext)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(3)                    // 最大图片选择数量
                    .minSelectNum(1)                    // 最小选择数量
                    .imageSpanCount(3)                  // 每行显示个数
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)                 // 是否可预览图片
                    .isCamera(true)                     // 是否显示拍照按钮
                    .isZoomAnim(true)                   // 图片列表点击 缩放效果
                    .imageFormat(".png")                // 拍照保存图片格式后缀
                    .compress(true)                     // 是否压缩 true or false
                    .synOrAsy(true)                     //同步true或异步false 压缩
                    .selectionMedia(selectList)         // 是否传入已选图片
                    .minimumCompressSize(100)           // 小于多少kb的图片不压缩
                    .forResult(188);                    //结果回调onActivityResult code
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 188 is handled, so a cancelled picker leaves the
        // current pictures unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 188:
                        if (selectList.size() != 0) {
                            //先清空之前的图片
                            selectList.clear();
                        }
                        // 图片选择结果回调
                        selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            // 图片的路径
                            Log.i("图片-----》", media.getPath());
                        }
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        break;
                }
                break;
        }
    }

    private void preClick() {
        // Validation runs top to bottom and stops at the first failure with a toast, before any
        // loading dialog or request is started.
        if (TextUtils.isEmpty(prsContentTv.getText().toString().trim())) {
            MyUtil.mytoast(mContext, "请输入内容");
            return;
        }
        //处理标签 #帖子,xxx,xxx
        labelStr = null;
        if (!TextUtils.isEmpty(prsSignEt.getText())) {
            String mystring = prsSignEt.getText().toString().trim();
            //根据#分割 判断是不是满6个
            String[] arrtwo = mystring.split("#");
            if (this.type == 0) {
                if (arrtwo.length > 6) {
                    MyUtil.mytoast(mContext, "最多5个标签");
                    return;
                }
            } else {
                if (arrtwo.length > 5) {
                    MyUtil.mytoast(mContext, "最多5个标签");
                    return;
                }
            }
            //处理 xxx , #分割 控制每个不能超过10个
            String newstr = " " + mystring;
            String[] arr = newstr.split(" #");
            String myLabel = "";
            for (int i = 1; i < arr.length; i++) {
                String temp = arr[i].trim();
                if (temp.length() > 10) {
                    MyUtil.mytoast(mContext, "每个标签限制10个字符");
                    return;
                }
                myLabel += "#" + temp + " ";
            }
            // Worked example: "#a #b" builds myLabel "#a #b ", trimming gives "#a #b", and
            // replacing every space yields "#a,#b". A space inside a tag also becomes a comma, so
            // "#a b" yields "#a,b".
            String temp1 = myLabel.trim().replace(" ", ",");  //去掉首尾空格，替换中间空格
            // Types 1 and 2 prepend their fixed label, giving for example "#互助,#a,#b". Type 3 and
            // plain posts fall into the last branch and send only the user's tags. labelStr is
            // assigned before the count check. If the tag field is empty, this whole block is
            // skipped and labelStr stays null.
            if (type == 1) { //互助
                labelStr = "#互助" + "," + temp1;
                if (arr.length > 5) {
                    MyUtil.mytoast(mContext, "最多5个标签");
                    return;
                }
            } else if (type == 2) { //二手
                labelStr = "#二手" + "," + temp1;
                if (arr.length > 5) {
                    MyUtil.mytoast(mContext, "最多5个标签");
                    return;
                }
            } else { //其他
                labelStr = temp1;
                if (arr.length > 6) {
                    MyUtil.mytoast(mContext, "最多5个标签");
                    return;
                }
            }
        }
        //二手相关检查
        if (type == 2) {
            if (TextUtils.isEmpty(prsPriceEt.getText())) {
                MyUtil.mytoast(mContext, "请输入商品价格");
                return;
            }
            if (TextUtils.isEmpty(prsCateEt.getText())) {
                MyUtil.mytoast(mContext, "请输入商品分类");
                return;
            }
            if (TextUtils.isEmpty(prsOldTv.getText())) {
                MyUtil.mytoast(mContext, "请选择新旧程度");
                return;
            }
        }
        ////////////////////////////////////检查结束//////////////////////////////////////
        //1.判断是否有图片，有的话，就传批量图片,没有直接传记录
        mLoadDialog = LoaddingUtils.createLoadingDialog(mContext, "处理中...");
        // With pictures, the release waits for the upload so the returned image names are in
        // imglist first. Without pictures, the release is sent directly.
        if (selectList != null && selectList.size() > 0) {
            httpMutiPic(selectList);
        } else {
            httpRelease();
        }
    }

    /**
     * 批量传图
     *
     * @param mlist 待上传的图片
     */
    private void httpMutiPic(List<LocalMedia> mlist) {
        PostRequest post = OkGo.post("https://api.example/api/upload/uploadImgs?");
        //批量传文件,files[]:数组传法后台
        for (int i = 0; i < mlist.size(); i++) {
            post.params("files[]", new File(mlist.get(i).getCompressPath()));
        }
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String mystr = response.body();
                Logger.e(mystr);
                // The body is parsed twice: first as BaseBean to read code and msg, then, only for
                // code "200", as MutlimgBean. Its data list of uploaded image strings replaces the
                // contents of imglist before httpRelease runs.
                BaseBean temp = new Gson().fromJson(mystr, BaseBean.class);
                String code = temp.getCode();
                String msg = temp.getMsg();
                if ("200".equals(code)) {
                    MutlimgBean mutlimgBean = new Gson().fromJson(mystr, MutlimgBean.class);
                    List<String> mlist = mutlimgBean.getData();
                    imglist.clear();
                    imglist.addAll(mlist);
                    httpRelease();
                } else {
                    // On any non-200 code the chain stops here: the dialog is closed, the server
                    // message is shown, and httpRelease is never called.
                    LoaddingUtils.closeDialog(mLoadDialog);
                    MyUtil.mytoast(mContext, msg);
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                LoaddingUtils.closeDialog(mLoadDialog);
                // The error response body is used as the toast text.
                Throwable exception = response.getException();
                MyUtil.mytoast(mContext, exception != null ? String.valueOf(exception.getMessage()) : response.body());
            }
        });
    }

    /**
     * 群圈--发布     rent/addInfo
     * type int 1：帖子 2：互助 3：租售 4：二手
     * tel string 发布人手机号
     * intro string 动态内容
     * cid  int    社区ID（我的信息中显示 ） 我发布的也要记录社区id
     * uid  int    用户id
     * label string 标签
     * images string 发帖图片（图片批量上传中拿到的值 字符串，分割）
     * dis int 0公开 1部分可见
     * newtype int 1：全新 2：九成新 3：六成新 4：较旧
     * cname string  商品分类（二手）
     * price decimal 商品价格（二手）
     */
    private void httpRelease() {
        // Parameters follow the rent/addInfo contract documented above. tel, cid and uid come from
        // shared preferences, with an empty-string fallback.
        HttpParams params = new HttpParams();
        //发布类型
        params.put("type", mType, new boolean[0]);
        params.put("tel", SharedPreferencesHelper.getString(MeConstant.PHONE, ""), new boolean[0]);
        //内容
        params.put("intro", prsContentTv.getText().toString().trim(), new boolean[0]);
        //图片字符串
        String imglisttr = MyUtil.arrToString(imglist);
        params.put("images", imglisttr, new boolean[0]);
        //圈子id
        params.put("cid", SharedPreferencesHelper.getString(MeConstant.PART_ID, ""), new boolean[0]);
        //用户id
        params.put("uid", SharedPreferencesHelper.getString(MeConstant.UID, ""), new boolean[0]);
        //标签
        params.put("label", labelStr, new boolean[0]);
        params.put("dis", isPart, new boolean[0]);
        //二手或者租售
        if (type == 2 || type == 3) {
            params.put("price", prsPriceEt.getText().toString().trim(), new boolean[0]);
            params.put("newtype", newType, new boolean[0]);
            params.put("cname", prsCateEt.getText().toString().trim(), new boolean[0]);
        }
        ((PostRequest) OkGo.post("https://api.example/api/rent/addInfo?").params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String mystr = response.body();
                // The dialog is closed before parsing, and the server msg is shown whatever the
                // code. Only "200" sets result code 534 and finishes, so the caller can refresh.
                LoaddingUtils.closeDialog(mLoadDialog);
                BaseBean temp = new Gson().fromJson(mystr, BaseBean.class);
                String code = temp.getCode();
                String msg = temp.getMsg();
                MyUtil.mytoast(mContext, msg);
                if ("200".equals(code)) {
                    setResult(534); //刷新数据
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure only closes the dialog; the form stays open with its inputs
                // for another try.
                LoaddingUtils.closeDialog(mLoadDialog);
            }
        });
    }


    /**
     * 自定义弹窗
     */
    public void checkOld() {
        // A new dialog is built on every tap. Each option dismisses it, writes its label into
        // prsOldTv (which the type 2 check reads) and sets newType to the matching server value, 1
        // to 4.
        newoldDialog = new Dialog(mContext, R.style.ShowDialogStyle);
        View view = View.inflate(mContext, R.layout.dialog_newold, null);
        TextView xrTv = view.findViewById(R.id.do_tv1);
        TextView jcxTv = view.findViewById(R.id.do_tv2);
        TextView lcxTv = view.findViewById(R.id.do_tv3);
        TextView lxTv = view.findViewById(R.id.do_tv4);
        newoldDialog.setContentView(view);
        // Touching outside closes the dialog without changing newType or the label.
        newoldDialog.setCanceledOnTouchOutside(true);
        Window window = newoldDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;//居中显示
        //设置window窗口的属性
        window.setAttributes(lp);
        newoldDialog.show();
        xrTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newoldDialog.dismiss();
                prsOldTv.setText("全新");
                newType = 1;
            }
        });
        jcxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newoldDialog.dismiss();
                prsOldTv.setText("九成新");
                newType = 2;
            }
        });
        lcxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newoldDialog.dismiss();
                prsOldTv.setText("六成新");
                newType = 3;
            }
        });
        lxTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newoldDialog.dismiss();
                prsOldTv.setText("较旧");
                newType = 4;
            }
        });


    }

}
