/*
 * Lists the movies of one category in a six-column grid with search and sort. onCreate builds the
 * list from movies already stored in Realm, or fetches the catalogue on a background thread,
 * replaces the stored movies and then builds the list. setAdapter fills dataMovies newest first
 * and the adapter shares that list. Search copies matches into filtered and hands it to the
 * adapter, while the sort menu reorders dataMovies in place and reapplies the search.
 */
package com.alviria.tutv.movie;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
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
import com.alviria.tutv.databinding.ActivityMoviesBinding;
import com.alviria.tutv.models.MovieModel;
import com.alviria.tutv.setting.MenuHomeAlert;
import com.alviria.tutv.setting.SettingModel;
import com.alviria.tutv.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.realm.RealmResults;

public class MoviesActivity extends AppCompatActivity {

    ActivityMoviesBinding mBinding;
    /**
     * Movies of the current category; the adapter is built on this same list, so in-place sorts
     * reorder what it shows.
     */
    List<MovieModel> dataMovies = new ArrayList<>();
    List<MovieModel> filtered = new ArrayList<>();
    MoviesAdapter adapter;
    boolean isAscending = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_movies);
        mBinding.toolbarview.imgSearch.setVisibility(View.VISIBLE);
        mBinding.toolbarview.edtSearch.setVisibility(View.VISIBLE);
        mBinding.toolbarview.imgOrder.setVisibility(View.VISIBLE);
        mBinding.toolbarview.lblTitle.setText(getIntent().getStringExtra("cat_name"));
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 6));
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        // Reads from Realm only when at least one movie is stored and the flag set after a
        // successful fetch is true; otherwise the network call runs off the main thread.
        if (MyApp.instance.realm.where(MovieModel.class).findFirst() != null && MyApp.instance.isTodayLoadMovieStreaming) {
            setAdapter();
        } else {
            new Thread(() -> callMovieStreams()).start();
        }
        FullScreencall();
        setListener();
    }

    private void setListener() {
        mBinding.toolbarview.imgClose.setOnClickListener(view -> onBackPressed());
        mBinding.toolbarview.imgOrder.setOnClickListener(view -> openMenu());
        mBinding.toolbarview.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stops before any movies are loaded; dataMovies only gets items inside
                // setAdapter, which also creates the adapter, so the adapter is set past this
                // point.
                if (dataMovies == null || dataMovies.size() == 0) {
                    return;
                }
                filtered.clear();
                // An empty box restores every movie; otherwise names are matched
                // case-insensitively by substring, so "ma" keeps both "Matrix" and "Batman".
                if (s.length() == 0) {
                    filtered.addAll(dataMovies);
                } else {
                    for (int i = 0; i < dataMovies.size(); i++) {
                        if (dataMovies.get(i).getName().toLowerCase().contains(s.toString().toLowerCase())) {
                            filtered.add(dataMovies.get(i));
                        }
                    }
                }
                adapter.setList(filtered);
            }
        });

    }

    private void setAdapter() {
        // cat_id is compared as text with the string forms of the favourite and all-movies ids;
        // any other value is treated as a category id.
        String catId = getIntent().getStringExtra("cat_id");
        if (catId.contentEquals("" + Constants.CATEGORY_FAVOURITE_ID)) {
            RealmResults<MovieModel> query = MyApp.instance.realm.where(MovieModel.class).equalTo("isFav", true).findAll();
            // Copied into an ArrayList so it can be trimmed and sorted as a plain list.
            dataMovies = new ArrayList<>(query);
        } else if (catId.contentEquals("" + Constants.CATEGORY_ALL_ID)) {
            RealmResults<MovieModel> query = MyApp.instance.realm.where(MovieModel.class).findAll();
            dataMovies = new ArrayList<>(query);

            // The all-movies view hides every movie whose category id is in the saved adult list.
            List<String> adult_cat_id = MyApp.instance.pref.getAdultMovieCategory();
            for (int i = 0; i < dataMovies.size(); i++) {
                if (adult_cat_id.contains(dataMovies.get(i).getCategory_id())) {
                    dataMovies.remove(i);
                    // Stepping i back after a removal checks the item that slid into index i; with
                    // adult ids ["5"] and categories 5, 5, 2, both 5s go and the 2 stays.
                    i--;
                }
            }
        } else {
            RealmResults<MovieModel> query = MyApp.instance.realm.where(MovieModel.class).equalTo("category_id", catId).findAll();
            dataMovies = new ArrayList<>(query);
        }

        // Newest first: the comparator on getAdded is reversed, so the largest added value comes
        // first.
        Collections.sort(dataMovies, Collections.reverseOrder((model, model1) -> model.getAdded().compareTo(model1.getAdded())));

        // A click opens the detail screen with the movie's category and stream ids; Function3
        // needs a return value, so the lambda returns null.
        adapter = new MoviesAdapter(this, dataMovies, (model, integer, aBoolean) -> {
            Intent intent = new Intent(this, MoviesDetailActivity.class);
            intent.putExtra("catId", model.getCategory_id());
            intent.putExtra("streamId", model.getStream_id());
            startActivity(intent);
            return null;
        });
        mBinding.recyclerview.setAdapter(adapter);
    }

    private void callMovieStreams() {
       // Runs on the worker thread, so every view change is posted to the UI thread.
       runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        try {
            String movieStreams = MyApp.instance.getIptvclient().getMovies(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());

            Gson gson = new Gson();
            // Non-ASCII characters are dropped before parsing, so a name such as "Amélie" is
            // stored as "Amlie".
            movieStreams = movieStreams.replaceAll("[^\\x00-\\x7F]", "");
            List<MovieModel> movieList = new ArrayList<>(gson.fromJson(movieStreams, (new TypeToken<List<MovieModel>>(){}).getType()));

            // Favourites are saved as stream ids in text form, so each movie's id is turned into a
            // string before the lookup.
            List<String> favorites = MyApp.instance.pref.getFavMovies();
            if (favorites.size() > 0) {
                for (MovieModel model : movieList) {
                    if (favorites.contains("" + model.getStream_id())) {
                        model.setFav(true);
                    }
                }
            }

            runOnUiThread(() -> {
                // The write is posted to the UI thread, the same thread on which onCreate and
                // setAdapter read this Realm instance; delete and insert share one transaction so
                // the stored movies are replaced as a whole.
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.delete(MovieModel.class);
                MyApp.instance.realm.insertOrUpdate(movieList);
                MyApp.instance.realm.commitTransaction();

                // Lets the next opening of this screen read from Realm instead of fetching again.
                MyApp.instance.isTodayLoadMovieStreaming = true;

                setAdapter();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        } catch (Exception e) {
            // On any failure the message is shown and the spinner hidden. No adapter is set and
            // dataMovies stays empty.
            e.printStackTrace();
            runOnUiThread(() -> {
                Toast.makeText(MoviesActivity.this, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }
    }


    /**
     * Hides the navigation bar; the sticky immersive flag lets a swipe show it briefly without
     * leaving full screen.
     */
    public void FullScreencall() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        View v = getWindow().getDecorView();
        v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private void openMenu() {
        List<SettingModel> dataList = new ArrayList<>();
        MenuHomeAlert alert = new MenuHomeAlert(this);
        // The selected index follows the order in which the options are added below.
        alert.setListener(selected -> {
            if (selected == 0) {
                Collections.sort(dataMovies, Collections.reverseOrder((model, model1) -> model.getAdded().compareTo(model1.getAdded())));
            } else if (selected == 1) {
                // Name order uses String.compareTo, which is case-sensitive, so "Zorro" sorts
                // before "apple".
                Collections.sort(dataMovies, (model, model1) -> model.getName().compareTo(model1.getName()));
                // The order icon is upright for A–Z and flipped vertically for Z–A; sorting by
                // last added leaves it as it was.
                mBinding.toolbarview.imgOrder.setScaleY(1);
            } else if (selected == 2) {
                Collections.sort(dataMovies, Collections.reverseOrder((model, model1) -> model.getName().compareTo(model1.getName())));
                mBinding.toolbarview.imgOrder.setScaleY(-1);
            }
            // After a search the grid shows the search's own list, so the search is applied again
            // to the sorted movies.
            mBinding.toolbarview.edtSearch.setText(mBinding.toolbarview.edtSearch.getText());
            alert.dismiss();
        });
        dataList.add(new SettingModel("Sort by Last Added", 0));
        dataList.add(new SettingModel("Sort by Top to Bottom", 0));
        dataList.add(new SettingModel("Sort by Bottom to Top", 0));

        alert.setDataList(dataList);
        alert.show();
    }

    /**
     * Offers one toggle whose label names the order it will switch to. From ascending it reverses
     * the current list, otherwise it sorts A–Z; it then flips isAscending and the icon and redraws
     * the grid directly.
     */
    private void openMenu1() {
        List<SettingModel> dataList = new ArrayList<>();
        MenuHomeAlert alert = new MenuHomeAlert(this);
        alert.setListener(selected -> {
            if (selected == 0) {
                if (isAscending) {
                    Collections.reverse(dataMovies);
                } else {
                    Collections.sort(dataMovies, ((model, model1) -> model.getName().compareTo(model1.getName())));
                }
                isAscending = !isAscending;
                mBinding.toolbarview.imgOrder.setScaleY(isAscending ? 1 : -1);
                adapter.notifyDataSetChanged();
                alert.dismiss();
            }
        });
        dataList.add(new SettingModel(isAscending ? "Descending (Z - A)" : "Ascending (A - Z)", 0));
        alert.setDataList(dataList);
        alert.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acting only on key-down opens the menu once per press, and the event is still passed on
        // so normal key handling continues.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                openMenu();
            }
        }
        return super.dispatchKeyEvent(event);
    }
}
