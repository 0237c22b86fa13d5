/*
 * Runs a full-screen barcode scan with a torch toggle and a close button. onCreate sets the layout
 * and wires the buttons, then builds a CaptureManager from the launching intent and starts one
 * decode. Resume, pause, destroy, saved state and permission results are all forwarded to that
 * manager. The torch flag is changed only by the scanner's torch callbacks, so it follows the
 * actual torch rather than button presses.
 */
package com.lornenia.xinjiangproperty.chongdian;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lornenia.xinjiangproperty.R;

public class ScanActivity extends AppCompatActivity {
    private DecoratedBarcodeView barcodeScannerView;
    private ImageButton buttonLed;
    private ImageView CloseIv;
    private CaptureManager capture;
    private boolean bTorch = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, since it is what sets the content view.
        barcodeScannerView = initializeContent();
        buttonLed = (ImageButton) findViewById(R.id.button_led);
        CloseIv = (ImageView) findViewById(R.id.scan_close_iv);

        barcodeScannerView.setTorchListener(new DecoratedBarcodeView.TorchListener() {
            @Override
            public void onTorchOn() {
                buttonLed.setBackground(getResources().getDrawable(R.drawable.ic_light_on));
                bTorch = true;
            }

            @Override
            public void onTorchOff() {
                buttonLed.setBackground(getResources().getDrawable(R.drawable.ic_light_off));
                bTorch = false;
            }
        });
        buttonLed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only requests the change; the icon and bTorch are updated when the torch
                // listener fires.
                if (bTorch)
                    barcodeScannerView.setTorchOff();
                else
                    barcodeScannerView.setTorchOn();
            }
        });
        CloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        capture = new CaptureManager(this, barcodeScannerView);
        // The intent and any saved state configure the scan before decode starts it.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }
    protected DecoratedBarcodeView initializeContent() {
        setContentView(R.layout.activity_scan);
        return (DecoratedBarcodeView)findViewById(R.id.dbv);
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
        // Turns the torch off whenever the screen leaves the foreground; the listener then resets
        // the icon and the flag.
        barcodeScannerView.setTorchOff();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key first, and only keys it does not handle reach the default
        // handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

}
