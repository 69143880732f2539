/*
 * Fetches category and live-stream lists from the client returned by
 * MyApp.instance.getIptvclient(), using the logged-in user's name and password. The JSON is parsed
 * with Gson, and entries are marked from stored preferences. Each load method fetches and parses
 * on the calling thread, then posts one runnable to the activity's UI thread. That runnable
 * deletes all rows of the model, inserts the new list in one transaction, sets a MyApp
 * loaded-today flag and calls onSuccess. An exception before the post is reported through onFail
 * on the UI thread, and stored rows stay as they were.
 */
package com.alviria.tutv.utils;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.models.CategoryMovieModel;
import com.alviria.tutv.models.CategorySeriesModel;
import com.alviria.tutv.models.EPGChannel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ApiCaller {


    public void loadTvCategory(Activity activity, ApiResponseListener listener) {
        try {
            long startTime = System.nanoTime();
            // The client hands back the body as a String, so the fetch completes on the calling
            // thread before parsing starts; the elapsed nanoseconds are logged.
            String jsonStringData = MyApp.instance.getIptvclient().getLiveCategories(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Log.e("BugCheck", "getLiveCategories success " + (System.nanoTime() - startTime));
            Gson gson = new Gson();
            // Every character outside 0x00–0x7F is removed before parsing, so a name such as
            // "Café" ends up as "Caf".
            jsonStringData = jsonStringData.replaceAll("[^\\x00-\\x7F]", "");

            List<CategoryModel> categoryTempList = new ArrayList<>();
            // Two pseudo-categories, All (id 10002) and Favourite (id 10003), are added ahead of
            // the server entries, with their int ids from Constants turned into strings.
            categoryTempList.add(new CategoryModel((Constants.CATEGORY_ALL_ID + ""), Constants.CATEGORY_ALL, 0));
            categoryTempList.add(new CategoryModel((Constants.CATEGORY_FAVOURITE_ID + ""), Constants.CATEGORY_FAVOURITE, 0));

            // An empty body makes fromJson return null, so addAll throws and the load ends in
            // onFail.
            categoryTempList.addAll(gson.fromJson(jsonStringData, new TypeToken<List<CategoryModel>>() {
            }.getType()));

            List<String> adultCategoryIds = new ArrayList<>();
            List<String> hiddenCategoryIds = MyApp.instance.pref.getHideLiveTv();

            for (CategoryModel cm : categoryTempList) {
                // Hidden ids are stored as strings, so the id is joined with "" before the lookup;
                // hidden categories are still stored, only marked not visible.
                if (hiddenCategoryIds.contains(cm.getCategoryId() + "")) {
                    cm.setVisible(false);
                }

                // A category counts as adult when its lower-cased name contains "adult" or "xxx",
                // so "XXX Night" matches; the All and Favourite entries never do.
                if (cm.getCategoryName().toLowerCase().contains("adult") || cm.getCategoryName().toLowerCase().contains("xxx")) {
                    adultCategoryIds.add(cm.getCategoryId());
                }
            }

            // The adult id list is committed to preferences before the UI-thread post, so it is
            // saved even if the database write fails afterwards.
            MyApp.instance.pref.saveAdultCategory(adultCategoryIds);
            activity.runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                // Deleting every CategoryModel row before insertOrUpdate makes the stored set
                // exactly this list, so categories the server no longer sends are removed.
                MyApp.instance.realm.delete(CategoryModel.class);
                MyApp.instance.realm.insertOrUpdate(categoryTempList);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadLiveCategory = true;
                listener.onSuccess();
            });

        } catch (Exception e) {
            e.printStackTrace();

            // The listener is called on the UI thread for failure as well as for success.
            activity.runOnUiThread(() -> listener.onFail(e));
        }
    }

    /**
     * Same flow as loadTvCategory for movie categories, saving adult ids under the movie key and
     * replacing CategoryMovieModel rows.
     */
    public void loadMovieCategory(Activity activity, ApiResponseListener listener) {
        try {
            long startTime = System.nanoTime();
            String jsonStringData = MyApp.instance.getIptvclient().getMovieCategories(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Log.e("BugCheck", "getMovieCategories success " + (System.nanoTime() - startTime));
            Gson gson = new Gson();
            jsonStringData = jsonStringData.replaceAll("[^\\x00-\\x7F]", "");

            List<CategoryMovieModel> categoryTempList = new ArrayList<>();
            categoryTempList.add(new CategoryMovieModel((Constants.CATEGORY_ALL_ID + ""), Constants.CATEGORY_ALL, 0));
            categoryTempList.add(new CategoryMovieModel((Constants.CATEGORY_FAVOURITE_ID + ""), Constants.CATEGORY_FAVOURITE, 0));
            categoryTempList.addAll(gson.fromJson(jsonStringData, new TypeToken<List<CategoryMovieModel>>() {
            }.getType()));

            List<String> adultFilterCategoryIds = new ArrayList<>();
            List<String> hiddenCategoryIds = MyApp.instance.pref.getHideMovies();

            for (CategoryMovieModel cm : categoryTempList) {
                // Here the value from getCategoryId is passed to contains as it is, with no ""
                // joined on.
                if (hiddenCategoryIds.contains(cm.getCategoryId())) {
                    cm.setVisible(false);
                }

                if (cm.getCategoryName().toLowerCase().contains("adult") || cm.getCategoryName().toLowerCase().contains("xxx")) {
                    adultFilterCategoryIds.add(cm.getCategoryId());
                }
            }

            MyApp.instance.pref.saveAdultMovieCategory(adultFilterCategoryIds);
            activity.runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.delete(CategoryMovieModel.class);
                MyApp.instance.realm.insertOrUpdate(categoryTempList);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadMovieCategory = true;
                listener.onSuccess();
            });

        } catch (Exception e) {
            e.printStackTrace();

            activity.runOnUiThread(() -> listener.onFail(e));
        }
    }

    /**
     * Same flow for series categories, but without adult detection; hidden marking is skipped when
     * no ids are hidden.
     */
    public void loadSeriesCategory(Activity activity, ApiResponseListener listener) {
        try {
            long startTime = System.nanoTime();
            String jsonStringData = MyApp.instance.getIptvclient().getSeriesCategories(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Log.e("BugCheck", "callSeriesCategory success " + (System.nanoTime() - startTime));
            Gson gson = new Gson();
            jsonStringData = jsonStringData.replaceAll("[^\\x00-\\x7F]", "");

            List<CategorySeriesModel> categoryTempList = new ArrayList<>();
            categoryTempList.add(new CategorySeriesModel((Constants.CATEGORY_ALL_ID + ""), Constants.CATEGORY_ALL, 0));
            categoryTempList.add(new CategorySeriesModel((Constants.CATEGORY_FAVOURITE_ID + ""), Constants.CATEGORY_FAVOURITE, 0));

            categoryTempList.addAll(gson.fromJson(jsonStringData, new TypeToken<List<CategorySeriesModel>>() {
            }.getType()));

            List<String> hideCategoryIds = MyApp.instance.pref.getHideSeries();

            if (hideCategoryIds.size() > 0) {
                for (CategorySeriesModel cm : categoryTempList) {
                    if (hideCategoryIds.contains(cm.getCategoryId())) {
                        cm.setVisible(false);
                    }
                }
            }
            activity.runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.delete(CategorySeriesModel.class);
                MyApp.instance.realm.insertOrUpdate(categoryTempList);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadSeriesCategory = true;
                listener.onSuccess();
            });

        } catch (Exception e) {
            e.printStackTrace();

            activity.runOnUiThread(() -> listener.onFail(e));
        }
    }

    /**
     * Fetches live channels, prefixes their names with a position number, flags favourites and
     * replaces all EPGChannel rows.
     */
    public void loadLiveStreams(Activity activity, ApiResponseListener listener) {
        try {
            long startTime = System.nanoTime();
            String jsonStringData = MyApp.instance.getIptvclient().getLiveStreams(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Log.e("BugCheck", "getLiveStreams success " + (System.nanoTime() - startTime));
            Gson gson = new Gson();
            jsonStringData = jsonStringData.replaceAll("[^\\x00-\\x7F]", "");

            List<EPGChannel> channels = new ArrayList<>();
            try {
                channels = new ArrayList<>(gson.fromJson(jsonStringData, new TypeToken<List<EPGChannel>>() {
                }.getType()));
            } catch (Exception e) {
                // Fall back to parsing entry by entry
                channels.clear();
                // Any parse error here, such as a body that is not an array, ends in onFail and
                // leaves the stored channels untouched.
                try {
                    JSONArray jsonArray = new JSONArray(jsonStringData);
                    // Every element must be a JSON object; otherwise getJSONObject throws
                    // JSONException, which is rethrown and ends in onFail.
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(k);
                        channels.add(new Gson().fromJson(jsonObject.toString(), EPGChannel.class));
                    }
                } catch (JSONException je) {
                    throw je;
                }
            }

            List<String> favouriteIds = MyApp.instance.pref.getFavLiveTv();
            if (favouriteIds == null) {
                favouriteIds = new ArrayList<>();
            }

            for (int i = 0; i < channels.size(); i++) {
                EPGChannel s = channels.get(i);
                // Names get a 1-based prefix in server order, so the third channel "News" becomes
                // "3 - News". Each load starts from freshly parsed names, so the prefixes do not
                // stack.
                s.setName((i + 1) + " - " + s.getName());
                // Favourites are matched by stream id in string form; other channels keep whatever
                // fav value Gson parsed.
                if (favouriteIds.contains(s.getStreamId() + "")) {
                    s.setFav(true);
                }
            }

            // The lambda needs an effectively final reference, and channels is reassigned above.
            List<EPGChannel> finalChannels = channels;
            activity.runOnUiThread(() -> {
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.delete(EPGChannel.class);
                // Because the table is deleted first, channels missing from this fetch do not
                // survive the reload.
                MyApp.instance.realm.insertOrUpdate(finalChannels);
                MyApp.instance.realm.commitTransaction();
                MyApp.instance.isTodayLoadLiveStreaming = true;
                listener.onSuccess();
            });

        } catch (Exception e) {
            e.printStackTrace();

            activity.runOnUiThread(() -> listener.onFail(e));
        }
    }

    /**
     * Outcome of a load; both callbacks are posted to the activity's UI thread.
     */
    public interface ApiResponseListener {
        void onSuccess();

        void onFail(Exception e);
    }
}
