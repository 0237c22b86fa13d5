/*
 * Shows a security staff member's profile header and a pull-to-refresh list of their check tasks.
 * onCreateView runs the setup in a fixed order: it binds the views, then initNormal creates the
 * shared list and the refresh header, then the name and avatar are read from SharedPreferences,
 * then initRV attaches the adapter, and then httpTask makes the first fetch. The datalist instance
 * is shared with SePlanHisAdapter, so each change to it is followed by notifyDataSetChanged. After
 * onDestroyView unbinds the views, any late HTTP callback finds nodataTv null and stops there.
 */
package com.lornenia.xinjiangproperty.securitystaff.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.all.SetActivity;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.securitystaff.activity.PlanHisActivity;
import com.lornenia.xinjiangproperty.securitystaff.adpter.SePlanHisAdapter;
import com.lornenia.xinjiangproperty.securitystaff.bean.TaskSeBean;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.me.PersonActivity;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.utils.GlideImgUtil;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class Me4Fragment extends BaseFragment
{
    @BindView(R.id.sem_photo_civ)
    CircleImageView semPhotoCiv;//头像
    @BindView(R.id.sem_name_tv)
    TextView semNameTv;//名字
    @BindView(R.id.sem_sign_tv)
    TextView semSignTv;
    @BindView(R.id.sem_set_iv)
    ImageView semSetIv;//设置图标
    @BindView(R.id.title_llt)
    LinearLayout titleLlt;
    @BindView(R.id.sem_rv)
    RecyclerView semRv;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;//无数据
    @BindView(R.id.task_srl)
    SmartRefreshLayout taskSrl;//刷新
    /**
     * Holds the binding returned by ButterKnife.bind, and onDestroyView releases it.
     */
    Unbinder unbinder;
    private Context mContext;
    /**
     * This same list instance is handed to the adapter in initRV, so it is cleared or extended in
     * place and never replaced; initNormal must create it before initRV runs.
     */
    private ArrayList< TaskSeBean.DataBean > datalist;

    private SePlanHisAdapter sePlanHisAdapter;
    public Me4Fragment()
    {
    }

    /**
     * Creates the fragment with an empty arguments Bundle, so nothing is read from the arguments
     * later.
     */
    public static Me4Fragment newInstance()
    {
        Bundle bundle = new Bundle();
        Me4Fragment patrolFragment = new Me4Fragment();
        patrolFragment.setArguments(bundle);
        return patrolFragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment4_me, null, false);
        unbinder = ButterKnife.bind(this, view);
        mContext = getContext();
        // initNormal must come before initRV, because the adapter is built around datalist; run
        // the other way round, the adapter would receive null.
        initNormal();
        // If no name has been stored, the fallback is an empty string, so the name view is left
        // blank.
        semNameTv.setText(SharedPreferencesHelper.getString(MeConstant.NAME, ""));
        GlideImgUtil.glidePicNo(mContext, SharedPreferencesHelper.getString(MeConstant.AVATAR, ""),
                semPhotoCiv);
        initRV();
        // The first load runs on view creation, and later loads come only from pull-to-refresh.
        httpTask();
        return view;
    }

    @Override
    public void initNormal()
    {
        datalist = new ArrayList<>();
        titleLlt.setPadding(0, MyUtil.getStatusBarHeight(mContext), 0, 0);
        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        // Load-more is switched off because the whole list comes back in one request; only
        // pull-down refresh reloads it.
        taskSrl.setRefreshHeader(classicsHeader)
               .setEnableLoadMore(false)
               .setOnRefreshListener(new OnRefreshListener()
               {
                   @Override
                   public void onRefresh(RefreshLayout refreshLayout)
                   {
                       // The header is closed on a fixed 1500 ms delay, not when the request
                       // finishes, so the spinner can disappear before new rows arrive or after
                       // they do.
                       refreshLayout.finishRefresh(1500);
                       // Clearing first stops the refetch from adding its results after the old
                       // rows, since onSuccess only appends; for example, 3 old tasks plus 3
                       // fetched ones would otherwise show as 6.
                       datalist.clear();
                       sePlanHisAdapter.notifyDataSetChanged();
                       httpTask();
                   }
               });
    }
    private void initRV()
    {
        sePlanHisAdapter = new SePlanHisAdapter(mContext, datalist);
        semRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false));
        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divid_line_part_dp1));
        semRv.addItemDecoration(divider);
        semRv.setAdapter(sePlanHisAdapter);
        // A tapped row opens that task's history screen.
        sePlanHisAdapter.setOnOneClick(new SePlanHisAdapter.OnOneClick()
        {
            @Override
            public void oneClick(int positionl)
            {
                // The position indexes datalist directly, which works because the adapter displays
                // this same list in the same order.
                TaskSeBean.DataBean dataBean = datalist.get(positionl);
                String name = dataBean.getName();
                int id = dataBean.getId();
                Intent intent = new Intent();
                // The task id goes under "mpid" and its name under "tname" for PlanHisActivity to
                // read.
                intent.putExtra("mpid", id);
                intent.putExtra("tname", name);
                intent.setClass(mContext, PlanHisActivity.class);
                startActivity(intent);
            }
        });
    }
    private void httpTask()
    {
        HttpParams params = new HttpParams();
        // The request is keyed by the stored user id, and an empty string is sent if none has been
        // saved.
        params.put("uid",
                SharedPreferencesHelper.getString(MeConstant.UID, ""));
        OkGo.< String > post("https://app.example/api/guard/allCheck?")
            .params(params)
            .execute(new StringCallback()
            {
                @Override
                public void onSuccess(Response< String > response)
                {
                    String body = response.body();
                    Logger.e(body);
                    // The body is parsed twice: first as BaseBean to read code and msg, then as
                    // TaskSeBean only when the code is "200".
                    BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                    String msg = baseBean.getMsg();
                    String code = baseBean.getCode();
                    // Writing the comparison as "200".equals(code) makes a missing code take the
                    // else branch instead of throwing.
                    if("200".equals(code))
                    {
                        TaskSeBean taskSeBean = new Gson().fromJson(body, TaskSeBean.class);
                        List< TaskSeBean.DataBean > data = taskSeBean.getData();
                        // nodataTv is null once onDestroyView has unbound the views, so a response
                        // that arrives after the view is gone is dropped before any view is
                        // touched.
                        if(nodataTv == null)
                        {
                            return;
                        }
                        // A null or empty data array shows the "no data" view and leaves datalist
                        // as it is, which after a refresh means empty.
                        if(data == null || data.size() <= 0)
                        {
                                nodataTv.setVisibility(View.VISIBLE);
                        }else
                        {
                            datalist.addAll(data);
                            nodataTv.setVisibility(View.GONE);
                        }
                        // This runs in both branches so the adapter redraws whatever datalist now
                        // holds.
                        sePlanHisAdapter.notifyDataSetChanged();
                    }else
                    {
                        // Any non-200 code shows the server's msg as a toast.
                        MyUtil.mytoast(mContext, msg);
                    }
                }
                @Override
                public void onError(Response< String > response)
                {
                    super.onError(response);
                    String body = response.body();
                    // On a failed request the raw response body, whatever it holds, is shown as a
                    // toast.
                    MyUtil.mytoast(mContext, body);
                }
            });
    }
    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, and the nodataTv check in the callback
        // depends on that.
        unbinder.unbind();
    }
    @OnClick({
            R.id.sem_photo_civ, R.id.sem_set_iv
    })
    public void onViewClicked(View view)
    {
        int vid = view.getId();
        switch(vid)
        {
            case R.id.sem_photo_civ://个人
                Intent intent = new Intent(mContext, PersonActivity.class);
                // The same extra "static" with value 3 is passed to both screens opened from this
                // header.
                intent.putExtra("static", 3);
                startActivity(intent);
                break;
            case R.id.sem_set_iv://设置
                Intent intent1a = new Intent(mContext, SetActivity.class);
                intent1a.putExtra("static", 3);
                // The settings screen is started for a result under request code 2182.
                startActivityForResult(intent1a,2182);
                break;
        }
    }
}
