/*
 * Gives subclasses a fixed setup order: set the layout from getLayoutId, bind toolbar_menu, then
 * call initView and initData, so both can use the menu view.
 */
package com.lornenia.xinjiangproperty.user.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;

/**
 * 带标题栏右侧菜单（toolbar_menu）的基类：设置布局后依次 initView、initData
 */
public abstract class Base2Activity extends BaseActivity {

    protected TextView menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        menu = findViewById(R.id.toolbar_menu);
        // A subclass that implements View.OnClickListener receives the menu clicks; any other
        // subclass has to attach its own listener.
        if (this instanceof View.OnClickListener) {
            menu.setOnClickListener((View.OnClickListener) this);
        }
        initView();
        initData();
    }

    @Override
    public void initNormal() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}
