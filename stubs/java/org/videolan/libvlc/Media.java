// Stand-in for libVLC's org.videolan.libvlc.Media (libvlc-all is native-only).
package org.videolan.libvlc;

import android.net.Uri;

/**
 * A stream to play. It keeps its address and, as libVLC's objects do, a reference count: its maker
 * holds one, a player given it holds another, and it is released when the last one is released.
 */
public class Media {

    private final Uri mUri;
    private int mRefCount = 1;

    public Media(LibVLC libVLC, Uri uri) {
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }

    /**
     * Takes one more reference; false once the media is released.
     */
    public synchronized boolean retain() {
        if (mRefCount == 0) {
            return false;
        }
        mRefCount++;
        return true;
    }

    public synchronized void release() {
        if (mRefCount > 0) {
            mRefCount--;
        }
    }

    public synchronized boolean isReleased() {
        return mRefCount == 0;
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
