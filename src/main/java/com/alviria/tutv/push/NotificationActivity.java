/*
 * Fetches this device's notification list from the IPTV client on a background thread and shows it
 * in a vertical RecyclerView, in a full-screen window that keeps the screen on. onCreate builds
 * the views and then starts the worker. getNotificationList parses the reply into dataNotification
 * and posts back to the UI thread, which creates the adapter and hides the progress view. The
 * adapter is created only after a successful fetch, so a failed load leaves the RecyclerView with
 * no adapter.
 */
package com.alviria.tutv.push;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.adapter.NotificationAdapter;
import com.alviria.tutv.databinding.ActivityNotificationBinding;
import com.alviria.tutv.models.NotifModel;
import com.alviria.tutv.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class NotificationActivity extends AppCompatActivity {
    NotificationAdapter adapter;
    ActivityNotificationBinding mBinding;
    /**
     * The worker thread replaces this list as a whole. The UI thread reads it only in setAdapter,
     * which is posted after that assignment.
     */
    List<NotifModel> dataNotification = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

        mBinding.toolbarview.lblTitle.setText("Notification List");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        MyApp.instance.setAppBgImage(mBinding.imgBg);

        // The client call blocks, so it runs off the main thread, and every view change inside it
        // is posted back with runOnUiThread.
        new Thread(()->getNotificationList()).start();

        FullScreencall();
        setListener();
    }

    private void setListener() {
        mBinding.toolbarview.imgClose.setOnClickListener(view -> onBackPressed());
    }

    private void setAdapter(){
        adapter=new NotificationAdapter(dataNotification,this,(model,integer) -> null);
        mBinding.recyclerview.setAdapter(adapter);
    }


    private void getNotificationList(){
        runOnUiThread(()->mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        try {
            // The request is keyed by the value that Utils.getPhoneMac returns for this context.
            String data= MyApp.instance.getIptvclient().notificationList(Utils.getPhoneMac(this));
            Gson gson=new Gson();
            JSONObject result=new JSONObject(data);
            // Expects a JSON object whose "result" entry holds the notification array, and that
            // entry's text is handed to Gson. An empty "result" makes Gson return null, so the
            // ArrayList copy throws and control lands in the catch below.
            dataNotification=new ArrayList<>(gson.fromJson(result.getString("result"),new TypeToken<List<NotifModel>>(){}.getType()));
            runOnUiThread(()->{
                setAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, whether in the call, a missing "result" or bad JSON, only hides the
            // spinner, and nothing is listed.
            runOnUiThread(()->mBinding.layoutProgress.progressView.setVisibility(View.GONE));
        }
    }


    public void FullScreencall() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Builds on the flags already set in onCreate by also hiding the navigation bar.
        // Immersive-sticky lets a swipe show the bar for a moment without leaving this mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
