/*
 * Lists the episodes of one season, with a toolbar star that toggles whether the series is a
 * favourite, and opens the VLC player for a tapped episode. Its data comes from static fields on
 * SeasonActivity: seasonModelList supplies the episodes and seriesModel the favourite flag, so
 * both must be filled before this activity starts. The intent supplies the toolbar title ("title")
 * and the season index ("i"). Favourite state is kept in two places, the model's flag and the id
 * list in MyApp preferences, and each tap updates both.
 */
package com.alviria.tutv.series;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivityEpisodeBinding;
import com.alviria.tutv.player.VLCPlayActivity;

import java.util.List;

public class EpisodeActivity extends AppCompatActivity {
    ActivityEpisodeBinding mBinding;



    private EpisodeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_episode);
        mBinding.toolbarview.lblTitle.setText(getIntent().getStringExtra("title"));
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        try {
            // A season index out of range or missing season data throws here. The catch lets
            // onCreate go on, leaving the list without an adapter.
            initEpisode();
        } catch (Exception e) {
            e.printStackTrace();
        }
        initListener();

        FullScreencall();

        mBinding.toolbarview.imgStar.setVisibility(View.VISIBLE);
        if (SeasonActivity.seriesModel.isFav()) {
            mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star_fill);
        } else {
            mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star);
        }

    }


    private void initListener() {
        mBinding.toolbarview.imgClose.setOnClickListener(view -> onBackPressed());

        mBinding.toolbarview.imgStar.setOnClickListener(view -> {
            List<String> favSeries = MyApp.instance.pref.getFavSeries();
            // The flag flip is wrapped in a Realm transaction and committed first. The preference
            // list is then changed to match the new value, adding the series id when it turns on
            // and removing it when it turns off, and the whole list is saved back.
            MyApp.instance.realm.beginTransaction();
            SeasonActivity.seriesModel.setFav(!SeasonActivity.seriesModel.isFav());
            MyApp.instance.realm.commitTransaction();
            if (SeasonActivity.seriesModel.isFav()) {
                favSeries.add(SeasonActivity.seriesModel.getSeries_id());
                mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star_fill);
            } else {
                favSeries.remove(SeasonActivity.seriesModel.getSeries_id());
                mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star);
            }
            MyApp.instance.pref.saveFavSeries(favSeries);
        });

    }

    private void initEpisode() throws Exception {
        // When the intent has no "i", the index defaults to 0, which is the first season in the
        // static list.
        adapter = new EpisodeAdapter(SeasonActivity.seasonModelList.get(getIntent().getIntExtra("i", 0)).getEpisodeModels(), new EpisodeAdapter.IMyViewHolderClicks() {

            @Override
            public void onClick(int pos, EpisodeModel dataObj) {
                Intent intent = new Intent(EpisodeActivity.this, VLCPlayActivity.class);
                // The player gets the episode's stream id and container extension, tagged with
                // action "series" and imgfav false.
                intent.putExtra("s_id", dataObj.getStream_id());
                intent.putExtra("ext", dataObj.getContainer_extension());
                intent.putExtra("action", "series");
                intent.putExtra("imgfav", false);
                startActivity(intent);

            }

            @Override
            public void onFocus(int pos, EpisodeModel dataObj) {

            }

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.seasonList.setLayoutManager(layoutManager);
        mBinding.seasonList.setAdapter(adapter);
    }

    public void FullScreencall() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
