/*
 * A Realm model that is also the Gson target for each movie in the list. Only isFav is settable,
 * so every other field changes only when a parsed copy replaces the row.
 */
package com.alviria.tutv.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A movie (VOD stream). Gson fills it from the server's movie list and Realm stores it by its
 * stream id, so a second load replaces the rows. added is the server's Unix time as text; isFav
 * marks the user's favourites.
 */
public class MovieModel extends RealmObject {

    /**
     * The primary key. MoviesDetailActivity finds a movie by this id together with its category,
     * and the player receives it as text for the stream URL.
     */
    @PrimaryKey
    @SerializedName("stream_id")
    private int stream_id;
    @SerializedName("name")
    private String name;
    @SerializedName("stream_icon")
    private String stream_icon;
    /**
     * Text, shown as-is by MoviesDetailActivity until the movie info arrives.
     */
    @SerializedName("rating")
    private String rating;
    @SerializedName("added")
    private String added;
    @SerializedName("category_id")
    private String category_id;
    /**
     * The file extension that VLCPlayActivity passes to buildMovieURL alongside the stream id.
     */
    @SerializedName("container_extension")
    private String container_extension;
    private boolean isFav;

    public int getStream_id() {
        return stream_id;
    }

    public String getName() {
        return name;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getRating() {
        return rating;
    }

    public String getAdded() {
        return added;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getContainer_extension() {
        return container_extension;
    }

    public boolean isFav() {
        return isFav;
    }

    public void setFav(boolean fav) {
        isFav = fav;
    }
}
