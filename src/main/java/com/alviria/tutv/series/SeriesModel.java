/*
 * A Realm model and Gson target for a series. SeasonActivity finds it by category_id and
 * series_id, both strings, and uses its name and cover. Only isFav can change, and only inside a
 * Realm write transaction.
 */
package com.alviria.tutv.series;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A series. Gson fills it from the server's series list and Realm stores it by its series id, so
 * a second load replaces the rows. The cover image is read as stream_icon, like a movie's poster;
 * last_modified is the server's Unix time as text.
 */
public class SeriesModel extends RealmObject {

    /**
     * A String key, unlike MovieModel's int stream_id, so lookups must pass the id as text.
     */
    @PrimaryKey
    @SerializedName("series_id")
    private String series_id;
    @SerializedName("name")
    private String name;
    /**
     * The JSON key cover lands here; SeasonActivity and SeasonAdapter use it as the fallback
     * season cover.
     */
    @SerializedName("cover")
    private String stream_icon;
    @SerializedName("plot")
    private String plot;
    @SerializedName("last_modified")
    private String last_modified;
    @SerializedName("rating")
    private String rating;
    @SerializedName("category_id")
    private String category_id;
    /**
     * No JSON key sets it, so parsed series start false unless the answer carries an isFav key.
     */
    private boolean isFav;

    public String getSeries_id() {
        return series_id;
    }

    public String getName() {
        return name;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public String getCategory_id() {
        return category_id;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }
}
