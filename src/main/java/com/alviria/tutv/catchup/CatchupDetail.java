/*
 * Plays back archived programmes of one live channel. onCreate takes the channel handed over in
 * CatchUpFragment.epgChannel, wires the two RowAdapter lists and starts loadArchive on a worker
 * thread. That thread fetches the channel's guide table, keeps only programmes that have ended,
 * groups them into days, and hands the result to the main thread, which opens the last day.
 * Choosing a day refills the programme rows through showDay; choosing a programme builds a
 * timeshift URL in playProgram and starts a LibVLC player in playVideo. The player exists between
 * onResume and onPause, while a Handler task refreshes the seek bar every half second.
 */
package com.alviria.tutv.catchup;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.ActivityCatchupDetailBinding;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.models.EPGEvent;
import com.alviria.tutv.utils.Constants;
import com.alviria.tutv.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * Catch-up of CatchUpFragment.epgChannel: the days of its archive, the ended programmes of the
 * chosen day, and a chosen programme played back through the server's timeshift URL. The guide
 * gives times in the server's local time; Constants.SEVER_OFFSET, set at login, turns them into
 * this device's clock.
 */
public class CatchupDetail extends AppCompatActivity {

    /**
     * Seconds moved by the rewind and forward buttons.
     */
    private static final int TIME_SKIP = 30;
    ActivityCatchupDetailBinding mBinding;
    EPGChannel epgChannel;
    /**
     * The ended programmes of the archive, one list per day, oldest day first.
     */
    List<List<EPGEvent>> days = new ArrayList<>();
    /**
     * Rows of the day list, each {day name, dd/MM}, in the same order as days.
     */
    List<String[]> dayRows = new ArrayList<>();
    /**
     * The day now shown. Programme row i plays dayEvents.get(i), so programRows must always be
     * rebuilt from this list in the same order.
     */
    List<EPGEvent> dayEvents = new ArrayList<>();
    /**
     * Rows of the programme list, each {decoded title, start time}. The list is cleared and
     * refilled in place, never replaced.
     */
    List<String[]> programRows = new ArrayList<>();
    RowAdapter dateAdapter;
    RowAdapter programAdapter;
    SimpleDateFormat dayNameFormat = new SimpleDateFormat("EEEE");
    SimpleDateFormat dayDateFormat = new SimpleDateFormat("dd/MM");

    private LibVLC libvlc;
    private MediaPlayer mMediaPlayer = null;
    private String contentUri;
    /**
     * Aspect ratios cycled by btnResolution; the third is built from the screen's own width and
     * height.
     */
    private String[] resolutions;
    int current_resolution = 0;
    public boolean isFullScreen = false;
    ConstraintLayout.LayoutParams lp;
    Handler mHandler = new Handler();
    /**
     * Refreshes the time labels and seek bar from the player, then reposts itself every 500 ms. It
     * stops when mMediaPlayer is null or when releaseMediaPlayer removes it from mHandler.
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
     * Only errors are handled: the user sees a toast and the player is left as it is.
     */
    private MediaPlayer.EventListener mPlayerListener = event -> {
        if (event.type == MediaPlayer.Event.EncounteredError) {
            Toast.makeText(this, "Error in playing this programme", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_catchup_detail);
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        // Kept here, since CatchUpFragment clears its static handoff when it is destroyed.
        epgChannel = CatchUpFragment.epgChannel;

        mBinding.toolbarview.lblTitle.setText("Catch Up");
        mBinding.lblTitle.setText(epgChannel.getName());
        Glide.with(this).load(epgChannel.getStreamIcon()).into(mBinding.imgChannel);
        mBinding.imgStar.setImageResource(epgChannel.isFav() ? R.drawable.ic_star_fill : R.drawable.ic_star);
        resolutions = new String[]{"16:9", "4:3", MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT};

        dateAdapter = new RowAdapter(dayRows, pos -> {
            showDay(pos);
            return null;
        });
        mBinding.dateRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.dateRecyclerView.setAdapter(dateAdapter);
        programAdapter = new RowAdapter(programRows, pos -> {
            playProgram(dayEvents.get(pos));
            return null;
        });
        mBinding.epgRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.epgRecyclerview.setAdapter(programAdapter);

        initListener();
        mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE);
        // The network call runs off the main thread. loadArchive hides the progress view shown
        // just before, on success and on failure alike.
        new Thread(this::loadArchive).start();
    }

