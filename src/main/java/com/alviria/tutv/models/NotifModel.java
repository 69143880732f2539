/*
 * A read-only Gson holder. The timestamp stays a string, so showing or sorting it needs
 * Long.parseLong, which throws NumberFormatException on non-numeric text.
 */
package com.alviria.tutv.models;

import com.google.gson.annotations.SerializedName;

/**
 * One push notification from the portal's list, parsed by Gson. timestamp is the send time in
 * epoch milliseconds, as a numeric string.
 */
public class NotifModel {

    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("timestamp")
    private String timestamp;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
