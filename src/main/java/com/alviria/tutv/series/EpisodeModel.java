package com.alviria.tutv.series;

import com.google.gson.annotations.SerializedName;

/**
 * One episode from a season's list in get_series_info, parsed by Gson. Its id is the stream id
 * the player opens with the container extension; info holds the episode's details.
 */
public class EpisodeModel {

    @SerializedName("id")
    private String stream_id;
    @SerializedName("episode_num")
    private int episode_num;
    @SerializedName("title")
    private String title;
    @SerializedName("container_extension")
    private String container_extension;
    @SerializedName("season")
    private int season;
    @SerializedName("info")
    private EpisodeInfoModel episodeInfoModel;

    public String getStream_id() {
        return stream_id;
    }

    public int getEpisode_num() {
        return episode_num;
    }

    public String getTitle() {
        return title;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public int getSeason() {
        return season;
    }

    public EpisodeInfoModel getEpisodeInfoModel() {
        return episodeInfoModel;
    }
}
