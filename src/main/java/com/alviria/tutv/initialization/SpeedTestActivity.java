/*
 * Full-screen WebView screen that loads the url extra or, without one, a bundled speed test page
 * on a white background. onCreate picks the address, initWidget configures the WebView and loads
 * it, and FullScreencall hides the navigation bar.
 */
package com.alviria.tutv.initialization;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivitySpeedTestBinding;

public class SpeedTestActivity extends AppCompatActivity  {
    private ActivitySpeedTestBinding mBinding;
    /**
     * Holds the page address that onCreate sets, either from the extra or the asset path, and that
     * initWidget loads.
     */
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_speed_test);
        // Only the bundled page gets the white root background. With a url extra, the root keeps
        // its layout colour behind the transparent WebView.
        if (getIntent().hasExtra("url")) {
            url = getIntent().getStringExtra("url");
        } else {
            url = "file:///android_asset/openspeedtest.html";
            mBinding.rootView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initWidget();
        FullScreencall();
    }

    @SuppressLint("ObsoleteSdkInt")
    public void FullScreencall() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {

            View v = getWindow().getDecorView();
            v.setSystemUiVisibility(View.GONE);

        } else {
            View decorView = getWindow().getDecorView();
            // With IMMERSIVE_STICKY, a swipe from the edge shows the navigation bar temporarily,
            // and it hides again on its own.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWidget() {
        // JavaScript is switched on before loadUrl, so scripts on the page run from the first
        // load.
        mBinding.webview.getSettings().setJavaScriptEnabled(true);
        mBinding.webview.loadUrl(url);
        mBinding.webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            mBinding.webview.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        } else {
            mBinding.webview.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);

        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mBinding.webview.setWebViewClient(new WebViewClient());

        // Transparent so the root view's background, white for the bundled page, shows through
        // wherever the page does not paint.
        mBinding.webview.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Back closes the screen directly, without stepping back through the WebView's own history.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
