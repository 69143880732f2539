/*
 * Gson fills the three private fields by reflection from the keys named in @SerializedName. There
 * are no setters, so the values change only by parsing, and a key the JSON leaves out makes its
 * getter return null.
 */
package com.alviria.tutv.models;

import com.google.gson.annotations.SerializedName;

/**
 * Theme settings from the login answer's "result" object, parsed by Gson. Each is an image URL.
 */
public class DataModel {

    @SerializedName("login_themes_url")
    private String login_themes_url;
    @SerializedName("main_themes_url")
    private String main_themes_url;
    @SerializedName("sbt_icon_background")
    private String sbt_icon_background;

    public String getLogin_themes_url() {
        return login_themes_url;
    }

    public String getMain_themes_url() {
        return main_themes_url;
    }

    public String getSbt_icon_background() {
        return sbt_icon_background;
    }
}
