/*
 * Gson uses the no-argument constructor, so parsed seasons start with an empty episode list until
 * SeasonActivity calls setEpisodeModels. The four-argument constructor builds a season the server
 * did not list.
 */
package com.alviria.tutv.series;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One season of a series: an entry of get_series_info's "seasons", parsed by Gson, with the
 * episodes listed under its number in "episodes" set afterwards (or built from those episodes
 * alone when the server lists no seasons).
 */
public class SeasonModel {

    /**
     * Compared as text against the keys of episodes; a missing value parses as 0.
     */
    @SerializedName("season_number")
    private int season_number;
    @SerializedName("name")
    private String name;
    @SerializedName("cover")
    private String cover;
    /**
     * Not read from JSON. The setter replaces the list with the one passed in rather than copying
     * it.
     */
    private List<EpisodeModel> episodeModels = new ArrayList<>();

    public SeasonModel() {
    }

    public SeasonModel(int season_number, String name, String cover, List<EpisodeModel> episodeModels) {
        this.season_number = season_number;
        this.name = name;
        this.cover = cover;
        this.episodeModels = episodeModels;
    }

    public int getSeason_number() {
        return season_number;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public List<EpisodeModel> getEpisodeModels() {
        return episodeModels;
    }

    public void setEpisodeModels(List<EpisodeModel> episodeModels) {
        this.episodeModels = episodeModels;
    }
}
