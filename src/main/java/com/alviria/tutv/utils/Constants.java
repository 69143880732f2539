/*
 * Shared constants and mutable static date formats. The category id and name pairs label the All
 * and Favourite pseudo-categories that ApiCaller puts ahead of server categories. The clock
 * formats start as the patterns written here. setTimeFormateZone replaces four of them according
 * to the saved 12-hour preference, so code that keeps a format instance from before that call
 * still uses the earlier pattern.
 */
package com.alviria.tutv.utils;

import com.alviria.tutv.MyApp;

import java.text.SimpleDateFormat;

public class Constants {
    public static final String APP_INFO = "app_info";


    public static final String MEDIA_POSITION = "media_position";

    public static int CATEGORY_ALL_ID = 10002;
    public static int CATEGORY_FAVOURITE_ID = 10003;
    public static int CATEGORY_RECENT_ID = 10001;
    public static String CATEGORY_ALL = "All";
    public static String CATEGORY_FAVOURITE = "Favourite";
    public static String CATEGORY_RECENT = "Recent";
    public static String license = "";
    public static long SEVER_OFFSET = 0;

    public static int CATEGORY_XXX_ID = -1;

    public static String getMEDIA_POSITION() {
        return MEDIA_POSITION;
    }

    public static SimpleDateFormat catchupFormat = new SimpleDateFormat("yyyy-MM-dd:HH-mm");
    public static SimpleDateFormat epgFormat = new SimpleDateFormat("yyyyMMddHHmmss Z");
    public static SimpleDateFormat stampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    public static SimpleDateFormat clockFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat clock12Format = new SimpleDateFormat("hh:mm");
    public static SimpleDateFormat currentTimeFormat = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat currentDateFormat = new SimpleDateFormat("EEEE, dd MMMM yyyy");
    public static SimpleDateFormat playerTimeFormat = new SimpleDateFormat("HH.mm a EEE MM/dd");
    public static SimpleDateFormat detailPageTimeFormat = new SimpleDateFormat("MMM d, HH:mm");

    /**
     * Reads is12Hours through MyApp.instance.pref, so that preference object must exist before
     * this runs. It reassigns clockFormat, currentTimeFormat, playerTimeFormat and
     * detailPageTimeFormat, and leaves every other format, including clock12Format, unchanged.
     */
    public static void setTimeFormateZone() {

        if (MyApp.instance.pref.is12Hours()) {
            // For 15:05, clockFormat now prints "03:05" plus an am/pm marker from the default
            // locale, instead of "15:05".
            clockFormat = new SimpleDateFormat("hh:mm a");
            currentTimeFormat = new SimpleDateFormat("hh:mm a");
            playerTimeFormat = new SimpleDateFormat("hh.mm a EEE MM/dd");
            detailPageTimeFormat = new SimpleDateFormat("MMM d, hh:mm a");
        } else {
            clockFormat = new SimpleDateFormat("HH:mm");
            currentTimeFormat = new SimpleDateFormat("HH:mm");
            playerTimeFormat = new SimpleDateFormat("HH.mm EEE MM/dd");
            detailPageTimeFormat = new SimpleDateFormat("MMM d, HH:mm");
        }


    }
}
