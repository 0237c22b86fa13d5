/*
 * Shows a two-level goods catalogue: a left menu of category names and an expandable list in which
 * each category group lists its goods. The factory stores two ids in the arguments and onCreate
 * reads them back. onCreateView binds the views, builds empty lists and the menu adapter, requests
 * one page of goods, and then creates the expandable-list adapter. The network response fills the
 * shared lists in place and refreshes the adapters, so the lists handed to the adapters must stay
 * the same objects after initNormal. Menu taps scroll to the matching group, and goods taps open a
 * detail screen.
 */
package com.lornenia.xinjiangproperty.user.fragment.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseFragment;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.user.activity.rent.GoodsDetailActivity;
import com.lornenia.xinjiangproperty.user.adapter.AllServer_MenuAdapter;
import com.lornenia.xinjiangproperty.user.adapter.Goods_CateGroupAdapter;
import com.lornenia.xinjiangproperty.user.bean.BaseBean;
import com.lornenia.xinjiangproperty.user.bean.CateGoodsBean;
import com.lornenia.xinjiangproperty.user.bean.CategoodslistBean;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsListNoBannerFragment extends BaseFragment implements ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener{

    /**
     * Next page to request. Each response sets it to current_page+1 while the last page has not
     * been passed; for example, page 2 of 3 gives 3.
     */
    private int pageInt = 1;
    /**
     * Category ids from the arguments, sent to the server as cid (posType) and id (onePos).
     */
    private int posType,onePos;

    @BindView(R.id.lv_cate2)
    MyListView lv_menu;
    @BindView(R.id.all_expandablelist)
    ExpandableListView expandableListView;

    Unbinder unbinder;
    private Context mContext;
    private AllServer_MenuAdapter menuAdapter;
    /**
     * Menu labels in the same order as cateBeanList and cateIDlist; the menu adapter displays this
     * list.
     */
    private List<String> catelist;
    private List<Integer> cateIDlist;
    /**
     * Groups in display order, starting with a built-in entry of id 0; groupList is filled from it
     * and childList is built by its index.
     */
    private ArrayList<CategoodslistBean.DataBean.CateBean> cateBeanList;
    private ArrayList<CategoodslistBean.DataBean.CateBean> groupList=new ArrayList<>();
    /**
     * Goods per group, index-aligned with groupList; the adapter and the goods click handler both
     * look up children by group position.
     */
    private ArrayList<List<CateGoodsBean>> childList = new ArrayList<>();

    private Goods_CateGroupAdapter goods_cateGroupAdapter;
    private String upJson;
    /**
     * Set only around the first lazyLoad in onCreateView; setUserVisibleHint loads again only
     * while it is true.
     */
    private Boolean isFirst=false;
    public GoodsListNoBannerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the no-argument constructor is used directly, which leaves
        // both ids at 0.
        if (getArguments() != null) {
            posType = getArguments().getInt("pos");
            onePos = getArguments().getInt("onePos");
        }

        // On any SDK above 9, the thread policy is replaced with one that permits every operation.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
    }

    /**
     * Keeps the ids in the arguments bundle so they are restored with the fragment; onCreate reads
     * the same keys back.
     */
    public static GoodsListNoBannerFragment newInstance(int onePos,int pos) {
        Bundle args = new Bundle();
        args.putInt("pos",pos);
        args.putInt("onePos",onePos);
        GoodsListNoBannerFragment fragment = new GoodsListNoBannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_fragment_nobanner_list, null, false);

        // Binding fills lv_menu and expandableListView, and every later step uses them.
        unbinder = ButterKnife.bind(this, view);
        mContext=getContext();
        // initNormal must run before lazyLoad and initExpandlistView so that the adapters and the
        // response handler share the same list objects.
        initNormal();
        isFirst=true;
        lazyLoad();
        isFirst=false;
        // The response handler calls notifyDataSetChanged on the adapter created here.
        initExpandlistView();

        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only while isFirst is still set and the page has become visible, then clears the
        // flag so the request is not sent twice.
        if (isFirst && isVisibleToUser){
            lazyLoad();
            isFirst=false;
        }
    }

    private void lazyLoad(){
        httpCate2list(1);
    }

    @Override
    public void initNormal() {
        catelist = new ArrayList<>();
        cateIDlist = new ArrayList<>();
        cateBeanList=new ArrayList<>();
        // Replaces the lists created where the fields are declared; the adapters built later
        // receive these instances.
        groupList=new ArrayList<>();
        childList=new ArrayList<>();
        initRV();
    }

    private void initRV() {
        menuAdapter = new AllServer_MenuAdapter(mContext, catelist);
        lv_menu.setAdapter(menuAdapter);
        GridLayoutManager gl_pt = new GridLayoutManager(mContext, 1);
        gl_pt.setOrientation(GridLayoutManager.VERTICAL);
        lv_menu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A menu index equals a group index because both lists begin with the id-0 entry,
                // followed by the server categories in the same order. Position 0 therefore jumps
                // to that first group.
                menuAdapter.setSelectItem(position);
                menuAdapter.notifyDataSetInvalidated();
                expandableListView.setSelectedGroup(position);
            }
        });

    }


    private void httpCate2list(int pageInt) {
        HttpParams httpParams = new HttpParams();

        httpParams.put("id",onePos);
        httpParams.put("cid",posType);
        httpParams.put("page",pageInt);
        String partIdStr = SharedPreferencesHelper.getString(MeConstant.PART_ID,"");
        // An empty stored value gives 0, which falls back to community 1; a stored "7" sends 7.
        int partid = (partIdStr == null || partIdStr.isEmpty()) ? 0 : Integer.parseInt(partIdStr);
        if (partid!=0){
            httpParams.put("communitys_id",partid);
        }else {
            httpParams.put("communitys_id",1);
        }
        OkGo.<String>post("https://vs.shop.example/api/goods/indexCategoryGoodsDetail?").params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The view field is null after onDestroyView unbinds it, so a response that
                // arrives late is dropped.
                if (expandableListView == null) {
                    return;
                }
                String strResult = response.body();
                // The body is parsed twice: first for the code and message only, then in full when
                // the code is "200".
                BaseBean baseBean = new Gson().fromJson(strResult, BaseBean.class);
                String code = baseBean.getCode();
                String msg = baseBean.getMsg();
                if ("200".equals(code)) {
                    CategoodslistBean categoodslistBean = new Gson().fromJson(strResult, CategoodslistBean.class);
                    CategoodslistBean.DataBean dataBean = categoodslistBean.getData();
                    int current_page = dataBean.getCurrent_page();
                    int last_page = dataBean.getLast_page();
                    // For example, current_page 2 with last_page 3 sets pageInt to 3; current_page
                    // 4 with last_page 3 leaves it unchanged.
                    if (last_page>=current_page){
                        GoodsListNoBannerFragment.this.pageInt=current_page+1;
                    }
                    List<CategoodslistBean.DataBean.CateBean> cate = dataBean.getCate();
                    //一级标题
                    if (catelist.size()==0){
                        // Menu labels are filled only on the first successful response. A built-in
                        // entry with id 0, tied to onePos, goes ahead of the server categories.
                        CategoodslistBean.DataBean.CateBean cateBean = new CategoodslistBean.DataBean.CateBean();
                        cateBean.setId(0);
                        cateBean.setGoodsadmincategory_id(onePos);
                        cateBean.setName("热门");
                        cateBean.setOrder(1);
                        cateBean.setShop_id(0);
                        cateBean.setStatus("1");
                        cateBean.setStatus_text("Status 1");
                        cateBeanList.add(cateBean);
                        catelist.add("热门");
                        cateIDlist.add(0);//热门
                        // Labels and ids follow the server order after the built-in entry.
                        for (CategoodslistBean.DataBean.CateBean bean:cate){
                            catelist.add(bean.getName());
                            cateIDlist.add(bean.getId());
                        }
                    }

                    //二级标题
                    List<CateGoodsBean> data = dataBean.getData();
                    // Appends this response's categories, and then groupList gets every entry of
                    // cateBeanList appended.
                    cateBeanList.addAll(cate);
                    groupList.addAll(cateBeanList);
                    menuAdapter.notifyDataSetChanged();
                    //商品
                    for (int j=0;j<cateBeanList.size();j++){
                        List<CateGoodsBean> cgb=new ArrayList<>();
                        // The id-0 entry receives the response's whole goods list rather than a
                        // filtered one.
                        if (cateBeanList.get(j).getId() ==0){
                            cgb.clear();
                            cgb=data;
                            childList.add(cgb);
                        }else{
                            List<CateGoodsBean> childListOne=new ArrayList<>();
                            for (int i = 0; i < data.size(); i++){
                                // A goods item matches a group when its category id string equals
                                // the group id as text; for example, id 12 matches "12". Goods
                                // with no matching group appear only under the id-0 entry.
                                if (data.get(i).getGoodscategory_id().equals(cateBeanList.get(j).getId()+"")){
                                    childListOne.add(data.get(i));
                                }
                            }
                            childList.add(childListOne);
                        }

                    }
                }
                // Runs even when the code is not "200", and re-renders whatever the lists already
                // hold.
                goods_cateGroupAdapter.notifyDataSetChanged();//刷新数据
                // Counts groupList, which is what the adapter shows, so every index passed to
                // expandGroup is in range.
                int groupCount = groupList.size();
                for(int i=0;i<groupCount;i++){
                    expandableListView.expandGroup(i);//关键步骤，初始化时，全部展开
                }

            }

        });
    }

    public void SetBannerVisbile(int i) {

    }

    private void initExpandlistView() {
        // The adapter holds the same groupList and childList that the response handler fills.
        goods_cateGroupAdapter = new Goods_CateGroupAdapter(mContext, groupList, childList);
        expandableListView.setAdapter(goods_cateGroupAdapter);
        expandableListView.setOnChildClickListener(this);//子Item点击
        expandableListView.setOnGroupClickListener(this);//父Item点击

        // Goods taps arrive through the adapter's own callback; onChildClick returns false.
        goods_cateGroupAdapter.setOnOneClick(new Goods_CateGroupAdapter.OnOneClick() {
            @Override
            public void oneClick(int groupPosition, int childPosition) {
                //取出点击的元素
                List<CateGoodsBean> cateGoodsBeans = childList.get(groupPosition);
                // childPosition indexes the per-group list built in the response, so the item
                // opened is the one tapped.
                CateGoodsBean cateGoodsBean = cateGoodsBeans.get(childPosition);
                Intent intent = new Intent();
                intent.putExtra("goodsId",cateGoodsBean.getId()+"");
                intent.setClass(mContext, GoodsDetailActivity.class);
                // The detail screen receives the goods id as text, with type 0.
                intent.putExtra("type",0);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets both view fields to null, which is the state the response handler's null check
        // detects.
        unbinder.unbind();//关闭视图，清除资源
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning false lets the list expand or collapse the group on a tap as usual.
        return false;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Returning false leaves child taps to the adapter's OnOneClick handler.
        return false;
    }
}
