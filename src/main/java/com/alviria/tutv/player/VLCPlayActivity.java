/*
 * Drives a libVLC player through the activity lifecycle. onCreate only builds the stream URL and
 * wires the controls. onResume creates a fresh LibVLC and MediaPlayer and starts from
 * lastPosition, and onPause saves the position and releases both. A Handler task refreshes the
 * time labels and seek bar every half second while a player exists. Every control checks
 * mMediaPlayer for null, because it is null between pause and resume.
 */
package com.alviria.tutv.player;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivityVlcPlayBinding;
import com.alviria.tutv.utils.Utils;

import java.util.ArrayList;

import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * Plays a movie or a series episode full screen. The "s_id" and "ext" extras name the stream and
 * "action" ("movie" or "series") its kind; "imgfav" shows the favourite mark. The controller holds
 * play and pause, the seek bar, rewind and forward, as LiveTvActivity's does.
 */
public class VLCPlayActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Seconds for rewind and forward; skip turns them into milliseconds.
     */
    private static final int TIME_SKIP = 30;
    ActivityVlcPlayBinding mBinding;
    private LibVLC libvlc;
    private MediaPlayer mMediaPlayer = null;
    private String contentUri;
    /**
     * Where playback stood when the activity paused; onResume starts the stream again from there.
     */
    private long lastPosition = 0;
    Handler mHandler = new Handler();
    /**
     * Reposts itself every 500 ms. It stops once mMediaPlayer is null or when releaseMediaPlayer
     * removes it from the handler.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            if (mMediaPlayer != null) {
                long totalDuration = mMediaPlayer.getLength();
                long currentDuration = mMediaPlayer.getTime();
                mBinding.lblEndTime.setText(Utils.milliSecondsToTimer(totalDuration));
                mBinding.lblStartTime.setText(Utils.milliSecondsToTimer(currentDuration));
                mBinding.seekbar.setProgress(Utils.getProgressPercentage(currentDuration, totalDuration));
                mHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * At the end of the stream the activity closes, while an error only shows a toast and leaves
     * the screen open.
     */
    private MediaPlayer.EventListener mPlayerListener = event -> {
        switch (event.type) {
            case MediaPlayer.Event.EndReached:
                finish();
                break;
            case MediaPlayer.Event.EncounteredError:
                Toast.makeText(this, "Error in playing this stream", Toast.LENGTH_LONG).show();
                break;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vlc_play);

        String streamId = getIntent().getStringExtra("s_id");
        String ext = getIntent().getStringExtra("ext");
        // Any action other than "series", including a missing one, builds a movie URL.
        if ("series".equals(getIntent().getStringExtra("action"))) {
            contentUri = MyApp.instance.getIptvclient().buildSeriesURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), streamId, ext);
        } else {
            contentUri = MyApp.instance.getIptvclient().buildMovieURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), streamId, ext);
        }
        Log.e("url", "stream " + streamId);
        if (getIntent().getBooleanExtra("imgfav", false)) {
            mBinding.imgStar.setVisibility(View.VISIBLE);
        }

        mBinding.imgPlay.setOnClickListener(view -> playPauseVideo());
        mBinding.btnRewind.setOnClickListener(view -> skip(-TIME_SKIP));
        mBinding.btnForward.setOnClickListener(view -> skip(TIME_SKIP));
        mBinding.seekbar.setOnSeekBarChangeListener(this);
        // Tapping the video shows or hides the controller.
        mBinding.surfaceView.setOnClickListener(view -> mBinding.viewController.setVisibility(
                mBinding.viewController.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
    }

    private void playVideo() {
        // Frees any earlier player first, so calling playVideo twice never leaves two players
        // decoding.
        releaseMediaPlayer();
        try {
            final ArrayList<String> args = new ArrayList<>();
            // LibVLC options: OpenSL ES for audio output, plus audio time stretching.
            args.add("--aout=opensles");
            args.add("--audio-time-stretch");
            libvlc = new LibVLC(this, args);
            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setEventListener(mPlayerListener);

            final IVLCVout vlcout = mMediaPlayer.getVLCVout();
            vlcout.setVideoView(mBinding.surfaceView);
            // Sizes the video output to the screen dimensions stored in MyApp.
            vlcout.setWindowSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            vlcout.attachViews();
            final Media media = new Media(libvlc, Uri.parse(contentUri));
            mMediaPlayer.setMedia(media);
            // The player holds its own reference to the media, so the local one is released right
            // after setMedia.
            media.release();
            mMediaPlayer.play();
            // Seeks right after play to resume where onPause left off; the position is 0 on the
            // first start.
            mMediaPlayer.setTime(lastPosition);
            mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
            updateProgressBar();
        } catch (Exception e) {
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    private void releaseMediaPlayer() {
        // Stops the refresh task first, so it cannot touch a released player.
        mHandler.removeCallbacks(mUpdateTimeTask);
        // A null libvlc means nothing was created, so there is nothing to free.
        if (libvlc == null)
            return;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            // Views are detached before release, so the player stops using the surface first.
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        libvlc.release();
        libvlc = null;
    }

    private void playPauseVideo() {
        if (mMediaPlayer == null)
            return;
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mBinding.imgPlay.setImageResource(R.drawable.ic_play);
        } else {
            mMediaPlayer.play();
            mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
        }
    }

    /**
     * Moves playback by the given seconds, back when negative, never before the start.
     */
    private void skip(int seconds) {
        if (mMediaPlayer == null)
            return;
        // The sum is done in long. For example, at 20 s, skip(-30) gives max(0, 20000 - 30000) =
        // 0, which is the start.
        mMediaPlayer.setTime(Math.max(0, mMediaPlayer.getTime() + seconds * 1000L));
    }

    public void updateProgressBar() {
        // The first refresh comes after 100 ms; the task then repeats itself every 500 ms.
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mMediaPlayer == null)
            return;
        // Halts the refresh while seeking, so the task cannot move the bar back before the new
        // time applies.
        mHandler.removeCallbacks(mUpdateTimeTask);
        // Utils turns the bar position and the stream length into a time in milliseconds.
        mMediaPlayer.setTime(Utils.progressToTimer(seekBar.getProgress(), mMediaPlayer.getLength()));
        updateProgressBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new player is built on every resume, including the first one after onCreate.
        playVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved before release, because the position cannot be read once the player is gone.
        if (mMediaPlayer != null)
            lastPosition = mMediaPlayer.getTime();
        releaseMediaPlayer();
    }
}
