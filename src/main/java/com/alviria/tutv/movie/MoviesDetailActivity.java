/*
 * Builds the detail screen in two phases. First, onCreate fills the title, star, poster and rating
 * from the Realm row at once. Then a background thread fetches the movie info and overwrites those
 * views on the UI thread. The Realm object stays the single source for both the star and the Play
 * extras, so a favourite toggled here reaches the player.
 */
package com.alviria.tutv.movie;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivityMoviesDetailBinding;
import com.alviria.tutv.models.MovieModel;
import com.alviria.tutv.player.VLCPlayActivity;

import java.util.List;

import org.json.JSONObject;

/**
 * One movie: the stored movie picked by the "catId" and "streamId" extras, with the details of the
 * server's movie info. The toolbar's star keeps the favourite as EpisodeActivity's does, and Play
 * opens VLCPlayActivity.
 */
public class MoviesDetailActivity extends AppCompatActivity {

    ActivityMoviesDetailBinding mBinding;
    MovieModel movieModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movies_detail);
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        // Matches on both category and stream id (0 when the extra is missing). If no row matches,
        // findFirst returns null and the next lines throw, so callers must pass both extras.
        movieModel = MyApp.instance.realm.where(MovieModel.class).equalTo("category_id", getIntent().getStringExtra("catId"))
                .equalTo("stream_id", getIntent().getIntExtra("streamId", 0)).findFirst();

        mBinding.toolbarview.lblTitle.setText(movieModel.getName());
        mBinding.toolbarview.imgStar.setVisibility(View.VISIBLE);
        mBinding.toolbarview.imgStar.setImageResource(movieModel.isFav() ? R.drawable.ic_star_fill : R.drawable.ic_star);
        Glide.with(this).load(movieModel.getStream_icon()).into(mBinding.imgPoster);
        mBinding.txtInfo.setText(movieModel.getRating());
        initListener();
        // The info request goes to the server, so it runs off the main thread, where Android
        // forbids network access.
        new Thread(this::callVodInfo).start();
    }

    private void initListener() {
        mBinding.toolbarview.imgClose.setOnClickListener(view -> onBackPressed());

        // The Realm flag and the saved list, which the Favourite category reads after a reload,
        // are kept in step.
        mBinding.toolbarview.imgStar.setOnClickListener(view -> {
            // Read before the toggle, so the saved list and the Realm flag change together.
            List<String> favMovies = MyApp.instance.pref.getFavMovies();
            // Realm objects may only be changed inside a write transaction; calling setFav outside
            // one throws.
            MyApp.instance.realm.beginTransaction();
            movieModel.setFav(!movieModel.isFav());
            MyApp.instance.realm.commitTransaction();
            if (movieModel.isFav()) {
                // Ids are stored as strings. Because the argument is a String, the remove below
                // calls List.remove(Object), not the index form, and drops the matching id.
                favMovies.add(movieModel.getStream_id() + "");
                mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star_fill);
            } else {
                favMovies.remove(movieModel.getStream_id() + "");
                mBinding.toolbarview.imgStar.setImageResource(R.drawable.ic_star);
            }
            MyApp.instance.pref.saveFavMovies(favMovies);
        });

        mBinding.btnPlay.setOnClickListener(view -> {
            Intent intent = new Intent(this, VLCPlayActivity.class);
            intent.putExtra("s_id", movieModel.getStream_id() + "");
            intent.putExtra("ext", movieModel.getContainer_extension());
            intent.putExtra("action", "movie");
            // The player uses this only to show the star.
            intent.putExtra("imgfav", movieModel.isFav());
            startActivity(intent);
        });
    }

    /**
     * Shows the poster, release date, duration, rating, genre, cast and plot of the movie's info.
     */
    private void callVodInfo() {
        // Posts to the UI thread, because views cannot be touched from this worker thread.
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        try {
            String response = MyApp.instance.getIptvclient().getVodInfo(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), movieModel.getStream_id() + "");
            // getJSONObject throws when "info" is missing; the catch then only hides the spinner,
            // leaving the Realm values on screen.
            JSONObject info = new JSONObject(response).getJSONObject("info");
            runOnUiThread(() -> {
                // optString gives "" for a missing key, so an empty movie_image keeps the poster
                // from the list.
                if (!TextUtils.isEmpty(info.optString("movie_image")))
                    Glide.with(this).load(info.optString("movie_image")).into(mBinding.imgPoster);
                // Missing fields leave gaps; for example, releasedate "2019", no duration and
                // rating "7" give "2019  |    |  7".
                mBinding.txtInfo.setText(info.optString("releasedate") + "  |  " + info.optString("duration") + "  |  " + info.optString("rating"));
                mBinding.txtGenre.setText(info.optString("genre"));
                mBinding.txtCast.setText("Cast: " + info.optString("cast"));
                mBinding.txtPlot.setText(info.optString("plot"));
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.GONE));
        }
    }
}
