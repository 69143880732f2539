/*
 * Loads a series' seasons in three steps. The Realm row found from the extras gives the title and
 * the fallback cover. A background thread then fetches and parses the series info. Finally, the
 * finished list goes to the grid on the UI thread. The results live in public static fields, so
 * each new SeasonActivity replaces what the previous one left there.
 */
package com.alviria.tutv.series;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivitySeasonBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Seasons of one series in a grid. The "catId" and "seriesId" extras pick the stored series; its
 * seasons and their episodes come from the server's series info. A season opens EpisodeActivity,
 * which reads the series and the seasons from the static fields here.
 */
public class SeasonActivity extends AppCompatActivity {

    /**
     * Set in onCreate and read by SeasonAdapter for names and the cover fallback.
     */
    public static SeriesModel seriesModel;
    /**
     * Replaced, not cleared, once the info is parsed; until then it holds the previous series'
     * seasons.
     */
    public static List<SeasonModel> seasonModelList = new ArrayList<>();
    ActivitySeasonBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_season);
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        String seriesId = getIntent().getStringExtra("seriesId");
        // Null when no row matches, and the title line then throws.
        seriesModel = MyApp.instance.realm.where(SeriesModel.class).equalTo("category_id", getIntent().getStringExtra("catId"))
                .equalTo("series_id", seriesId).findFirst();
        mBinding.toolbarview.lblTitle.setText(seriesModel.getName());
        mBinding.toolbarview.imgClose.setOnClickListener(view -> onBackPressed());
        // Six columns per row.
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 6));
        new Thread(() -> callSeriesInfo(seriesId)).start();
    }

    /**
     * Each key of the answer's "episodes" is a season number. Its season is the entry of
     * "seasons" with that number, or, when the server lists none, one named after the number.
     */
    private void callSeriesInfo(String seriesId) {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        try {
            String response = MyApp.instance.getIptvclient().getSeriesInfo(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), seriesId);
            // Strips every non-ASCII character before parsing, so "Café" becomes "Caf" in titles
            // and names too.
            response = response.replaceAll("[^\\x00-\\x7F]", "");
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject(response);
            // optJSONArray gives null when "seasons" is missing or not an array, so listed is then
            // empty rather than failing.
            JSONArray seasonArray = jsonObject.optJSONArray("seasons");
            List<SeasonModel> listed = seasonArray == null ? new ArrayList<>()
                    : gson.fromJson(seasonArray.toString(), new TypeToken<List<SeasonModel>>() {
            }.getType());
            // getJSONObject throws when "episodes" is missing or is not an object, for example an
            // empty JSON array. The catch then shows the message.
            JSONObject episodes = jsonObject.getJSONObject("episodes");
            List<SeasonModel> seasons = new ArrayList<>();
            // One season is built per key of episodes, so a season listed in "seasons" without
            // episodes is never shown.
            for (Iterator<String> keys = episodes.keys(); keys.hasNext(); ) {
                String number = keys.next();
                List<EpisodeModel> episodeModels = gson.fromJson(episodes.getJSONArray(number).toString(), new TypeToken<List<EpisodeModel>>() {
                }.getType());
                SeasonModel season = null;
                // If two entries share a number, the last one wins, because the loop does not stop
                // at a match.
                for (SeasonModel model : listed) {
                    if (number.contentEquals(model.getSeason_number() + ""))
                        season = model;
                }
                if (season == null) {
                    // Integer.parseInt throws NumberFormatException on a non-numeric key, which
                    // ends the whole load in the catch. For example, key "2" gives "Season 2" with
                    // the series cover.
                    season = new SeasonModel(Integer.parseInt(number), "Season " + number, seriesModel.getStream_icon(), episodeModels);
                } else {
                    season.setEpisodeModels(episodeModels);
                }
                seasons.add(season);
            }
            runOnUiThread(() -> {
                // Assigned on the UI thread just before the adapter gets the same list, so taps
                // read the list that is on screen.
                seasonModelList = seasons;
                mBinding.recyclerview.setAdapter(new SeasonAdapter(this, seasons));
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }
    }
}
