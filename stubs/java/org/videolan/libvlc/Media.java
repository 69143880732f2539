// Stand-in for libVLC's org.videolan.libvlc.Media (libvlc-all is native-only).
package org.videolan.libvlc;

import android.net.Uri;

/**
 * A stream to play. It only keeps its address.
 */
public class Media {

    private final Uri mUri;

    public Media(LibVLC libVLC, Uri uri) {
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }

    /**
     * A video track's size, sample aspect ratio and orientation.
     */
    public static class VideoTrack {
        public int width;
        public int height;
        public int sarNum;
        public int sarDen;
        public int orientation;

        public static final class Orientation {
            /** Rotated 90 degrees anti-clockwise. */
            public static final int LeftBottom = 5;
            /** Rotated 90 degrees clockwise. */
            public static final int RightTop = 6;
        }
    }
}
