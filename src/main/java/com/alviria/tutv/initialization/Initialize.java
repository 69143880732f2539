/*
 * Launch screen that turns on StrictMode checks with log-only penalties, then hands off to the
 * login screen and finishes itself. getRespond holds a login request: on a JSON reply whose status
 * is true, it parses the result object into MyApp's DataModel. It continues to the login screen
 * whether or not that parsing succeeds.
 */
package com.alviria.tutv.initialization;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivityInitializeBinding;
import com.alviria.tutv.login.LoginActivity;
import com.alviria.tutv.models.DataModel;

import org.json.JSONObject;

public class Initialize extends AppCompatActivity {

    ActivityInitializeBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // detectAll with only penaltyLog means violations on the main thread and in the VM are
        // logged, never turned into crashes.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().penaltyLog().detectAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().penaltyLog().detectAll().build());
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_initialize);
        getStart();
    }

    /**
     * Any failure, including a reply without status or result, is printed and the app still moves
     * on to login. A false status leaves dataModel as it was.
     */
    private void getRespond() {
        try{
            Log.e("eee", MyApp.instance.getIptvclient().getToken()+"\n"+ MyApp.instance.getIptvclient().getShakUrl());
            String res = MyApp.instance.getIptvclient().login("");
            Log.e("response", res);
            JSONObject jsonObject = new JSONObject(res);
            if(jsonObject.getBoolean("status")){
                JSONObject result = jsonObject.getJSONObject("result");
                MyApp.instance.dataModel = new Gson().fromJson(result.toString(), DataModel.class);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        getStart();
    }

    private void getStart() {
        // Calling finish right after startActivity removes this screen from the back stack.
        startActivity(new Intent(Initialize.this, LoginActivity.class));
        finish();
    }

}
