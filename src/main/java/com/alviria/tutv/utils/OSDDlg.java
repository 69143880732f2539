/*
 * Shows a small untitled dialog that holds a delay value in milliseconds and lets the user move it
 * down or up by fixed steps, either with two on-screen buttons or with the D-pad. Every change
 * goes through changeDelay, which updates the running total, redraws the label and reports the new
 * total to the listener given to the constructor. The caller therefore sees each step, not only a
 * final value. The label view exists only after onCreate, so values can change only once the
 * dialog has been shown.
 */
package com.alviria.tutv.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alviria.tutv.R;

/**
 * Audio-delay dialog. The delay is in milliseconds (the player takes it times 1000, in
 * microseconds); the minus and plus buttons, or D-pad down and up, change it by 50 ms and each
 * change is handed at once to the listener as its second argument.
 */
public class OSDDlg extends Dialog {
    private static final int STEP = 50;

    private int delay;
    private DialogInterface.OnClickListener listener;
    private TextView txtValue;

    public OSDDlg(@NonNull Context context, long delay, DialogInterface.OnClickListener listener) {
        super(context);
        // Narrowed to int because the value travels back as the listener's int second argument.
        this.delay = (int) delay;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dlg_osd);
        getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        txtValue = findViewById(R.id.osd_value);
        findViewById(R.id.osd_minus).setOnClickListener(view -> changeDelay(-STEP));
        findViewById(R.id.osd_plus).setOnClickListener(view -> changeDelay(STEP));
        // Focus starts on the plus button, so a centre press on the D-pad raises the delay by one
        // step.
        findViewById(R.id.osd_plus).requestFocus();
        showDelay();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Returning true marks up and down as handled here; any other key, Back included, goes to
        // the dialog's default handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            changeDelay(STEP);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            changeDelay(-STEP);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void changeDelay(int step) {
        // The total has no bound: for example 20 after one minus becomes -30, and that negative
        // value is both shown and reported.
        delay += step;
        showDelay();
        // Each step reports the running total, not the step: starting at 100, plus then plus
        // reports 150 and then 200.
        listener.onClick(this, delay);
    }

    private void showDelay() {
        txtValue.setText(delay + " ms");
    }
}
