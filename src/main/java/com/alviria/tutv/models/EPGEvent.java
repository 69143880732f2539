/*
 * A plain Gson holder with getters only. The getters return the raw texts, so the Base64 and date
 * decoding is left to whoever reads them.
 */
package com.alviria.tutv.models;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a channel's short EPG ("epg_listings"), parsed by Gson. title and description
 * arrive Base64-encoded; start and end are "yyyy-MM-dd HH:mm:ss" texts, and the timestamps the
 * same times in Unix seconds.
 */
public class EPGEvent {

    @SerializedName("title")
    private String title;
    /**
     * The JSON key is description, while the field and getter use dec.
     */
    @SerializedName("description")
    private String dec;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    /**
     * Both timestamps are kept as strings, so they need Long.parseLong before any comparison or
     * arithmetic.
     */
    @SerializedName("start_timestamp")
    private String start_timestamp;
    @SerializedName("stop_timestamp")
    private String stop_timestamp;

    public String getTitle() {
        return title;
    }

    public String getDec() {
        return dec;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getStart_timestamp() {
        return start_timestamp;
    }

    public String getStop_timestamp() {
        return stop_timestamp;
    }
}
