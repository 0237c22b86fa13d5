/*
 * Shows a result dialog that closes itself one second after each show. show(int) picks a success
 * or failure background, and the overridden show() starts an RxJava timer whose callback dismisses
 * the dialog on the main thread. countDown disposes any earlier timer first, so only the latest
 * timer is live. setSizeRate sizes the window as a square relative to the screen width.
 */
package com.lornenia.xinjiangproperty.additional.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lornenia.xinjiangproperty.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class OpenSuccessDialog extends Dialog {

    private FrameLayout layoutBg;
    private Disposable timerDisposable;

    public OpenSuccessDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        setContentView(R.layout.dialog_open_success);
        layoutBg = findViewById(R.id.fragment);
    }


    public void show(int code) {
        // Code 0 selects the opened background, and any other value selects the failure
        // background.
        if (code== 0){
            layoutBg.setBackgroundResource(R.drawable.ic_opened_bg);
        }else {
            layoutBg.setBackgroundResource(R.drawable.ic_opened_fail_bg);
        }
        show();
    }

    @Override
    public void show() {
        super.show();
        countDown();
    }

    private void countDown(){
        // Disposing the previous timer lets a repeated show restart the full one-second countdown,
        // so an older timer cannot dismiss the dialog early.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        timerDisposable = Observable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        OpenSuccessDialog.this.dismiss();
                    }
                });
    }


    public static OpenSuccessDialog newDialog(Context context) {
        return new OpenSuccessDialog(context);
    }

    public OpenSuccessDialog setSizeRate(float australia) {
        // Rates outside 0.3 to 0.5 fall back to 0.33. For example, on a 1080-pixel-wide screen a
        // rate of 0.6 gives a 356 by 356 window, because 1080 × 0.33 = 356.4 and the cast
        // truncates it.
        if (australia < 0.3f || australia > 0.5f) {
            australia = 0.33f;
        }
        int screenWidth = (int) (getScreenWidth(this.getContext()) * australia);
        Window window = this.getWindow();
        window.setLayout(screenWidth, screenWidth);
        return this;
    }

    private static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }


    public OpenSuccessDialog setMessage(int rid) {
        return this;
    }

    public OpenSuccessDialog setMessage(CharSequence message) {
        return this;
    }
}
