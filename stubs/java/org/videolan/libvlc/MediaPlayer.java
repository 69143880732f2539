// Stand-in for libVLC's org.videolan.libvlc.MediaPlayer (libvlc-all is native-only).
package org.videolan.libvlc;

import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * A player that decodes nothing. It keeps the media it was given and its settings, and moves
 * between playing, paused and stopped, telling its listener at once, as libVLC's events do.
 */
public class MediaPlayer {

    /**
     * A player event. The type constants have libVLC's values.
     */
    public static class Event {
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EndReached = 0x109;
        public static final int EncounteredError = 0x10a;

        public final int type;

        Event(int type) {
            this.type = type;
        }
    }

    public interface EventListener {
        void onEvent(Event event);
    }

    /**
     * An audio or subtitle track: the id to select it by and its display name.
     */
    public static class TrackDescription {
        public final int id;
        public final String name;

        TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final IVLCVout mVLCVout = new VideoOutput();
    private EventListener mEventListener;
    private Media mMedia;
    private int mState = Event.Stopped;
    private long mTime;
    private long mAudioDelay;
    private boolean mReleased;

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setEventListener(EventListener listener) {
        mEventListener = listener;
    }

    /**
     * Holds a reference to the media, as libVLC's player does, and lets go of the one it held.
     */
    public void setMedia(Media media) {
        if (media != null) {
            media.retain();
        }
        if (mMedia != null) {
            mMedia.release();
        }
        mMedia = media;
    }

    public Media getMedia() {
        return mMedia;
    }

    public IVLCVout getVLCVout() {
        return mVLCVout;
    }

    /**
     * Does nothing without media, or while already playing.
     */
    public void play() {
        if (mMedia != null && mState != Event.Playing) {
            setState(Event.Playing);
        }
    }

    public void pause() {
        if (mState == Event.Playing) {
            setState(Event.Paused);
        }
    }

    public void stop() {
        if (mState != Event.Stopped) {
            setState(Event.Stopped);
        }
    }

    private void setState(int state) {
        mState = state;
        if (mEventListener != null) {
            mEventListener.onEvent(new Event(state));
        }
    }

    /**
     * Lets go of the player and of its media.
     */
    public void release() {
        if (!mReleased && mMedia != null) {
            mMedia.release();
        }
        mReleased = true;
    }

    public boolean isReleased() {
        return mReleased;
    }

    public boolean isPlaying() {
        return mState == Event.Playing;
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    /**
     * 0, as libVLC gives for a stream of unknown length.
     */
    public long getLength() {
        return 0;
    }

    /**
     * In milliseconds, as the screens use it.
     */
    public boolean setAudioDelay(long delay) {
        mAudioDelay = delay;
        return true;
    }

    public long getAudioDelay() {
        return mAudioDelay;
    }

    public void setAspectRatio(String aspect) {
    }

    public void setScale(float scale) {
    }

    /**
     * Only the "Disable" entry that libVLC lists first: no stream, so no audio track.
     */
    public TrackDescription[] getAudioTracks() {
        return new TrackDescription[] {new TrackDescription(-1, "Disable")};
    }

    /**
     * Only the "Disable" entry that libVLC lists first: no stream, so no subtitle track.
     */
    public TrackDescription[] getSpuTracks() {
        return new TrackDescription[] {new TrackDescription(-1, "Disable")};
    }

    public boolean setAudioTrack(int index) {
        return true;
    }

    public boolean setSpuTrack(int index) {
        return true;
    }

    /**
     * Null: nothing is decoded, so there is no video track.
     */
    public Media.VideoTrack getCurrentVideoTrack() {
        return null;
    }

    private static class VideoOutput implements IVLCVout {
        private final List<Callback> mCallbacks = new ArrayList<>();
        private boolean mAttached;

        @Override
        public void setVideoView(SurfaceView videoSurfaceView) {
        }

        @Override
        public void setWindowSize(int width, int height) {
        }

        @Override
        public void addCallback(Callback callback) {
            mCallbacks.add(callback);
        }

        @Override
        public void attachViews() {
            mAttached = true;
            for (Callback callback : mCallbacks) {
                callback.onSurfacesCreated(this);
            }
        }

        @Override
        public void detachViews() {
            if (mAttached) {
                mAttached = false;
                for (Callback callback : mCallbacks) {
                    callback.onSurfacesDestroyed(this);
                }
            }
        }

        @Override
        public boolean areViewsAttached() {
            return mAttached;
        }
    }
}
