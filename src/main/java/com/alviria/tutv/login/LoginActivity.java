/*
 * Signs a user in by sending a username and password to the app's client and reading the JSON
 * reply, then opens the home screen. On start it shows a fullscreen layout, loads the logo and
 * background images, and, if preferences hold a saved login, fills in the checkbox and logs in
 * again on its own. Each login attempt runs callLogin on a new thread, which posts every view
 * change back to the UI thread. A successful reply sets the shared Constants.SEVER_OFFSET, stores
 * the credentials in MyApp.instance.loginModel, saves or clears the remembered login, and then
 * calls getStart.
 */
package com.alviria.tutv.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivityLoginBinding;
import com.alviria.tutv.initialization.HomeActivityNew;
import com.alviria.tutv.models.LoginModel;
import com.alviria.tutv.utils.Constants;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        setData();
        String lastLoginData = MyApp.instance.pref.isRememberMe();
        if (!TextUtils.isEmpty(lastLoginData)) {
            MyApp.instance.loginModel = new Gson().fromJson(lastLoginData, LoginModel.class);
            mBinding.isRemember.setChecked(MyApp.instance.loginModel.isRememberMe());
            new Thread(() -> callLogin(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword())).start();
        }
        mBinding.btnLogin.setOnClickListener(view -> {
            if (mBinding.edtId.getText().toString().trim().length() == 0) {
                Toast.makeText(this, this.getString(R.string.login_id_pwd_required), Toast.LENGTH_SHORT).show();
            } else if (mBinding.edtPass.getText().toString().trim().length() == 0) {
                Toast.makeText(this, this.getString(R.string.login_id_pwd_required), Toast.LENGTH_SHORT).show();
            } else {
                // Blank or whitespace-only fields never reach this line; the trimmed values are
                // both sent and stored.
                new Thread(() -> callLogin(mBinding.edtId.getText().toString().trim(), mBinding.edtPass.getText().toString().trim())).start();
            }
        });

        // btnChecked toggles the isRemember checkbox, so either control changes whether the login
        // is kept.
        mBinding.btnChecked.setOnClickListener(view -> mBinding.isRemember.setChecked(!mBinding.isRemember.isChecked()));
        getFirebaseToken();
    }

    /**
     * The token is only written to the log.
     */
    private void getFirebaseToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.e("TAG", "getInstanceId failed", task.getException());
                        return;
                    }
                    String token = task.getResult().getToken();
                    Log.d("TAG", token);
                });
    }

    private void setData() {
        try {
            Glide.with(LoginActivity.this)
                    .load(R.drawable.app_logo)
                    .placeholder(R.drawable.app_logo)
                    .into(mBinding.imgLogo);
            Glide.with(LoginActivity.this).load(MyApp.instance.dataModel.getLogin_themes_url()).into(mBinding.imgBg);
        } catch (Exception e) {
        }
    }

    private void callLogin(String username, String password) {
        try {
            // callLogin runs off the main thread, so the progress view and toasts go through
            // runOnUiThread.
            runOnUiThread(() -> {
                mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE);
            });
            long startTime = System.nanoTime();
            String response = MyApp.instance.getIptvclient().authenticate(username, password);
            long estimatedTime = System.nanoTime() - startTime;
            Log.e("BugCheck", "authenticate success " + estimatedTime);
            JSONObject jsonObject = new JSONObject(response);
            Log.e("BugCheck", "parse success ");
            try {
                // A reply missing user_info or server_info throws a JSONException, which ends in
                // the same "Username is incorrect" toast as a missing username.
                if (!jsonObject.getJSONObject("user_info").has("username")) {
                    runOnUiThread(() -> {
                        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Username is incorrect", Toast.LENGTH_LONG).show();
                    });
                } else {
                    JSONObject serverInfoObj = jsonObject.getJSONObject("server_info");
                    setServerTimeOffset(serverInfoObj.getString("timestamp_now"), serverInfoObj.getString("time_now"));
                    if (MyApp.instance.loginModel == null) {
                        MyApp.instance.loginModel = new LoginModel();
                    }
                    MyApp.instance.loginModel.setUser_name(username);
                    MyApp.instance.loginModel.setPassword(password);
                    // The checkbox state when the reply arrives decides whether the login model is
                    // saved as JSON for the next launch.
                    if (mBinding.isRemember.isChecked()) {
                        MyApp.instance.loginModel.setRememberMe(true);
                        MyApp.instance.pref.saveRememberMe(new Gson().toJson(MyApp.instance.loginModel));
                    } else {
                        MyApp.instance.pref.saveRememberMe("");
                    }
                    runOnUiThread(() -> {
                        getStart();
                    });
                }
            } catch (JSONException ex) {
                runOnUiThread(() -> {
                    mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "Username is incorrect", Toast.LENGTH_LONG).show();
                });
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            runOnUiThread(() -> {
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Username or Password is incorrect", Toast.LENGTH_LONG).show();
            });
        }

    }

    private void setServerTimeOffset(String my_timestamp, String server_timestamp) {
        try {
            // Converts timestamp_now from seconds to milliseconds and subtracts time_now as parsed
            // by stampFormat. For example, timestamp_now "100" gives 100000 ms, and if time_now
            // parses to 99000 ms, SEVER_OFFSET becomes 1000. A time_now that cannot be parsed
            // leaves the previous offset unchanged.
            Constants.SEVER_OFFSET = (Long.parseLong(my_timestamp) * 1000L) - Constants.stampFormat.parse(server_timestamp).getTime();
            Log.e("offset", String.valueOf(Constants.SEVER_OFFSET));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the UI thread; finish removes the login screen so back does not return to it.
     */
    private void getStart() {
        mBinding.layoutProgress.progressView.setVisibility(View.GONE);
        startActivity(new Intent(LoginActivity.this, HomeActivityNew.class));
        finish();
    }
}
