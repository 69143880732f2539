/*
 * Shows a five-column grid of channels that have tvArchive 1, filtered by the category it was
 * given. notifyData picks the data source. If Realm holds no channel yet, or MyApp's
 * isTodayLoadLiveStreaming flag is false, it fetches live streams on a worker thread, stores them
 * in Realm on the UI thread and then builds the grid. Otherwise it builds the grid from Realm
 * right away. Clicking a channel puts it in the static epgChannel field and starts CatchupDetail.
 */
package com.alviria.tutv.catchup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.FgCatchupBinding;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatchUpFragment extends Fragment {

    /**
     * Static, so it outlives this fragment. It is set on each click and reset to null in
     * onDestroy.
     */
    public static EPGChannel epgChannel;
    FgCatchupBinding mBinding;
    CategoryModel categoryModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fg_catchup, container, false);
        mBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // modifyData can run before the view exists, so the category is only applied here, once
        // the binding is ready. With no category, nothing loads.
        if (categoryModel != null) {
            notifyData(categoryModel);
        }
    }

    /**
     * Only stores the category. Loading waits for onViewCreated, because notifyData needs the
     * binding.
     */
    public void modifyData(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
    }

    public void notifyData(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
        // Any single stored channel counts as data being present. A false flag still forces a
        // reload.
        EPGChannel channel = MyApp.instance.realm.where(EPGChannel.class).findFirst();
        if (channel == null || !MyApp.instance.isTodayLoadLiveStreaming) {
            // The activity is read here on the main thread and passed in, because the worker needs
            // it for runOnUiThread.
            FragmentActivity activity = getActivity();
            new Thread(() -> callLiveStreams(activity)).start();
        } else {
            setChannelAdapter(categoryModel.getCategoryId());
        }
    }


    private void setChannelAdapter(String categoryId) {

        List<EPGChannel> list;

        // Ids are compared as strings against the constants. Favourites need isFav true and
        // tvArchive 1. Any other id except the all-category id also needs a matching categoryId.
        // The all-category id takes every channel with tvArchive 1.
        if (categoryId.contentEquals(Constants.CATEGORY_FAVOURITE_ID + "")) {
            list = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav",
                    true).equalTo("tvArchive", 1).findAll());

        } else if (!categoryId.contentEquals(Constants.CATEGORY_ALL_ID + "")) {
            list = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("tvArchive", 1)
                    .equalTo("categoryId", categoryId).findAll());
        } else {
            list = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("tvArchive", 1).findAll());
        }

        // A new adapter is built on each call. The focus callback does nothing.
        CatchUpChannelAdapter adapter = new CatchUpChannelAdapter(list, (channel, position) -> {
            Intent intent = new Intent(getActivity(), CatchupDetail.class);
            epgChannel = channel;
            startActivity(intent);
            return null;
        }, (channel, position) -> null);
        mBinding.recyclerview.setAdapter(adapter);
    }


    private void callLiveStreams(FragmentActivity activity) {

        try {

            // Everything in this method runs off the main thread, so each view change is posted
            // through runOnUiThread.
            activity.runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));

            long time = System.nanoTime();
            String response = MyApp.instance.getIptvclient().getLiveStreams(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword());
            Log.e("BugCheck", "getLiveStreams success " + (System.nanoTime() - time));

            Gson gson = new Gson();

            // Drops every non-ASCII character before parsing. For example, a channel named Café is
            // stored as Caf.
            response = response.replaceAll("[^\\x00-\\x7F]", "");

            List<EPGChannel> channelList = new ArrayList<>();

            try {
                // Parses the whole array in one pass first. If that fails, channels are parsed one
                // by one, and a JSONException there ends in the toast below.
                channelList = new ArrayList<>(gson.<List<EPGChannel>>fromJson(response, new TypeToken<List<EPGChannel>>() {
                }.getType()));
            } catch (Exception e) {
                channelList.clear();

                // Fall back to parsing the channels one by one
                try {
                    JSONArray jsonArray = new JSONArray(response);
                    // One bad entry throws, which aborts the whole load and discards the entries
                    // already parsed.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        channelList.add(new Gson().fromJson(jsonObject.toString(), EPGChannel.class));
                    }
                } catch (JSONException jsonException) {
                    throw jsonException;
                }
            }

            List<EPGChannel> finalChannelList = channelList;
            // Realm instances are confined to one thread, so the write and the following grid
            // query run on the UI thread, like every other use of the shared realm here.
            activity.runOnUiThread(() -> {
                // All channels are written in one transaction, so the query in setChannelAdapter
                // sees the full set.
                MyApp.instance.realm.beginTransaction();
                MyApp.instance.realm.insertOrUpdate(finalChannelList);
                MyApp.instance.realm.commitTransaction();

                // Set only after a successful store, so a failed load is tried again on the next
                // notifyData.
                MyApp.instance.isTodayLoadLiveStreaming = true;
                setChannelAdapter(categoryModel.getCategoryId());

                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });

        } catch (Exception e) {
            // Any failure ends here, whether from the request or from parsing. The progress view
            // is hidden and the message is shown as a toast. A null message shows as the text
            // null.
            e.printStackTrace();

            activity.runOnUiThread(() -> {
                Toast.makeText(activity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        epgChannel = null;
    }
}
