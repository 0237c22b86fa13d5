/*
 * Delays a subclass's data loading until its view exists and the fragment is marked visible, and
 * runs it at most once per view lifetime. Subclasses build the view in initViews and load their
 * data in initData.
 */
package com.lornenia.xinjiangproperty.user.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 懒加载 Fragment：界面建好且第一次对用户可见时才调用 initData()
 */
public abstract class FragmentLazy extends Fragment {

    protected Context mContext;
    //界面已创建
    private boolean isViewCreated;
    //数据已加载
    private boolean isLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initViews(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // lazyLoad is called from both onViewCreated and setUserVisibleHint because either may
        // come last, and this check passes only once both hold. getUserVisibleHint is true unless
        // it has been set false, so a fragment outside a pager loads as soon as its view is
        // created.
        if (isViewCreated && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //界面重建后重新加载
        isViewCreated = false;
        isLoaded = false;
    }

    protected abstract View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();
}
