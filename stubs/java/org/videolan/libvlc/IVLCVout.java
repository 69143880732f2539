// Stand-in for libVLC's org.videolan.libvlc.IVLCVout (libvlc-all is native-only).
package org.videolan.libvlc;

import android.view.SurfaceView;

/**
 * A player's video output: the view it draws into.
 */
public interface IVLCVout {

    interface Callback {
        void onSurfacesCreated(IVLCVout vlcVout);

        void onSurfacesDestroyed(IVLCVout vlcVout);
    }

    interface OnNewVideoLayoutListener {
        void onNewVideoLayout(IVLCVout vlcVout, int width, int height, int visibleWidth, int visibleHeight,
                              int sarNum, int sarDen);
    }

    void setVideoView(SurfaceView videoSurfaceView);

    void setWindowSize(int width, int height);

    void addCallback(Callback callback);

    /**
     * Tells the callbacks that the surfaces are ready.
     */
    void attachViews();

    /**
     * Lets go of the view, telling the callbacks that the surfaces are gone.
     */
    void detachViews();

    boolean areViewsAttached();
}
