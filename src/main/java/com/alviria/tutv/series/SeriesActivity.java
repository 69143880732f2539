/*
 * Shows a six-column grid of the series in one category, named by the "cat_id" and "cat_name"
 * intent extras, and opens SeasonActivity for the series the user picks. onCreate either reads
 * series already stored in the shared Realm or, if none are stored or none were loaded today,
 * fetches them from the IPTV client on a background thread. That thread parses and stores them,
 * then builds the grid on the UI thread. The field dataSeries holds the whole category; filtered
 * holds the rows that match the search box. The sort menu reorders dataSeries and then re-runs the
 * search so the grid shows the new order.
 */
package com.alviria.tutv.series;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivitySeriesBinding;
import com.alviria.tutv.setting.MenuHomeAlert;
import com.alviria.tutv.setting.SettingModel;
import com.alviria.tutv.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter is created only by setAdapter, so the listeners that use it depend on dataSeries
 * being filled first.
 */
public class SeriesActivity extends AppCompatActivity {
    ActivitySeriesBinding mBinding;
    SeriesAdapter adapter;

    List<SeriesModel> dataSeries = new ArrayList<>();
    List<SeriesModel> filtered = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_series);
        mBinding.toolbarview.imgSearch.setVisibility(View.VISIBLE);
        mBinding.toolbarview.edtSearch.setVisibility(View.VISIBLE);
        mBinding.toolbarview.imgOrder.setVisibility(View.VISIBLE);
        mBinding.toolbarview.lblTitle.setText(getIntent().getStringExtra("cat_name"));
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 6));

        MyApp.instance.setAppBgImage(mBinding.imgBg);

        // Any one stored series together with today's load flag is taken to mean the store is
        // current, so the network call is skipped.
        SeriesModel oneSeries = MyApp.instance.realm.where(SeriesModel.class).findFirst();
        if (oneSeries != null && MyApp.instance.isTodayLoadSeriesStreaming){//Today is loaded Series Data
            setAdapter();
        }else{
            // The network call is kept off the UI thread; callSeriesStreams posts its own UI work
            // back with runOnUiThread.
            new Thread(this::callSeriesStreams).start();
        }
        FullScreencall();

        setListener();
    }

    private void setListener() {
        mBinding.toolbarview.imgClose.setOnClickListener(view -> onBackPressed());

        mBinding.toolbarview.imgOrder.setOnClickListener(view -> openMenu());

        mBinding.toolbarview.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Until data has loaded there is nothing to filter, which also keeps the
                // still-null adapter from being used.
                if (dataSeries == null || dataSeries.size() == 0) return;
                filtered.clear();
                // An empty query restores every series in the current dataSeries order.
                if (editable.length() == 0) {
                    filtered.addAll(dataSeries);
                } else {
                    for (int j=0; j<dataSeries.size(); j++){
                        // The match is a case-insensitive substring test: typing "ark" keeps a
                        // series named "Dark Waters".
                        if (dataSeries.get(j).getName().toLowerCase().contains(editable.toString().toLowerCase())){
                            filtered.add(dataSeries.get(j));
                        }
                    }
                }
                // From here on the adapter shows the filtered list rather than dataSeries.
                adapter.setList(filtered);
            }
        });
    }

    /**
     * The cat_id extra picks the query: the favourite id gives series with isFav set, the all id
     * gives every series, and any other value matches category_id.
     */
    private void setAdapter() {
        String cat_id = getIntent().getStringExtra("cat_id");
        if (cat_id.contentEquals(Constants.CATEGORY_FAVOURITE_ID+"")) {//"Favourite"
            dataSeries = new ArrayList<>(MyApp.instance.realm.where(SeriesModel.class).equalTo("isFav", true).findAll());
        }else if (cat_id.contentEquals(Constants.CATEGORY_ALL_ID+"")){//"All Channels"
            dataSeries = new ArrayList<>(MyApp.instance.realm.where(SeriesModel.class).findAll());
        }else{//else sort by category
            dataSeries = new ArrayList<>(MyApp.instance.realm.where(SeriesModel.class).equalTo("category_id", cat_id).findAll());
        }
        // The newest series come first: the last_modified comparison is reversed, so larger values
        // sort to the top.
        Collections.sort(dataSeries, Collections.reverseOrder((model, t1) -> model.getLast_modified().compareTo(t1.getLast_modified())));
        // The click callback passes the series' category and series ids to SeasonActivity. The
        // Unit result the Kotlin Function3 type expects is returned as null.
        adapter = new SeriesAdapter(dataSeries, (model, pos, f) -> {
            Intent intent = new Intent(SeriesActivity.this, SeasonActivity.class);
            intent.putExtra("catId", model.getCategory_id());
            intent.putExtra("seriesId", model.getSeries_id());
            startActivity(intent);
            return null;
        });
        mBinding.recyclerview.setAdapter(adapter);
    }

    /**
     * Runs on a worker thread, so every view change and every use of the shared Realm is posted to
     * the UI thread.
     */
    private void callSeriesStreams() {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        try {
            long startTime = System.nanoTime();
            String response = MyApp.instance.getIptvclient().getSeries(MyApp.instance.loginModel.getUser_name(),MyApp.instance.loginModel.getPassword());
            long endTime = System.nanoTime();
            long duration = endTime - startTime;
            Log.e(getClass().getSimpleName(), response);
            Log.e("BugCheck", "callSeriesStreams success " + duration);

            Gson gson = new Gson();
            // Every character outside the 0–127 ASCII range is stripped from the response before
            // parsing, so accented letters in names are lost.
            response = response.replaceAll("[^\\x00-\\x7F]", "");
            // This local list shadows the field; the field is filled later by setAdapter from
            // Realm.
            List<SeriesModel> dataSeries = new ArrayList<>();
            try {
                JSONArray seriesArray = new JSONArray(response);
                for (int i = 0; i < seriesArray.length(); i++){
                    JSONObject json = seriesArray.getJSONObject(i);
                    try {
                        // An entry that Gson cannot map is skipped silently, so one bad record
                        // does not drop the whole list.
                        SeriesModel seriesModel = gson.fromJson(json.toString(), SeriesModel.class);
                        dataSeries.add(seriesModel);
                    }catch (Exception e){ }
                }
            } catch (JSONException e) {
                // A response that is not a JSON array reaches the outer catch, which shows its
                // message as a toast.
                throw e;
            }

            runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                // insertOrUpdate merges by the model's primary key, so reloading replaces existing
                // rows instead of adding copies.
                MyApp.instance.realm.insertOrUpdate(dataSeries);
                MyApp.instance.realm.commitTransaction();
                // Setting the flag makes later visits in the same app session read from Realm
                // instead of the network.
                MyApp.instance.isTodayLoadSeriesStreaming = true;
                setAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        } catch(Exception E){
            E.printStackTrace();
            runOnUiThread(() -> {
                Toast.makeText(SeriesActivity.this, E.getMessage() + "", Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Also hides the navigation bar in sticky immersive mode, so a swipe shows it only for a
     * moment.
     */
    public void FullScreencall() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View v = this.getWindow().getDecorView();
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
    private void openMenu() {
        List<SettingModel> menuHomeList = new ArrayList<>();
        MenuHomeAlert menuHome = new MenuHomeAlert(this);
        menuHome.setListener((position)->{
            // The three positions follow the order of the menu items added below; only the name
            // sorts flip the order icon.
            switch (position){
                case 0:{
                    Collections.sort(dataSeries, Collections.reverseOrder((model, t1) -> model.getLast_modified().compareTo(t1.getLast_modified())));
                    break;
                }case 1:{
                    Collections.sort(dataSeries, (model, t1) -> model.getName().compareTo(t1.getName()));
                    mBinding.toolbarview.imgOrder.setScaleY(1);
                    break;
                }case 2:{
                    Collections.sort(dataSeries, Collections.reverseOrder((model, t1) -> model.getName().compareTo(t1.getName())));
                    mBinding.toolbarview.imgOrder.setScaleY(-1);
                    break;
                }
            }

            // After a search the grid shows the search's own list, so the search is applied again
            // to the sorted series.
            mBinding.toolbarview.edtSearch.setText(mBinding.toolbarview.edtSearch.getText());
            // Rewriting the same text fires afterTextChanged, which rebuilds filtered from the
            // newly sorted dataSeries and hands it to the adapter.
            menuHome.dismiss();
        });
        menuHomeList.add(new SettingModel("Sort by Last Added", 0));
        menuHomeList.add(new SettingModel("Sort by Top to Bottom", 0));
        menuHomeList.add(new SettingModel("Sort by Bottom to Top", 0));
        menuHome.setDataList(menuHomeList);

        menuHome.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        if (action == KeyEvent.ACTION_DOWN) {
            // The remote's menu key opens the sort menu, and the event is still passed on to the
            // default handling.
            if (keyCode == KeyEvent.KEYCODE_MENU) {//Menu btn
                openMenu();
                return super.dispatchKeyEvent(event);
            }else{
                return super.dispatchKeyEvent(event);
            }
        }else{
            return super.dispatchKeyEvent(event);
        }
    }
}
