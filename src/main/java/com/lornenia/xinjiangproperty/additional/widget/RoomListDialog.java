/*
 * Lists groups, rooms and devices in a full-width dialog anchored to the bottom, and passes user
 * actions to one registered DialogOnListener. The constructor binds the views, wires a
 * DGroupRecyAdapter to the RecyclerView and hooks the close icon to dismiss, while setNewDatas
 * hands the three lists to the adapter. An item's open-door click is turned from an adapter
 * position into its bean before it reaches the listener. Every dismiss, whether from the icon or
 * elsewhere, reports onClose.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.adapter.DGroupRecyAdapter;
import com.lornenia.xinjiangproperty.additional.bean.LockListBean;
import com.lornenia.xinjiangproperty.additional.utils.LogPlus;

import java.util.List;

/**
 * 设备列表
 */
@SuppressWarnings({"all"})
public class RoomListDialog extends Dialog {
    @BindView(R.id.img_close)
    ImageView mImgClose;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private Context mContext;
    private DGroupRecyAdapter mAdapter;
    private DialogOnListener dialogOnListener;

    public RoomListDialog(Context context) {
        // 传入主题
        super(context, R.style.MyDialog);
        setContentView(R.layout.dailog_room_list);
        ButterKnife.bind(this);
        this.mContext = context;
        this.setCanceledOnTouchOutside(false);
        // initRecycle must run after ButterKnife.bind because it uses mRvList, and initListener
        // likewise needs mImgClose.
        initRecycle();
        initListener();
    }

    private void initListener() {
        mImgClose.setOnClickListener(view -> dismiss());
    }

    public void setNewDatas(List<LockListBean.DataBean> groupList, List<LockListBean.DataBean> roomList, List<LockListBean.DataBean> deviceList) {
        mAdapter.setNewDatas(groupList,roomList,deviceList);
    }

    @Override
    public void show() {
        // The placement below is applied again on every call, after super.show().
        super.show();
        //获取当前Dialog所在的窗体
        Window dialogWindow = getWindow();
        //获取窗体的布局参数
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        //设置Dialog在窗体底部
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // 去掉Dialog上下左右的黑影
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(params);
    }


    public  void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.dialogOnListener = dialogOnListener;
    }

    // This callback is set through setDialogOnListener. onClose fires from dismiss, and onOpenDoor
    // fires from an adapter item click.
    public interface DialogOnListener{
                void onClose();
        void onOpenDoor(LockListBean.DataBean bean);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        LogPlus.e("dismiss");
        // The listener is optional, and without one a dismiss only closes the dialog and logs.
        if (dialogOnListener!=null){
            dialogOnListener.onClose();
        }
    }

    private void initRecycle() {
        mAdapter = new DGroupRecyAdapter(mContext);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new DGroupRecyAdapter.OnItemClickListener() {
            @Override
            public void onOpenDoor(int position) {
                // The position is turned into its bean through mAdapter.getItem, and with no
                // listener set the click is ignored.
                if (dialogOnListener!=null){
                    dialogOnListener.onOpenDoor(mAdapter.getItem(position));
                }
            }


        });
    }


}
