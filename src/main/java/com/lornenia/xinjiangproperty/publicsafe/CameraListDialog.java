/*
 * Bottom, full-width dialog that lists lock items in three groups, passed through setNewDatas to
 * DGroupRecyAdapter. Tapping an item's open action reports that item through
 * DialogOnListener.onOpenCamera. Every dismiss reports onClose.
 */
package com.lornenia.xinjiangproperty.publicsafe;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lornenia.xinjiangproperty.R;
import com.lornenia.xinjiangproperty.additional.adapter.DGroupRecyAdapter;
import com.lornenia.xinjiangproperty.additional.bean.LockListBean;

import java.util.List;

/**
 * 摄像头列表（远程视频开门）
 */
public class CameraListDialog extends Dialog {
    private ImageView mImgClose;
    private RecyclerView mRvList;

    private Context mContext;
    private DGroupRecyAdapter mAdapter;
    private DialogOnListener dialogOnListener;

    public CameraListDialog(Context context) {
        super(context, R.style.MyDialog);
        setContentView(R.layout.dialog_camera_list);
        mImgClose = findViewById(R.id.img_close);
        mRvList = findViewById(R.id.rv_list);
        this.mContext = context;
        // Touches outside the dialog do not close it; the close button calls dismiss.
        this.setCanceledOnTouchOutside(false);
        initRecycle();
        mImgClose.setOnClickListener(view -> dismiss());
    }

    public void setNewDatas(List<LockListBean.DataBean> gateList, List<LockListBean.DataBean> safetyList, List<LockListBean.DataBean> unitList) {
        mAdapter.setNewDatas(gateList, safetyList, unitList);
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are set after super.show(). The decor padding is cleared so the dialog
        // spans the screen edges.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(params);
    }

    public void setDialogOnListener(DialogOnListener dialogOnListener) {
        this.dialogOnListener = dialogOnListener;
    }

    public interface DialogOnListener {
        void onOpenCamera(LockListBean.DataBean item);

        void onClose();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // onClose fires on every dismiss path, including the close button, and only when a
        // listener is set.
        if (dialogOnListener != null) {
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
                if (dialogOnListener != null) {
                    // The adapter position is turned into its item with getItem before it is
                    // reported.
                    dialogOnListener.onOpenCamera(mAdapter.getItem(position));
                }
            }
        });
    }
}
