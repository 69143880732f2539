/*
 * Shows a full-screen, transparent, undimmed window holding a title, a message and two buttons.
 * The caller constructs it with the texts, may change the labels with setButtons and must give a
 * listener with setListener before a button is clicked. onCreate reads those fields once, so later
 * changes to them do not reach an open dialog. Button clicks go straight to the listener, which
 * also owns dismissing.
 */
package com.alviria.tutv.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alviria.tutv.R;
import com.alviria.tutv.databinding.AlertBasicBinding;

/**
 * Message dialog with up to two buttons. The first button calls onYes, the second onNo; an empty
 * label hides its button. Without setButtons the labels are "Yes" and "No", as the exit question
 * needs. Neither button closes the dialog by itself.
 */
public class BasicAlert extends Dialog {
    AlertBasicBinding mBinding;
    String title;
    String message;
    /**
     * Default labels; an empty string passed to setButtons hides the matching button.
     */
    String yes = "Yes";
    String no = "No";
    AlertListener listener;

    public BasicAlert(@NonNull Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    /**
     * Must be called before show; the labels are applied when the dialog is created.
     */
    public void setButtons(String yes, String no) {
        this.yes = yes;
        this.no = no;
    }

    public void setListener(AlertListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window itself draws nothing, so only the layout's own background shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflated without a parent; setContentView then attaches the root.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_basic, null, false);
        setContentView(mBinding.getRoot());

        dilogSetting();

        mBinding.lblTitle.setText(title);
        mBinding.lblMsg.setText(message);
        mBinding.btnOk.setText(yes);
        mBinding.btnCancel.setText(no);
        // For example, setButtons("OK", "") leaves a single OK button, and the focus code below
        // goes to it.
        mBinding.btnOk.setVisibility(yes.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.btnCancel.setVisibility(no.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.btnOk.setOnClickListener(view -> listener.onYes());
        mBinding.btnCancel.setOnClickListener(view -> listener.onNo());
        // D-pad focus starts on the first visible button.
        if (yes.isEmpty()) {
            mBinding.btnCancel.requestFocus();
        } else {
            mBinding.btnOk.requestFocus();
        }
    }

    /**
     * Centres the window and clears the dim flag so the screen behind keeps its brightness. It
     * then stretches the window over the whole screen, leaving placement of the card to the
     * layout.
     */
    private void dilogSetting() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
