/*
 * Wraps the private SharedPreferences file data_pref for login, clock and category settings.
 * String lists such as favourite, hidden and adult category ids are stored as Gson JSON arrays,
 * one key each, and read back through getStringList, which never returns null. One editor, created
 * in the constructor, is reused for every write. Most setters use commit, which writes
 * synchronously; saveString and saveLastPlayLiveTv use apply, which writes in the background.
 */
package com.alviria.tutv.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SharedPref {

    private SharedPreferences shared;
    private SharedPreferences.Editor editor;

    private final String KEY_LAST_PLAYED_LIVE_TV = "last_play_live_tv";
    private final String DATA_PREF = "data_pref";
    private final String KeyPWD = "PWD";
    private final String KeyIsRememberMe = "isRememberMe";
    private final String KeyIs12Hours = "is12Hours";
    private final String KeyHideLiveTv = "hideLiveTv";
    private final String KeyHideMovies = "hideMovies";
    private final String KeyHideSeries = "hideSeries";

    private final String KeyFavLiveTv = "favLiveTv";
    private final String KeyFavMovies = "favMovies";
    private final String KeyFavSeries = "favSeries";

    private final String KeyAdultCategory = "adultCategory";
    private final String KeyAdultMovieCategory = "adultMovieCategory";

    @SuppressLint({"WrongConstant", "CommitPrefEdits"})
    public SharedPref(Context context) {
        shared = context.getSharedPreferences(DATA_PREF, Context.MODE_PRIVATE);
        // All setters share this editor, and each one finishes its put with commit or apply in the
        // same call.
        editor = shared.edit();
    }

    private void saveString(String key, String value) {
        editor.putString(key, value).apply();
    }

    private String getString(String key) {
        return shared.getString(key, "");
    }

    public void saveLastPlayLiveTv(boolean data) {
        editor.putBoolean(KEY_LAST_PLAYED_LIVE_TV, data).apply();
    }

    /**
     * A missing key yields the default "", for which Gson returns null. Both that and malformed
     * JSON give a new empty list. For example, ["5","9"] gives a two-element list, while oops
     * gives an empty one.
     */
    private List<String> getStringList(String key) {
        List<String> data;
        try {
            data = new Gson().fromJson(shared.getString(key, ""),
                    new TypeToken<List<String>>() {
                    }.getType());
            if (data == null) {
                data = new ArrayList<>();
            }
        } catch (Exception e) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void saveRememberMe(String isRememberMe) {
        editor.putString(KeyIsRememberMe, isRememberMe).commit();
    }

    /**
     * Returns "" when nothing was saved; logout writes "" back, so the two cases look the same.
     */
    public String isRememberMe() {
        return shared.getString(KeyIsRememberMe, "");
    }

    public void save12Hours(boolean is12Hours) {
        editor.putBoolean(KeyIs12Hours, is12Hours).commit();
    }

    public boolean is12Hours() {
        // Defaults to false, so Constants.setTimeFormateZone picks the 24-hour patterns until this
        // is saved as true.
        return shared.getBoolean(KeyIs12Hours, false);
    }

    public void savePassword(String pwd) {
        editor.putString(KeyPWD, pwd).commit();
    }

    public String getPassword() {
        // Returns a fixed default until a password has been saved.
        return shared.getString(KeyPWD, "0000");
    }

    public void saveAdultCategory(List<String> data) {
        // ApiCaller.loadTvCategory overwrites this list on each successful parse; an empty list is
        // stored as [].
        String json = new Gson().toJson(data);
        editor.putString(KeyAdultCategory, json).commit();
    }

    public List<String> getAdultCategory() {
        return getStringList(KeyAdultCategory);
    }

    public void saveAdultMovieCategory(List<String> data) {
        String json = new Gson().toJson(data);
        editor.putString(KeyAdultMovieCategory, json).commit();
    }

    public List<String> getAdultMovieCategory() {
        return getStringList(KeyAdultMovieCategory);
    }

    /*Fav*/
    public void saveFavLiveTv(List<String> data) {
        String json = new Gson().toJson(data);
        editor.putString(KeyFavLiveTv, json).commit();
    }

    /**
     * ApiCaller.loadLiveStreams compares these ids with each channel's stream id in string form.
     */
    public List<String> getFavLiveTv() {
        return getStringList(KeyFavLiveTv);
    }

    public void saveFavMovies(List<String> data) {
        String json = new Gson().toJson(data);
        editor.putString(KeyFavMovies, json).commit();
    }

    public List<String> getFavMovies() {
        return getStringList(KeyFavMovies);
    }

    public void saveFavSeries(List<String> data) {
        String json = new Gson().toJson(data);
        editor.putString(KeyFavSeries, json).commit();
    }

    public List<String> getFavSeries() {
        return getStringList(KeyFavSeries);
    }

    public void saveHideLiveTv(List<String> data) {
        String json = new Gson().toJson(data);
        editor.putString(KeyHideLiveTv, json).commit();
    }

    public List<String> getHideLiveTv() {
        // Read by ApiCaller.loadTvCategory, which compares each category id joined with "".
        return getStringList(KeyHideLiveTv);
    }

    public void saveHideMovies(List<String> data) {
        String json = new Gson().toJson(data);
        editor.putString(KeyHideMovies, json).commit();
    }

    public List<String> getHideMovies() {
        return getStringList(KeyHideMovies);
    }

    public void saveHideSeries(List<String> data) {
        String json = new Gson().toJson(data);
        editor.putString(KeyHideSeries, json).commit();
    }

    public List<String> getHideSeries() {
        // Read by ApiCaller.loadSeriesCategory; an empty list skips hidden marking there.
        return getStringList(KeyHideSeries);
    }

    /**
     * Only the remember-me value is cleared; password, favourites and hidden lists remain stored.
     */
    public void logout() {
        saveRememberMe("");
    }
}
