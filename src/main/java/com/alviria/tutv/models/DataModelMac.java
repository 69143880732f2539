/*
 * Mirrors the MAC portal's JSON answer so that Gson can map it in one call. The outer object
 * carries the status, the message and the server list, and the nested AppInfo carries the app's
 * settings. Every field is filled only by Gson, since neither class has setters.
 */
package com.alviria.tutv.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The MAC portal's answer, parsed by Gson. result holds the player URLs of the servers the device
 * may use (each with its username and password in the query), app_info the app's settings.
 */
public class DataModelMac {

    /**
     * A primitive, so an answer without "status" reads as false, the same as a refusal.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("message")
    private String message;
    /**
     * Null rather than empty when the key is missing, since Gson leaves the field at its default.
     */
    @SerializedName("result")
    private List<String> result;
    @SerializedName("app_info")
    private AppInfo appInfo;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getResult() {
        return result;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    /**
     * App settings sent by the portal. The version is a decimal string such as "1.4"; the colours
     * are strings that Color.parseColor reads, such as "#1565C0".
     */
    public static class AppInfo {
        /**
         * Booleans absent from app_info parse as false, so a portal that omits maintenance_mode
         * reads as not in maintenance.
         */
        @SerializedName("maintenance_mode")
        private boolean maintenanceMode;
        @SerializedName("android_stb")
        private boolean androidStb;
        @SerializedName("multi_playlist")
        private boolean multiPlaylist;
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("login_info")
        private String loginInfo;
        /**
         * Kept as text, so comparing versions needs parsing: compared as strings, "1.10" sorts
         * before "1.9".
         */
        @SerializedName("version")
        private String version;
        @SerializedName("app_url")
        private String appUrl;
        /**
         * Color.parseColor throws IllegalArgumentException on text it cannot read, so a malformed
         * value here makes that call fail.
         */
        @SerializedName("menu_color")
        private String menuColor;
        @SerializedName("menu_selected_color")
        private String menuSelectedColor;
        @SerializedName("main_themes_url")
        private String mainThemesUrl;

        public boolean isMaintenanceMode() {
            return maintenanceMode;
        }

        public boolean isAndroidStb() {
            return androidStb;
        }

        public boolean isMultiPlaylist() {
            return multiPlaylist;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getLoginInfo() {
            return loginInfo;
        }

        public String getVersion() {
            return version;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getMenuColor() {
            return menuColor;
        }

        public String getMenuSelectedColor() {
            return menuSelectedColor;
        }

        public String getMainThemesUrl() {
            return mainThemesUrl;
        }
    }
}
