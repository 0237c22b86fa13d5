/*
 * Lets the user pick how a door is opened (face, shake "yao" or one-key) and keeps the choice as
 * an int under MeConstant.OPEN_TYPE through SharedPreferencesHelper. onCreate binds the views,
 * registers the group listener, and then restores the saved choice by checking one radio button.
 * Every later change of the checked button writes the matching code back at once, so there is no
 * separate save step.
 */
package com.lornenia.xinjiangproperty.additional;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.base.BaseActivity;
import com.lornenia.xinjiangproperty.url.MeConstant;
import com.lornenia.xinjiangproperty.utils.MyUtil;
import com.lornenia.xinjiangproperty.utils.SharedPreferencesHelper;

/***
 * 开门方式设置
 */
public class OpenSettingActivity extends BaseActivity {


    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.rb_face)
    RadioButton mRbFace;
    @BindView(R.id.rb_one_key)
    RadioButton mRbOneKey;
    @BindView(R.id.rb_yao)
    RadioButton mRbYao;
    @BindView(R.id.rg_setting)
    RadioGroup mRgSetting;

    @Override
    public void initNormal() {
        MyUtil.setStatusBar(this,getWindow(),true,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_setting);
        ButterKnife.bind(this);
        initListener();
        // Codes are 1 for rb_face, 2 for rb_yao, and any other value, including the default 0, for
        // rb_one_key. initListener has already run, so the setChecked below fires the listener and
        // rewrites the stored value. For example, a stored 5 checks rb_one_key and is replaced by
        // 0.
        int type = SharedPreferencesHelper.getInt(MeConstant.OPEN_TYPE, 0);
        if (type==1){
            mRbFace.setChecked(true);
        }else if (type==2){
            mRbYao.setChecked(true);
        }else {
            mRbOneKey.setChecked(true);
        }
    }

    /**
     * Only back_iv is routed here, so the switch has one case, which closes the screen.
     */
    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            default:
        }
    }

    private void initListener() {
        mRgSetting.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The codes written here must match the ones read in onCreate. Any button other
                // than rb_face and rb_yao falls through to 0.
                if (checkedId == R.id.rb_face) {
                    //人脸
                    SharedPreferencesHelper.applyInt(MeConstant.OPEN_TYPE,1);
                } else if (checkedId == R.id.rb_yao){
                    //摇一摇
                    SharedPreferencesHelper.applyInt(MeConstant.OPEN_TYPE,2);
                }else {
                    //默认一键开门
                    SharedPreferencesHelper.applyInt(MeConstant.OPEN_TYPE,0);
                }
            }
        });
    }
}
