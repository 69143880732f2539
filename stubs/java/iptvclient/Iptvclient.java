// Stand-in for the maker's gomobile-built IPTV client library (package iptvclient), which is not
// published: a small working replacement written from its callers.
package iptvclient;

/**
 * Entry point of the client library, as gomobile exposes a Go package's functions.
 */
public abstract class Iptvclient {

    private Iptvclient() {
    }

    public static ApiClient newApiClient() {
        return new ApiClient();
    }
}
