/*
 * Holds one guide programme, filled from JSON by Gson through the SerializedName keys and storable
 * by Realm as a RealmObject. Its start and end can come from three places, tried in a fixed order
 * by getStartTime and getEndTime: Date fields set directly, strings in Constants.epgFormat, then
 * strings in Constants.stampFormat. The three constructors share the same defaults; one takes
 * epoch-millisecond bounds, one builds a placeholder window for a channel, and one leaves the
 * times empty. isCurrent, getStart and getEnd all read through those two getters, and EpgAdapter
 * hands these objects to its click and focus callbacks.
 */
package com.alviria.tutv.tvguide;

import com.google.gson.annotations.SerializedName;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.utils.Constants;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

@SuppressWarnings("ALL")
public class TvGuideEPGEventModel extends RealmObject {

    /**
     * JSON key start fills t_time and end fills t_time_to; these are the last fallback strings the
     * time getters read with stampFormat.
     */
    @SerializedName("start")
    private String t_time;
    @SerializedName("end")
    private String t_time_to;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String dec;
    @SerializedName("id")
    private String id;
    @SerializedName("channel_id")
    private String channel_id;
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("epg_id")
    private String epg_id;
    @SerializedName("start_timestamp")
    private String start_timestamp;
    @SerializedName("stop_timestamp")
    private String stop_timestamp;
    /**
     * mark_memo and mark_archive carry no SerializedName, so Gson reads them from JSON keys equal
     * to the field names.
     */
    private int mark_memo;
    private int mark_archive;
    @SerializedName("now_playing")
    private int now_playing;
    @Ignore
    private boolean selected;

    private long s_timestamp;
    private long e_timestamp;
    private int duration;

    /**
     * When set, these take precedence over every string timestamp in getStartTime and getEndTime.
     */
    private Date startTime, endTime;

    private EPGChannel channel;

    /**
     * The zone's raw offset plus its daylight saving amount, in milliseconds: for a zone at UTC+1
     * with a one-hour saving that is 3600000 + 3600000 = 7200000. getDSTSavings gives the saving
     * amount whether or not summer time is in effect right now, so the sum does not change with
     * the season.
     */
    long wrongMedialaanTime =
            TimeZone.getDefault().getRawOffset()
                    + TimeZone.getDefault().getDSTSavings();

    public EPGChannel getChannel() {
        return channel;
    }

