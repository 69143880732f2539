/*
 * Sets up process-wide state once, when the application starts. It publishes itself through the
 * static instance, builds the preference stores and API client, opens the default Realm, and works
 * out layout sizes and the device type. Other code reads the static size fields and calls instance
 * members for the client, the login data and the background image. Both logout and refreshData
 * empty the same seven Realm model types in one transaction. logout also drops loginModel and
 * calls pref.logout(), while refreshData resets the load flags instead.
 */
package com.alviria.tutv;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.models.CategoryMovieModel;
import com.alviria.tutv.models.CategorySeriesModel;
import com.alviria.tutv.models.DataModel;
import com.alviria.tutv.models.DataModelMac;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.models.LoginModel;
import com.alviria.tutv.models.MovieModel;
import com.alviria.tutv.series.SeriesModel;
import com.alviria.tutv.tvguide.TvGuideEPGEventModel;
import com.alviria.tutv.utils.Constants;
import com.alviria.tutv.utils.MyPreference;
import com.alviria.tutv.utils.SharedPref;

import io.realm.Realm;

import iptvclient.ApiClient;
import iptvclient.Iptvclient;

public class MyApp extends Application {

    /**
     * Screen size in pixels, swapped in getScreenSize so that width is always the larger side.
     * Every other size field below is derived from these two.
     */
    public static int SCREEN_HEIGHT;
    public static int SCREEN_WIDTH;


    public static int SURFACE_WIDTH;
    public static int SURFACE_HEIGHT;
    public static int top_margin;
    public static int right_margin;

    public static int ITEM_V_WIDTH;
    public static int ITEM_V_HEIGHT;


    public static int EPG_WIDTH;
    public static int EPG_HEIGHT;
    public static int EPG_TOP;
    public static int EPG_RIGHT;

    public static String MAC_ADDRESS = "";

    private MyPreference preference;
    public SharedPref pref;
    public LoginModel loginModel = new LoginModel();
    private ApiClient iptvclient;
    public boolean isTV = false;
    public String lastServerSelected = "";

    public DataModel dataModel;
    public DataModelMac dataModelMac;

    /**
     * These start true, but onCreate calls resetLoadFlags, so each one is false once the
     * application has been created. refreshData sets them to false again.
     */
    public boolean isTodayLoadLiveCategory=true;
    public boolean isTodayLoadLiveStreaming=true;
    public boolean isTodayLoadMovieCategory=true;
    public boolean isTodayLoadMovieStreaming=true;
    public boolean isTodayLoadSeriesCategory=true;
    public boolean isTodayLoadSeriesStreaming=true;
    public boolean isTodayLoadTvGuideStreaming=false;


    /**
     * Opened in onCreate, which runs on the main thread. Realm instances are confined to the
     * thread that opened them, so logout and refreshData must be called on that thread.
     */
    public Realm realm;

    public static MyApp instance;

    public MyPreference getPreference() {
        return preference;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        loginModel = new LoginModel();
        preference = new MyPreference(getApplicationContext(), Constants.APP_INFO);
        iptvclient = Iptvclient.newApiClient();
        pref = new SharedPref(this);

        resetLoadFlags();
        Constants.setTimeFormateZone();

        // Realm requires init before any instance can be opened, so this must come before
        // getDefaultInstance.
        Realm.init(this);
        realm = Realm.getDefaultInstance();

        getScreenSize();
        knowDeviceType();


    }

    private void resetLoadFlags() {

        isTodayLoadLiveCategory = false;
        isTodayLoadLiveStreaming=false;
        isTodayLoadMovieCategory=false;
        isTodayLoadMovieStreaming=false;
        isTodayLoadSeriesCategory=false;
        isTodayLoadSeriesStreaming=false;
        isTodayLoadTvGuideStreaming=false;

    }


