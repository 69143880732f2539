/*
 * Holds an episode's metadata as a Realm object that Gson fills from JSON, with each field taken
 * from the key named in its @SerializedName. Every value, including duration_secs, is kept as the
 * raw string with no parsing.
 */
package com.alviria.tutv.series;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class EpisodeInfoModel extends RealmObject {
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("releasedate")
    @Expose
    private String releasedate;
    @SerializedName("plot")
    @Expose
    private String plot;
    @SerializedName("bitrate")
    @Expose
    private String bitrate;
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("duration_secs")
    @Expose
    private String duration_secs;
    @SerializedName("movie_image")
    @Expose
    private String movie_image;

    public String getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getReleasedate() {
        return releasedate;
    }

    public String getPlot() {
        return plot;
    }

    public String getMovie_image() {
        return movie_image;
    }
}
