/*
 * Builds the same full-screen alert_password window as PasswordAlert but keeps all three fields:
 * current, new and confirmation. OK runs the checks in a fixed order and reports only the first
 * one that fails. Only a full pass writes the new password to MyApp.instance.pref and closes the
 * dialog; Cancel closes it without saving. No listener is involved.
 */
package com.alviria.tutv.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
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
 * Changes the parental password. The new one is saved only when the current one is right and the
 * new one is not empty and equals its confirmation; otherwise a toast says what is wrong and the
 * dialog stays open.
 */
public class PasswordChangeAlert extends Dialog {
    AlertPasswordBinding mBinding;

    public PasswordChangeAlert(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.alert_password, null, false);
        setContentView(mBinding.getRoot());

        dilogSetting();
        // Focus starts on the current-password field.
        mBinding.edtPwd.requestFocus();

        mBinding.btnOk.setOnClickListener(view -> {
            String pwd = mBinding.edtPwd.getText().toString();
            String newPwd = mBinding.edtNpwd.getText().toString();
            String confirmPwd = mBinding.edtCpwd.getText().toString();
            // Checked first: with a wrong current password and mismatched new ones, only "Current
            // password is incorrect" is shown.
            if (!pwd.contentEquals(MyApp.instance.pref.getPassword())) {
                Toast.makeText(getContext(), "Current password is incorrect", Toast.LENGTH_SHORT).show();
            } else if (newPwd.isEmpty()) {
                Toast.makeText(getContext(), "Please enter new password", Toast.LENGTH_SHORT).show();
            } else if (!newPwd.contentEquals(confirmPwd)) {
                Toast.makeText(getContext(), "New passwords do not match", Toast.LENGTH_SHORT).show();
            } else {
                // Saved before the toast and dismiss, so the next PasswordAlert checks against the
                // new value.
                MyApp.instance.pref.savePassword(newPwd);
                Toast.makeText(getContext(), "Password changed", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        mBinding.btnCancel.setOnClickListener(view -> dismiss());
    }

    private void dilogSetting() {
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