    private void initListener() {
        mBinding.imgClose.setOnClickListener(view -> onBackPressed());
        mBinding.toolbarview.imgClose.setOnClickListener(view -> onBackPressed());
        mBinding.btnPlay.setOnClickListener(view -> playPauseVideo());
        mBinding.btnRewind.setOnClickListener(view -> skip(-TIME_SKIP));
        mBinding.btnForward.setOnClickListener(view -> skip(TIME_SKIP));
        mBinding.imgFullScreen.setOnClickListener(view -> toggleFullScreen());
        mBinding.surfaceView.setOnClickListener(view -> mBinding.viewController.setVisibility(
                mBinding.viewController.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        mBinding.btnResolution.setOnClickListener(view -> {
            if (mMediaPlayer == null)
                return;
            // Example with three ratios: the index runs 0, 1, 2, 0. The player starts without a
            // set ratio, so the first press applies 4:3.
            current_resolution = (current_resolution + 1) % resolutions.length;
            mMediaPlayer.setAspectRatio(resolutions[current_resolution]);
        });
        mBinding.btnAudio.setOnClickListener(view -> {
            if (mMediaPlayer != null)
                showTracks("Audio track", mMediaPlayer.getAudioTracks(), true);
        });
        mBinding.btnSubtitle.setOnClickListener(view -> {
            if (mMediaPlayer != null)
                showTracks("Subtitle", mMediaPlayer.getSpuTracks(), false);
        });
        mBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Pending ticks are removed before seeking, so a tick cannot move the bar back to
                // the old time. Utils.progressToTimer turns the bar's progress back into a time
                // against the full length, and the ticker is then restarted.
                if (mMediaPlayer == null)
                    return;
                mHandler.removeCallbacks(mUpdateTimeTask);
                mMediaPlayer.setTime(Utils.progressToTimer(seekBar.getProgress(), mMediaPlayer.getLength()));
                updateProgressBar();
            }
        });
        // The channel's favourite flag, kept in Realm and in the saved list like the live screens do.
        mBinding.imgStar.setOnClickListener(view -> {
            // Saved favourites are strings of stream ids. The flag is flipped inside a Realm write
            // transaction, the id string is added or its first equal copy removed, and the whole
            // list is saved back.
            List<String> dataFav = MyApp.instance.pref.getFavLiveTv();
            MyApp.instance.realm.beginTransaction();
            epgChannel.setFav(!epgChannel.isFav());
            MyApp.instance.realm.commitTransaction();
            if (epgChannel.isFav()) {
                dataFav.add(epgChannel.getStreamId() + "");
                mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
            } else {
                dataFav.remove(epgChannel.getStreamId() + "");
                mBinding.imgStar.setImageResource(R.drawable.ic_star);
            }
            MyApp.instance.pref.saveFavLiveTv(dataFav);
        });
    }

    /**
     * Reads the channel's archive table and groups its ended programmes by day.
     */
    private void loadArchive() {
        try {
            String result = MyApp.instance.getIptvclient().getSimpleDataTable(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgChannel.getStreamId() + "");
            // Every non-ASCII character is stripped before parsing, so the JSON parser only ever
            // sees ASCII text.
            result = result.replaceAll("[^\\x00-\\x7F]", "");
            List<EPGEvent> events = new Gson().fromJson(new JSONObject(result).getJSONArray("epg_listings").toString(), new TypeToken<List<EPGEvent>>() {
            }.getType());
            long now = System.currentTimeMillis();
            List<List<EPGEvent>> archiveDays = new ArrayList<>();
            List<String[]> rows = new ArrayList<>();
            String lastDay = "";
            // Events are grouped by comparing each start day with the previous one, so the input
            // must be in time order; a day that reappears after another day starts a second group.
            // Example: ended events on day A, day A, day B give two days, holding two events and
            // one event.
            for (EPGEvent event : events) {
                // An event still running or in the future is skipped. Any time that fails to parse
                // throws from toLocal and ends the whole load in the catch below.
                if (toLocal(event.getEnd()) > now)
                    continue;
                Date start = new Date(toLocal(event.getStart()));
                String day = dayDateFormat.format(start);
                if (!day.contentEquals(lastDay)) {
                    lastDay = day;
                    archiveDays.add(new ArrayList<>());
                    rows.add(new String[]{dayNameFormat.format(start), day});
                }
                archiveDays.get(archiveDays.size() - 1).add(event);
            }
            // The lists are the adapters' own, so they are filled on the main thread.
            runOnUiThread(() -> {
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                days.addAll(archiveDays);
                dayRows.addAll(rows);
                dateAdapter.notifyDataSetChanged();
                // The most recent day is shown first.
                if (days.size() > 0)
                    showDay(days.size() - 1);
            });
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
                Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
            });
        }
    }

    /**
     * A guide time, "yyyy-MM-dd HH:mm:ss" in the server's local time, on this device's clock.
     */
    private long toLocal(String serverTime) throws ParseException {
        // Example: with an offset of 3,600,000 ms, a guide time of 20:00:00 becomes 21:00 on this
        // device.
        return Constants.stampFormat.parse(serverTime).getTime() + Constants.SEVER_OFFSET;
    }

    private void showDay(int pos) {
        dateAdapter.setSelected(pos);
        dayEvents = days.get(pos);
        programRows.clear();
        for (EPGEvent event : dayEvents) {
            try {
                programRows.add(new String[]{decode(event.getTitle()), Constants.clockFormat.format(new Date(toLocal(event.getStart())))});
            } catch (ParseException e) {
                // A start that cannot be parsed still gets a row, with an empty time, so row i
                // keeps matching dayEvents.get(i).
                programRows.add(new String[]{decode(event.getTitle()), ""});
            }
        }
        programAdapter.setSelected(-1);
    }

    /**
     * Plays the programme from the archive: the server takes its start in its own local time, as
     * the guide gave it, and its length in minutes.
     */
    private void playProgram(EPGEvent event) {
        try {
            long start = toLocal(event.getStart());
            long end = toLocal(event.getEnd());
            // Subtracting the offset again gives back the server's local start, which the
            // timeshift URL takes.
            String startText = Constants.catchupFormat.format(new Date(start - Constants.SEVER_OFFSET));
            // The length is in whole minutes from integer division: 20:00 to 21:30 gives 90, and a
            // programme of 45 minutes 30 seconds gives 45.
            contentUri = MyApp.instance.getIptvclient().buildTimeshiftURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgChannel.getStreamId() + "", (end - start) / 60000, startText);

            String title = decode(event.getTitle());
            String dec = decode(event.getDec());
            String time = Constants.detailPageTimeFormat.format(new Date(start)) + " - " + Constants.clockFormat.format(new Date(end));
            mBinding.txtProgram.setText(title);
            mBinding.txtDesc.setText(dec);
            mBinding.txtDateTime.setText(time);
            mBinding.txtTitle.setText(title);
            mBinding.txtDec.setText(dec);
            mBinding.playTxtDate.setText(Constants.playerTimeFormat.format(new Date(start)));
            playVideo();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Titles and descriptions are decoded from Base64 into UTF-8; text that fails to decode is
     * shown unchanged.
     */
    private static String decode(String text) {
        try {
            return new String(Base64.decode(text, Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    private void playVideo() {
        if (contentUri == null)
            return;
        // Any earlier player and its LibVLC instance are freed first, so each call builds a fresh
        // pair and starts from the programme's beginning.
        releaseMediaPlayer();
        Log.e("url", "stream " + epgChannel.getStreamId());
        try {
            final ArrayList<String> args = new ArrayList<>();
            args.add("--aout=opensles");
            args.add("--audio-time-stretch");
            libvlc = new LibVLC(this, args);
            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setEventListener(mPlayerListener);

            final IVLCVout vlcout = mMediaPlayer.getVLCVout();
            vlcout.setVideoView(mBinding.surfaceView);
            vlcout.setWindowSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            vlcout.attachViews();
            final Media media = new Media(libvlc, Uri.parse(contentUri));
            mMediaPlayer.setMedia(media);
            media.release();
            mMediaPlayer.play();
            mBinding.btnPlay.setImageResource(R.drawable.ic_pause);
            // Starts the ticker after 100 ms; from then on it reposts itself.
            updateProgressBar();
        } catch (Exception e) {
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    private void releaseMediaPlayer() {
        // The ticker is removed first, so it cannot run against a player that is being released.
        mHandler.removeCallbacks(mUpdateTimeTask);
        // With no LibVLC instance there is no player either, since playVideo creates them
        // together.
        if (libvlc == null)
            return;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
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
            mBinding.btnPlay.setImageResource(R.drawable.ic_play);
        } else {
            mMediaPlayer.play();
            mBinding.btnPlay.setImageResource(R.drawable.ic_pause);
        }
    }

    /**
     * Moves playback by the given seconds, back when negative, never before the start.
     */
    private void skip(int seconds) {
        if (mMediaPlayer == null)
            return;
        // seconds * 1000L is computed in long arithmetic. The result is clamped at 0 but not at
        // the end: 10 s in, a 30 s rewind gives 0.
        mMediaPlayer.setTime(Math.max(0, mMediaPlayer.getTime() + seconds * 1000L));
    }

    public void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    private void showTracks(String title, MediaPlayer.TrackDescription[] tracks, boolean isAudio) {
        // Dialog item i stands for tracks[i], whose id is what the player takes.
        String[] names = new String[tracks.length];
        for (int i = 0; i < tracks.length; i++)
            names[i] = tracks[i].name;
        new AlertDialog.Builder(this).setTitle(title).setItems(names, (dialog, which) -> {
            if (isAudio)
                mMediaPlayer.setAudioTrack(tracks[which].id);
            else
                mMediaPlayer.setSpuTrack(tracks[which].id);
        }).show();
    }

    /**
     * lp is captured when entering full screen and restored when leaving.
     */
    public void toggleFullScreen() {
        if (isFullScreen) {
            isFullScreen = false;
            mBinding.viewPlayer.setLayoutParams(lp);
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen);
        } else {
            isFullScreen = true;
            lp = (ConstraintLayout.LayoutParams) mBinding.viewPlayer.getLayoutParams();
            mBinding.viewPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full screen; only a second press closes the activity.
        if (isFullScreen) {
            toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the chosen programme on return; nothing plays before one is chosen.
        playVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on every pause means that on return onResume builds a new player and starts
        // the chosen programme again from its beginning.
        releaseMediaPlayer();
    }
}
