/*
 * A Realm model of a live channel that also serves as the Gson target for the server's stream
 * list. Its guide events are not a stored link: getEvents queries the separate event table on
 * every call, matching by epgChannelId.
 */
package com.alviria.tutv.models;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.tvguide.TvGuideEPGEventModel;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

/**
 * A live TV channel. Gson fills it from the server's live stream list and Realm stores it by its
 * stream id, so a second load replaces the rows. tvArchive is 1 for channels with catch-up, and
 * isFav marks the user's favourites.
 */
public class EPGChannel extends RealmObject {

    /**
     * The Realm primary key, so two channels with the same stream id are one row.
     */
    @PrimaryKey
    @SerializedName("stream_id")
    private Integer streamId;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_icon")
    private String streamIcon;
    @SerializedName("epg_channel_id")
    private String epgChannelId;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("added")
    private String added;
    @SerializedName("tv_archive")
    private int tvArchive;
    /**
     * There is no annotation, so Gson looks for a key named isFav, and parsed channels start false
     * unless the answer carries one.
     */
    private boolean isFav;

    public Integer getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    /**
     * On a managed object this must run inside a Realm write transaction, like setFav.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public String getEpgChannelId() {
        return epgChannelId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getAdded() {
        return added;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }

    /**
     * The stored guide events of this channel (matched by its EPG channel id), by start time.
     */
    public RealmResults<TvGuideEPGEventModel> getEvents() {
        // Uses MyApp.instance.realm, so it must be called on the thread that owns that Realm. The
        // results are live and reflect later writes, sorted ascending.
        return MyApp.instance.realm.where(TvGuideEPGEventModel.class)
                .equalTo("channel_id", epgChannelId)
                .sort("start_timestamp")
                .findAll();
    }
}
