/*
 * Builds a full-screen, transparent, undimmed window from alert_password. On each OK click it
 * checks the typed entry against the password stored in MyApp.instance.pref. The listener must be
 * set before a button is clicked, since both buttons call it directly, and it decides when the
 * dialog closes. PasswordChangeAlert uses the same layout with all of its rows shown.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.AlertPasswordBinding;

/**
 * Parental-control prompt. Only the first field of alert_password is shown. OK calls onYes only
 * when the entry equals the saved password ("0000" until changed); an empty or wrong entry gets a
 * toast and the dialog stays open. Cancel calls onNo. Neither closes the dialog by itself.
 */
public class PasswordAlert extends Dialog {
    AlertPasswordBinding mBinding;
    PwdAlertListener listener;

    public PasswordAlert(@NonNull Context context) {
        super(context);
    }

    public void setListener(PwdAlertListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_password, null, false);
        setContentView(mBinding.getRoot());

        dilogSetting();

        // The new-password and confirmation rows belong to PasswordChangeAlert.
        mBinding.view2.setVisibility(View.GONE);
        mBinding.view3.setVisibility(View.GONE);
        // Focus starts in the field so the entry can be typed at once.
        mBinding.edtPwd.requestFocus();

        mBinding.btnOk.setOnClickListener(view -> {
            // Read on each click, so the text at that moment is what gets checked.
            String pwd = mBinding.edtPwd.getText().toString();
            if (pwd.isEmpty()) {
                Toast.makeText(getContext(), "Please enter password", Toast.LENGTH_SHORT).show();
            } else if (!pwd.contentEquals(MyApp.instance.pref.getPassword())) {
                Toast.makeText(getContext(), "Incorrect password", Toast.LENGTH_SHORT).show();
                // A wrong entry is cleared so the next attempt starts from an empty field; an
                // empty entry only gets the toast.
                mBinding.edtPwd.setText("");
            } else {
                // Reached only with a non-empty entry that matches the stored password.
                listener.onYes();
            }
        });
        mBinding.btnCancel.setOnClickListener(view -> listener.onNo());
    }

    private void dilogSetting() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * onYes follows a correct password, onNo a cancel.
     */
    public interface PwdAlertListener {
        void onYes();

        void onNo();
    }
}