    public void setChannel(EPGChannel channel) {
        this.channel = channel;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getS_timestamp() {
        return s_timestamp;
    }

    public void setS_timestamp(long s_timestamp) {
        this.s_timestamp = s_timestamp;
    }

    public long getE_timestamp() {
        return e_timestamp;
    }

    public void setE_timestamp(long e_timestamp) {
        this.e_timestamp = e_timestamp;
    }

    /**
     * title and dec come from the arguments, and start and end, in epoch milliseconds, become
     * startTime and endTime, which the time getters return first. The timestamp strings stay empty.
     */
    public TvGuideEPGEventModel(long start, long end, String title, String dec) {
        this.title = "";
        this.dec = "";
        this.id = "";
        this.channel_id = "";
        this.categoryId = "";
        this.epg_id = "";
        this.start_timestamp = "";
        this.stop_timestamp = "";
        this.now_playing = 0;
        this.startTime = null;
        this.endTime = null;
        this.selected = false;
        this.wrongMedialaanTime = TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
        this.title = title;
        this.dec = dec;
        this.startTime = new Date(start);
        this.endTime = new Date(end);
    }

    /**
     * The window goes into the epgFormat strings while startTime and endTime stay null, so the
     * getters parse it back from those strings.
     */
    public TvGuideEPGEventModel(EPGChannel channel, String title, String dec) {
        this.title = "";
        this.dec = "";
        this.id = "";
        this.channel_id = "";
        this.categoryId = "";
        this.epg_id = "";
        this.start_timestamp = "";
        this.stop_timestamp = "";
        this.now_playing = 0;
        this.startTime = null;
        this.endTime = null;
        this.selected = false;
        this.wrongMedialaanTime = TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
        this.channel = channel;
        Calendar windowStart = Calendar.getInstance();
        Calendar windowEnd = Calendar.getInstance();
        // placeholder window: from two hours ago to two hours ahead, on the full hour
        windowStart.add(Calendar.HOUR_OF_DAY, -2);
        // Calendar.add carries across midnight before minutes and seconds are cleared: at 14:37
        // the window is 12:00 to 16:00, and at 01:15 the start rolls back to 23:00 of the day
        // before; milliseconds are left as they were.
        windowStart.set(Calendar.MINUTE, 0);
        windowStart.set(Calendar.SECOND, 0);
        windowEnd.add(Calendar.HOUR_OF_DAY, 2);
        windowEnd.set(Calendar.MINUTE, 0);
        windowEnd.set(Calendar.SECOND, 0);

        this.start_timestamp = Constants.epgFormat.format(windowStart.getTime());
        this.stop_timestamp = Constants.epgFormat.format(windowEnd.getTime());
        this.title = title;
        this.dec = dec;
    }

    /**
     * Realm needs a public no-argument constructor and Gson uses it when present, so fields
     * missing from the JSON keep these defaults; t_time and t_time_to are not set here and stay
     * null.
     */
    public TvGuideEPGEventModel() {
        this.title = "";
        this.dec = "";
        this.id = "";
        this.channel_id = "";
        this.categoryId = "";
        this.epg_id = "";
        this.start_timestamp = "";
        this.stop_timestamp = "";
        this.now_playing = 0;
        this.startTime = null;
        this.endTime = null;
        this.selected = false;
        this.wrongMedialaanTime = TimeZone.getDefault().getRawOffset() + TimeZone.getDefault().getDSTSavings();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getEpg_id() {
        return epg_id;
    }

    public void setEpg_id(String epg_id) {
        this.epg_id = epg_id;
    }

    public String getT_time() {
        return t_time;
    }

    public void setT_time(String t_time) {
        this.t_time = t_time;
    }

    public String getT_time_to() {
        return t_time_to;
    }

    public void setT_time_to(String t_time_to) {
        this.t_time_to = t_time_to;
    }

    public String getStart_timestamp() {
        return start_timestamp;
    }

    public void setStart_timestamp(String start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public String getStop_timestamp() {
        return stop_timestamp;
    }

    public void setStop_timestamp(String stop_timestamp) {
        this.stop_timestamp = stop_timestamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMark_memo() {
        return mark_memo;
    }

    public void setMark_memo(int mark_memo) {
        this.mark_memo = mark_memo;
    }

    public int getMark_archive() {
        return mark_archive;
    }

    public void setMark_archive(int mark_archive) {
        this.mark_archive = mark_archive;
    }

    public int getNow_playing() {
        return now_playing;
    }

    public void setNow_playing(int now_playing) {
        this.now_playing = now_playing;
    }

    /**
     * Tries three sources in order and caches nothing: startTime if set, then start_timestamp read
     * with epgFormat, then t_time read with stampFormat. An empty start_timestamp, as the
     * constructors leave it, fails to parse and falls through; if t_time also fails or is null,
     * both stack traces are printed and null is returned.
     */
    public Date getStartTime() {
        if (startTime != null) return startTime;
        try {
            return Constants.epgFormat.parse(start_timestamp);
        } catch (ParseException exception1) {
            try {
                return Constants.stampFormat.parse(t_time);
            } catch (ParseException | NullPointerException exception2) {
                exception2.printStackTrace();
                exception1.printStackTrace();
                return null;
            }
        }
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Same order as getStartTime, using endTime, stop_timestamp and t_time_to.
     */
    public Date getEndTime() {
        if (endTime != null) return endTime;
        try {
            return Constants.epgFormat.parse(stop_timestamp);
        } catch (ParseException exception1) {
            try {
                return Constants.stampFormat.parse(t_time_to);
            } catch (ParseException | NullPointerException exception2) {
                exception2.printStackTrace();
                exception1.printStackTrace();
                return null;
            }
        }
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Both bounds are exclusive: for a programme from 14:00 to 15:00, 14:30 is current but exactly
     * 14:00 or 15:00 is not. The strings are parsed again on each call.
     */
    public boolean isCurrent() {
        Date date = new Date();
        return date.before(getEndTime()) && date.after(getStartTime());
    }

    /**
     * Epoch milliseconds of getStartTime, so it follows the same fallback order; a null start date
     * ends in a NullPointerException here.
     */
    public long getStart() {
        return getStartTime().getTime();
    }

    /**
     * Epoch milliseconds of getEndTime, with the same fallback order and the same behaviour on a
     * null date.
     */
    public long getEnd() {
        return getEndTime().getTime();
    }
}