    /**
     * Example: a display reporting 1080 by 1920 is swapped to 1920 by 1080. That gives SURFACE 640
     * by 416, top_margin 154, right_margin 137, ITEM_V 240 by 384, EPG 480 by 312, EPG_TOP 135 and
     * EPG_RIGHT 96. Integer division truncates each quotient.
     */
    private void getScreenSize() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        SCREEN_WIDTH = displayMetrics.widthPixels;
        SCREEN_HEIGHT = displayMetrics.heightPixels;
        // always measure in landscape orientation
        if (SCREEN_WIDTH < SCREEN_HEIGHT) {
            int temp = SCREEN_WIDTH;
            SCREEN_WIDTH = SCREEN_HEIGHT;
            SCREEN_HEIGHT = temp;
        }
        SURFACE_WIDTH = SCREEN_WIDTH / 3;
        SURFACE_HEIGHT = (int) (SURFACE_WIDTH * 0.65);

        top_margin = SCREEN_HEIGHT / 7;
        right_margin = SCREEN_WIDTH / 14;


        ITEM_V_WIDTH = SCREEN_WIDTH / 8;
        ITEM_V_HEIGHT = (int) (ITEM_V_WIDTH * 1.6);

        EPG_WIDTH = SCREEN_WIDTH / 4;
        EPG_HEIGHT = (int) (EPG_WIDTH * 0.65);
        EPG_TOP = SCREEN_HEIGHT / 8;
        EPG_RIGHT = SCREEN_WIDTH / 20;

    }

    /**
     * Reads the UI mode the system reports now. Only UI_MODE_TYPE_TELEVISION sets isTV; any other
     * mode clears it.
     */
    void knowDeviceType() {
        UiModeManager uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            isTV = true;
            Log.d("App", "Running on a TV Device");

        } else {
            isTV = false;
            Log.d("App", "Running on a non-TV Device");
        }
    }


    public ApiClient getIptvclient() {
        return iptvclient;
    }


    /**
     * Clears loginModel through the static instance, which is this object once onCreate has run.
     * It then removes all rows of the seven cached types in a single transaction.
     */
    public void logout() {
        instance.loginModel = null;
        pref.logout();
        realm.beginTransaction();
        realm.delete(EPGChannel.class);
        realm.delete(MovieModel.class);
        realm.delete(SeriesModel.class);
        realm.delete(TvGuideEPGEventModel.class);

        realm.delete(CategoryModel.class);
        realm.delete(CategoryMovieModel.class);
        realm.delete(CategorySeriesModel.class);
        realm.commitTransaction();
    }

    /**
     * Works like logout but keeps the login state: the flags go back to false and the same seven
     * types are emptied.
     */
    public void refreshData() {
        resetLoadFlags();

        realm.beginTransaction();
        realm.delete(EPGChannel.class);
        realm.delete(MovieModel.class);
        realm.delete(SeriesModel.class);
        realm.delete(TvGuideEPGEventModel.class);
        realm.delete(CategoryModel.class);
        realm.delete(CategoryMovieModel.class);
        realm.delete(CategorySeriesModel.class);
        realm.commitTransaction();
    }

    /**
     * Takes the theme URL from dataModel when it is set, otherwise from the app info of
     * dataModelMac. Returns an empty string when neither model is set.
     */
    public String getAppBgImage() {
        if (dataModel != null) {

            return dataModel.getMain_themes_url();
        } else {
          if (dataModelMac!=null){
              return dataModelMac.getAppInfo().getMainThemesUrl();
          }else {
              return "";
          }

        }
    }

    /**
     * Does nothing when the URL is empty. Otherwise Glide loads it into imgBg and caches both the
     * source and the decoded result on disk. Any exception is logged instead of thrown.
     */
    public void setAppBgImage(ImageView imgBg) {
        try {
            if (!TextUtils.isEmpty(instance.getAppBgImage())) {

                Glide.with(imgBg).load(instance.getAppBgImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgBg);
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    public int getAppLogo() {
        return R.drawable.app_logo;
    }

}
