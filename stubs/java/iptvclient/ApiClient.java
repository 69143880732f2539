// Stand-in for the maker's gomobile-built IPTV client library (package iptvclient), which is not
// published: a small working replacement written from its callers.
package iptvclient;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Talks to an Xtream-Codes-style IPTV server (player_api.php, xmltv.php and the stream paths) and
 * to the app's portal, and hands back the server's response text for the app to parse.
 * The server is the one given to setUrl, else the system property iptv.server; the portal is the
 * system property iptv.portal, else the same as iptv.server. Both are read at call time.
 */
public class ApiClient {

    private String url;
    private String token = "";

    public void setUrl(String url) {
        this.url = url;
    }

    public String authenticate(String username, String password) throws Exception {
        return playerApi(username, password, null);
    }

    public String getLiveCategories(String username, String password) throws Exception {
        return playerApi(username, password, "get_live_categories");
    }

    public String getMovieCategories(String username, String password) throws Exception {
        return playerApi(username, password, "get_vod_categories");
    }

    public String getSeriesCategories(String username, String password) throws Exception {
        return playerApi(username, password, "get_series_categories");
    }

    public String getLiveStreams(String username, String password) throws Exception {
        return playerApi(username, password, "get_live_streams");
    }

    public String getMovies(String username, String password) throws Exception {
        return playerApi(username, password, "get_vod_streams");
    }

    public String getSeries(String username, String password) throws Exception {
        return playerApi(username, password, "get_series");
    }

    /**
     * A series' seasons, info and episodes by season number.
     */
    public String getSeriesInfo(String username, String password, String seriesId) throws Exception {
        return playerApi(username, password, "get_series_info", "series_id", seriesId);
    }

    /**
     * A movie's info and movie_data.
     */
    public String getVodInfo(String username, String password, String vodId) throws Exception {
        return playerApi(username, password, "get_vod_info", "vod_id", vodId);
    }

    /**
     * The next limit programmes of a stream, title and description Base64-encoded.
     */
    public String getShortEPG(String username, String password, String streamId, long limit) throws Exception {
        return playerApi(username, password, "get_short_epg", "stream_id", streamId, "limit", String.valueOf(limit));
    }

    /**
     * A channel's archive table: its programmes of the past days, has_archive marking the
     * ones that can be played back.
     */
    public String getSimpleDataTable(String username, String password, String streamId) throws Exception {
        return playerApi(username, password, "get_simple_data_table", "stream_id", streamId);
    }

    /**
     * The whole guide as XMLTV text.
     */
    public String getAllEPG(String username, String password) throws Exception {
        return get(server() + "/xmltv.php?username=" + enc(username) + "&password=" + enc(password));
    }

    public String buildLiveStreamURL(String username, String password, String streamId, String ext) {
        return server() + "/live/" + username + "/" + password + "/" + streamId + "." + ext;
    }

    public String buildMovieURL(String username, String password, String streamId, String ext) {
        return server() + "/movie/" + username + "/" + password + "/" + streamId + "." + ext;
    }

    public String buildSeriesURL(String username, String password, String streamId, String ext) {
        return server() + "/series/" + username + "/" + password + "/" + streamId + "." + ext;
    }

    /**
     * An archived programme: duration in minutes, start in Constants.catchupFormat (yyyy-MM-dd:HH-mm).
     */
    public String buildTimeshiftURL(String username, String password, String streamId, long duration, String start) {
        return server() + "/timeshift/" + username + "/" + password + "/" + duration + "/" + start + "/" + streamId + ".ts";
    }

    /**
     * The portal's answer for a device: status, message, its servers' URLs (result) and the app info.
     */
    public String macPortal(String mac, String token) throws Exception {
        this.token = token;
        return get(portal() + "/portal/mac?mac=" + enc(mac) + "&token=" + enc(token));
    }

    public String notificationList(String mac) throws Exception {
        return get(portal() + "/portal/notifications?mac=" + enc(mac));
    }

    /**
     * The portal's login and main theme data: status and result.
     */
    public String login(String s) throws Exception {
        return get(portal() + "/portal/login?data=" + enc(s));
    }

    /**
     * The push token last sent to the portal.
     */
    public String getToken() {
        return token;
    }

    /**
     * The portal's base URL.
     */
    public String getShakUrl() {
        return portal();
    }

    private String playerApi(String username, String password, String action, String... params) throws Exception {
        StringBuilder sb = new StringBuilder(server()).append("/player_api.php?username=").append(enc(username))
                .append("&password=").append(enc(password));
        if (action != null) {
            sb.append("&action=").append(action);
        }
        for (int i = 0; i + 1 < params.length; i += 2) {
            sb.append('&').append(params[i]).append('=').append(enc(params[i + 1]));
        }
        return get(sb.toString());
    }

    private String server() {
        String base = url != null && url.length() > 0 ? url : System.getProperty("iptv.server", "");
        return trim(base);
    }

    private String portal() {
        return trim(System.getProperty("iptv.portal", System.getProperty("iptv.server", "")));
    }

    private static String trim(String base) {
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    private static String enc(String value) throws Exception {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    private static String get(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), "UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
