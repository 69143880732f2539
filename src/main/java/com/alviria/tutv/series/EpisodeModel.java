/*
 * A Gson-only holder for an episode. The JSON "id" lands in stream_id, and SeasonModel keeps a
 * list of these for each season.
 */
package com.alviria.tutv.series;

import com.google.gson.annotations.SerializedName;

/**
 * One episode from a season's list in get_series_info, parsed by Gson. Its id is the stream id
 * the player opens with the container extension; info holds the episode's details.
 */
public class EpisodeModel {

    /**
     * Kept as text, matching VLCPlayActivity, which reads its s_id extra as a string.
     */
    @SerializedName("id")
    private String stream_id;
    @SerializedName("title")
    private String title;
    @SerializedName("container_extension")
    private String container_extension;
    @SerializedName("info")
    private EpisodeInfoModel episodeInfoModel;

    public String getStream_id() {
        return stream_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public EpisodeInfoModel getEpisodeInfoModel() {
        return episodeInfoModel;
    }
}
