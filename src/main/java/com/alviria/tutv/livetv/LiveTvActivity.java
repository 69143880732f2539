/*
 * Shows the channels of one category from the local Realm database, the short program guide of the
 * channel in view, and plays the chosen channel with LibVLC on a SurfaceView. onCreate calls
 * loadChannel, which builds the list straight from the database or first fetches streams through
 * ApiCaller; picking a row runs notifyData, which starts a background EPG load and rebuilds the
 * player in playVideo. Moving over rows only reloads the guide, through a 2 second delay in
 * notifyEpgTime. Three handler chains run beside playback: a clock, a 500 ms progress poll and a
 * 10 second countdown that hides the controls. onResume starts the clock and playback, and onPause
 * stops the clock and releases the player.
 */
package com.alviria.tutv.livetv;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.adapter.ChannelAdapter;
import com.alviria.tutv.catchup.CatchupActivity;
import com.alviria.tutv.databinding.ActivityLiveTvNewBinding;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.models.EPGEvent;
import com.alviria.tutv.setting.MenuHomeAlert;
import com.alviria.tutv.setting.PasswordAlert;
import com.alviria.tutv.setting.SearchAlert;
import com.alviria.tutv.setting.SettingModel;
import com.alviria.tutv.utils.ApiCaller;
import com.alviria.tutv.utils.Constants;
import com.alviria.tutv.utils.OSDDlg;
import com.alviria.tutv.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * Acts as its own listener for focus, seek bar, surface and VLC video output events. Most of its
 * state lives in fields that several callbacks read and write on the main thread; only loadEpg and
 * callLiveStreams run on worker threads.
 */
public class LiveTvActivity extends AppCompatActivity implements View.OnFocusChangeListener, SeekBar.OnSeekBarChangeListener,
        SurfaceHolder.Callback, IVLCVout.Callback, IVLCVout.OnNewVideoLayoutListener {
    /**
     * Best fit (will adapt and stay consistent)
     */
    private static final int SURFACE_BEST_FIT = 0;

    /**
     * Fit horizontally
     */
    private static final int SURFACE_FIT_SCREEN = 1;

    /**
     * Fill the whole screen, can alter original ratio
     */
    private static final int SURFACE_FILL = 2;

    /**
     * 16:9
     */
    private static final int SURFACE_16_9 = 3;

    /**
     * 4:3
     */
    private static final int SURFACE_4_3 = 4;

    /**
     * Original size
     */
    private static final int SURFACE_ORIGINAL = 5;
    /**
     * Nothing in this class assigns it, so it keeps its default 0. That selects SURFACE_BEST_FIT
     * in both updateVideoSurfaces and changeMediaPlayerLayout. Being static, it would be shared by
     * every instance of the activity.
     */
    private static int CURRENT_SIZE;
    ActivityLiveTvNewBinding mBinding;
    private LibVLC libvlc;
    private MediaPlayer mMediaPlayer = null;
    /**
     * One listener object is reused for every MediaPlayer that playVideo creates. It holds the
     * activity only through a weak reference.
     */
    private MediaPlayer.EventListener mPlayerListener = new MediaPlayerListener(this);
    List<EPGChannel> dataChannel;
    /**
     * Read only by playChannel. Nothing here moves it from 0, so there it never lets an
     * adult-category channel through.
     */
    private int categoryPos = 0;
    private int channelPos = 0;
    private int playChanelPos = 0;

    /**
     * Stream URL built by the last playVideo call. The next call compares against it to decide
     * whether the audio delay must be reset.
     */
    private String contentUri;
    private LiveTvProgramsAdapter liveTvProgramsAdapter;
    public EPGChannel epgChannel;
    /**
     * Aspect ratio strings cycled by btnResolution. The last entry is the screen size as written
     * into ratio.
     */
    private String[] resolutions;
    private String ratio;
    /**
     * Index into resolutions. It starts at 0, but the first click moves it to 1 before applying,
     * so the first ratio applied is "4:3".
     */
    int current_resolution = 0;
    /**
     * The same list instance is handed to the programs adapter. loadEpg therefore refills it in
     * place on the main thread instead of replacing it.
     */
    List<EPGEvent> epgEvents = new ArrayList<>();
    /**
     * Stream id of the row that notifyEpgTime saw last. runnableEpg reads it when it fires.
     */
    Integer focusedStreamId;
    /**
     * Id of the channel chosen in notifyData. The worker thread started there reads this field
     * when it runs, so a quicker second selection can change which id it loads.
     */
    private int streamId = 0;
    private int paddingOfPlayerView = 0;
    /**
     * mHandler carries only the progress poll. handler carries both the clock runnable and the
     * controller countdown.
     */
    Handler mHandler = new Handler();
    Handler handler = new Handler();
    /**
     * Gates the clock chain. Each tick reposts itself only while this is true.
     */
    boolean isTimer = true;
    public boolean isFullScreen = false;
    /**
     * Seconds left before the controllers hide. startTimer sets it to 10 and each tick lowers it
     * by one.
     */
    int maxTime;
    Runnable mTicker;
    /**
     * Tick budget for the audio-delay dialog countdown. updateDelayTimer sets it to 5.
     */
    int delay_max;
    Runnable delayTicker;
    private final int TIME_SKIP = 30;
    /**
     * Audio delay passed to the player. It holds 1000 times the value chosen in OSDDlg. It
     * survives a new player only while the stream URL stays the same.
     */
    private long delay_time = 0;
    /**
     * Position in dataChannel of the last clicked row. playNextChannel and playPreviousChannel
     * step from here.
     */
    int lastPlayedItemPosition = 0;
    /**
     * Carries only runnableEpg, so removing its callbacks cancels a guide load that is waiting.
     */
    Handler handlerEpg = new Handler();
    /**
     * Reads focusedStreamId when it runs, not when it is posted, so it loads the channel that was
     * focused last.
     */
    Runnable runnableEpg = () -> new Thread(() -> {
        loadEpg(focusedStreamId);
    }).start();
    /**
     * Polls the player for the time labels and the seek bar. The poll reposts itself every 500 ms
     * while a player exists and ends on the first tick after releaseMediaPlayer sets mMediaPlayer
     * to null.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            if (mMediaPlayer != null) {
                // Tracks are fetched only while both arrays are still null. Once either is set,
                // later ticks do not read them again, until releaseMediaPlayer clears them.
                if (tracks == null && subTracks == null) {
                    tracks = mMediaPlayer.getAudioTracks();
                    subTracks = mMediaPlayer.getSpuTracks();
                }
                long totalDuration = mMediaPlayer.getLength();
                long currentDuration = mMediaPlayer.getTime();

                // Displaying Total Duration time
                mBinding.lblEndTime.setText(Utils.milliSecondsToTimer(totalDuration));
                // Displaying time completed playing
                mBinding.lblStartTime.setText(Utils.milliSecondsToTimer(currentDuration));

                // Updating progress bar
                int progress = Utils.getProgressPercentage(currentDuration, totalDuration);
                mBinding.seekbar.setProgress(progress);

                // Running this thread after 500 milliseconds
                mHandler.postDelayed(this, 500);
            }
        }
    };
    /**
     * Audio and subtitle track lists taken from the player by mUpdateTimeTask. They stay null
     * until the first poll runs, and the track buttons report nothing until then.
     */
    MediaPlayer.TrackDescription[] tracks;
    MediaPlayer.TrackDescription[] subTracks;
    /**
     * Checked position in whichever track dialog is open. The audio and subtitle dialogs share it.
     */
    int selected_track = 0;
    Handler delay_handler = new Handler();
    /**
     * Video geometry reported by onNewVideoLayout and read by updateVideoSurfaces. The visible
     * size can be smaller than the full size.
     */
    private int mVideoHeight = 0;
    private int mVideoWidth = 0;
    private int mVideoVisibleHeight = 0;
    private int mVideoVisibleWidth = 0;
    private int mVideoSarNum = 0;
    private int mVideoSarDen = 0;
    OSDDlg osdDlg;

    /**
     * Shows the wall clock once a second. Each tick reposts on a new Handler, so removing it from
     * handler only cancels a first run that has not happened yet. A running chain stops at the
     * next tick that finds isTimer false.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                String currentTime = Constants.currentTimeFormat.format(Calendar.getInstance().getTime());
                mBinding.lblCurrentTime.setText(currentTime);

                if (isTimer)
                    new Handler().postDelayed(this, 1000);
            } catch (Exception e) {
            }
        }
    };
    /**
     * Layout params of viewPlayer saved when entering full screen. They are put back when full
     * screen is left.
     */
    ConstraintLayout.LayoutParams lp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both StrictMode policies detect every kind of violation but only log them, so violations
        // do not stop the app.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().penaltyLog().detectAll().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().penaltyLog().detectAll().build());

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mBinding = DataBindingUtil.setContentView(LiveTvActivity.this, R.layout.activity_live_tv_new);
        // Uses the drawable background when no custom app background image is set. Otherwise it
        // uses a plain overlap color over that image.
        MyApp.instance.setAppBgImage(mBinding.imgBg);
        if (TextUtils.isEmpty(MyApp.instance.getAppBgImage())) {
            mBinding.viewOverlap1.setBackgroundResource(R.drawable.bg_home_new);
        } else {
            mBinding.viewOverlap1.setBackgroundResource(R.color.colorBgOverlap);
        }

        initListener();
        // On TV the full-screen button is hidden. On other devices the channel image works as a
        // back button instead.
        if (MyApp.instance.isTV) {
            mBinding.imgFullScreen.setVisibility(View.GONE);
        }
        if (!MyApp.instance.isTV) {
            mBinding.imgChannel.setOnClickListener(view -> onBackPressed());
        }
        paddingOfPlayerView = getResources().getDimensionPixelSize(R.dimen._4sdp);

        mBinding.viewPlayer.setPadding(paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView);
        // The surface callbacks here are empty. The surface is driven by VLC through setVideoView
        // in playVideo.
        mBinding.surfaceView.getHolder().addCallback(this);
        mBinding.surfaceView.getHolder().setFormat(PixelFormat.RGBX_8888);
        mBinding.surfaceView.getHolder().setFixedSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);

        // ratio is assigned inside the array literal. With a 1920x1080 screen the array is 16:9,
        // 4:3, 1920:1080.
        resolutions = new String[]{"16:9", "4:3", ratio = MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT};

        // Builds the programs list as a one-column grid. Because the adapter exists from here on,
        // the two-column branch in notifyEpgTime does not run after onCreate.
        liveTvProgramsAdapter = new LiveTvProgramsAdapter(epgEvents);
        mBinding.programsRecyclerview.setLayoutManager(new GridLayoutManager(this, 1));
        mBinding.programsRecyclerview.setAdapter(liveTvProgramsAdapter);


        // In-memory copy of the favourite stream ids. addToFav changes it and writes it back to
        // preferences.
        dataFav = MyApp.instance.pref.getFavLiveTv();
        // Clicks on the star are ignored until a channel has been chosen.
        mBinding.imgStar.setOnClickListener(view -> {
            if (epgChannel == null)
                return;
            addToFav();
        });

        // Opens catch-up for the same category id this activity was started with.
        mBinding.viewBtnCatchup.setOnClickListener(view -> {
            Intent intent = new Intent(LiveTvActivity.this, CatchupActivity.class);
            intent.putExtra("categoryId", getIntent().getStringExtra("categoryId"));
            startActivity(intent);
        });
        mBinding.menuRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        loadChannel();
        mBinding.imgSearch.setOnClickListener(view -> {
            openSearchDialog();
        });


        initTestingBtn();
    }

    /**
     * Wires three buttons that only move focus. btn1 focuses the channel list, btn2 does nothing,
     * and btn3 highlights the catch-up button and focuses it.
     */
    private void initTestingBtn() {

        mBinding.btn1.setOnClickListener(view -> {
            mBinding.menuRecyclerview.requestFocus();
        });
        mBinding.btn2.setOnClickListener(view -> {
        });
        mBinding.btn3.setOnClickListener(view -> {
            mBinding.viewBtnCatchup.setBackgroundColor(getResources().getColor(R.color.epg_event_layout_background_current));
            mBinding.viewBtnCatchup.requestFocus();
        });
    }

    /**
     * A channel picked in search goes through notifyData, the same path as a list click, but
     * without the adult password prompt.
     */
    void openSearchDialog() {
        SearchAlert alert = new SearchAlert(this);
        alert.setListener(channel -> {
            notifyData(channel);
            alert.dismiss();
        });
        alert.show();
    }

    /**
     * Fetches streams over the network when the database has no channel yet or the app flag says
     * streams were not loaded today. Otherwise it builds the list from the stored channels. The
     * fetch runs on a new thread so the main thread is not blocked.
     */
    private void loadChannel() {
        String categoryId = getIntent().getStringExtra("categoryId");
        EPGChannel firstChannel = MyApp.instance.realm.where(EPGChannel.class).findFirst();
        if (firstChannel == null || !MyApp.instance.isTodayLoadLiveStreaming) {
            new Thread(() -> callLiveStreams(categoryId)).start();
        } else {
            setChannelAdapter(categoryId);
        }
    }

    /**
     * Selects rows by category: the favourite id keeps channels with isFav set, the all id keeps
     * every channel, and any other id keeps channels of that category. The results are copied into
     * an ArrayList, so later favourite changes do not add or remove rows.
     */
    private void setChannelAdapter(String categoryId) {
        List<String> adultCategory = MyApp.instance.pref.getAdultCategory();
        if (categoryId.contentEquals(Constants.CATEGORY_FAVOURITE_ID + "")) {
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav", true).findAll());
        } else if (!categoryId.contentEquals(Constants.CATEGORY_ALL_ID + "")) {
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).equalTo("categoryId", categoryId).findAll());
        } else {
            dataChannel = new ArrayList<>(MyApp.instance.realm.where(EPGChannel.class).findAll());
        }
        ChannelAdapter adapter = new ChannelAdapter(dataChannel, (channelModel, position) -> {
            lastPlayedItemPosition = position;
            // A password is asked only in the All and Favourite views, and only for channels whose
            // category is in the stored adult list. Picking a channel inside a single category
            // plays it directly.
            if (categoryId.contentEquals(Constants.CATEGORY_ALL_ID + "")
                    || categoryId.contentEquals(Constants.CATEGORY_FAVOURITE_ID + "")) {
                if (adultCategory.contains(channelModel.getCategoryId())) {
                    PasswordAlert passwordAlert = new PasswordAlert(this);
                    passwordAlert.setListener(new PasswordAlert.PwdAlertListener() {
                        @Override
                        public void onYes() {
                            passwordAlert.dismiss();
                            notifyData(channelModel);
                        }

                        @Override
                        public void onNo() {
                            passwordAlert.dismiss();
                        }
                    });
                    passwordAlert.show();
                } else {
                    notifyData(channelModel);
                }
            } else {
                notifyData(channelModel);
            }
            // The callback type needs a return value, so null is returned after the work is done.
            return null;
        }, (channel, position) -> {
            notifyEpgTime(channel);
            return null;
        });
        mBinding.menuRecyclerview.setAdapter(adapter);
    }


    /**
     * Runs on the worker thread started by loadChannel, so showing the spinner is posted to the
     * main thread. The listener builds the adapter and changes views directly, so it must be
     * invoked on the main thread.
     */
    private void callLiveStreams(String categoryId) {
        runOnUiThread(() -> mBinding.layoutProgress.progressView.setVisibility(View.VISIBLE));
        new ApiCaller().loadLiveStreams(this, new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                setChannelAdapter(categoryId);
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }

            @Override
            public void onFail(Exception ex) {
                Toast.makeText(LiveTvActivity.this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                mBinding.layoutProgress.progressView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Debounces guide loading. Each call cancels the pending load and posts a new one 2 seconds
     * later, so moving across five rows within 2 seconds loads only the last row's guide. The
     * title changes at once.
     */
    public void notifyEpgTime(EPGChannel channelModel) {
        handlerEpg.removeCallbacks(runnableEpg);
        try {
            mBinding.lblTitle.setText(channelModel.getName());
        } catch (Exception ignored) {
        }
        if (mBinding != null && mBinding.programsRecyclerview != null) {
            if (liveTvProgramsAdapter == null) {
                liveTvProgramsAdapter = new LiveTvProgramsAdapter(epgEvents);
                mBinding.programsRecyclerview.setLayoutManager(new GridLayoutManager(LiveTvActivity.this, 2));
                mBinding.programsRecyclerview.setAdapter(liveTvProgramsAdapter);
            }
            focusedStreamId = channelModel.getStreamId();
            handlerEpg.postDelayed(runnableEpg, 2000);
        }
    }

    List<String> dataFav;

    /**
     * Flips the flag inside a Realm write transaction, then mirrors the change into dataFav and
     * the star icon. The list is saved to preferences after every change.
     */
    public void addToFav() {
        MyApp.instance.realm.beginTransaction();
        epgChannel.setFav(!epgChannel.isFav());
        MyApp.instance.realm.commitTransaction();
        if (epgChannel.isFav()) {
            dataFav.add(epgChannel.getStreamId() + "");
            mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
        } else {
            // The argument is a String, so remove(Object) runs and removes by value, not by index.
            dataFav.remove(epgChannel.getStreamId() + "");
            mBinding.imgStar.setImageResource(R.drawable.ic_star);
        }


        MyApp.instance.pref.saveFavLiveTv(dataFav);
    }

    /**
     * Runs on worker threads started by notifyData or runnableEpg. When a response holds
     * "null_error_response" or fails to parse, the list keeps its previous events. When two loads
     * overlap, the one that reaches the main thread last decides what is shown.
     */
    private void loadEpg(Integer streamId) {
        Gson gson = new Gson();
        try {
            String result = MyApp.instance.getIptvclient().getShortEPG(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), streamId + "", 4L);
            Log.e(getClass().getSimpleName(), result);
            // Removes every character outside the 0 to 0x7F range before parsing. An accented
            // letter, for example, simply disappears from titles.
            result = result.replaceAll("[^\\x00-\\x7F]", "");
            if (!result.contains("null_error_response")) {
                Log.e("response", result);
                try {
                    JSONObject jObject = new JSONObject(result);
                    JSONArray jArray = jObject.getJSONArray("epg_listings");
                    List<EPGEvent> listings = gson.fromJson(jArray.toString(), new TypeToken<List<EPGEvent>>() {
                    }.getType());
                    // The adapter may only be notified on the main thread.
                    // So is the list handed to it refilled there, in place instead of replacing
                    // the reference.
                    runOnUiThread(() -> {
                        epgEvents.clear();
                        epgEvents.addAll(listings);
                        mBinding.programsRecyclerview.getAdapter().notifyDataSetChanged();
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Choosing the channel that is already playing toggles full screen instead of restarting it,
     * so clicking the same row twice enters full screen. Any other channel becomes epgChannel, its
     * guide starts loading, and playback starts through playChannel.
     */
    public void notifyData(EPGChannel channelModel) {
        if (epgChannel != null && epgChannel.getStreamId().intValue() == channelModel.getStreamId().intValue()) {
            toggleFullScreen();
            return;
        }
        epgChannel = channelModel;
        streamId = channelModel.getStreamId();
        new Thread(() -> {
            loadEpg(streamId);
        }).start();

        // The channel logo is loaded only on TV.
        if (MyApp.instance.isTV) {
            Glide.with(this).load(epgChannel.getStreamIcon()).into(mBinding.imgChannel);
        }
        mBinding.lblTitle.setText(epgChannel.getName());
        playChannel();
        if (epgChannel.isFav())
            mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
        else mBinding.imgStar.setImageResource(R.drawable.ic_star);

    }

    // Channels of the adult category are not played automatically
    private void playChannel() {
        // parseInt throws when the category id is not numeric, and that exception leaves
        // notifyData before the star icon is set.
        if (Integer.parseInt(epgChannel.getCategoryId()) != Constants.CATEGORY_XXX_ID || categoryPos != 0) {
            playVideo();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        try {
            // throws while no player exists, which skips the key handling below
            mMediaPlayer.getTime();
            mMediaPlayer.getLength();
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        if (!isFullScreen) {
                            mBinding.viewBtnCatchup.requestFocus();
                        } else {
                            playNextChannel();
                            updateProgressBar();
                            showControllers();
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        if (!isFullScreen) {
                            mBinding.menuRecyclerview.requestFocus();
                        } else {
                            playPreviousChannel();
                            updateProgressBar();
                            showControllers();
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        if (isFullScreen) {
                            openMenu();
                        }
                        break;
                    case KeyEvent.KEYCODE_MENU:
                        openMenu();
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        if (isFullScreen) {
                            if (mMediaPlayer.isPlaying()) {
                                mMediaPlayer.pause();
                                mBinding.imgPlay.setImageResource(R.drawable.ic_play);
                            } else {
                                mMediaPlayer.play();
                                mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
                            }
                            showControllers();
                        }
                        break;
                    // Hides the controls, then the event still reaches the default handling, which
                    // ends in onBackPressed.
                    case KeyEvent.KEYCODE_BACK:
                        hideControllers();
                        break;
                }
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Cancels any queued poll before posting a new one, so only one progress chain runs at a time.
     */
    public void updateProgressBar() {
        mHandler.removeCallbacks(mUpdateTimeTask);
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * The removal must come before startTimer, because startTimer replaces mTicker with a new
     * lambda that could no longer be matched.
     */
    private void updateTimer() {
        handler.removeCallbacks(mTicker);
        startTimer();
    }

    /**
     * Fills the player overlay from the channel and the first guide event, whose text is
     * Base64-decoded as UTF-8. notifyData calls this right after starting the guide load, so
     * epgEvents still holds whatever was loaded before. An empty list or bad data clears the
     * description.
     */
    private void notifyPlayerInfo() {
        Glide.with(this).load(epgChannel.getStreamIcon()).into(mBinding.imgChannelLogo);
        try {
            mBinding.txtTitle.setText(epgChannel.getName());
            mBinding.txtDec.setText(new String(Base64.decode(epgEvents.get(0).getDec(), Base64.DEFAULT), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            mBinding.txtDec.setText("");
        }
    }

    /**
     * Stops at the ends of the list. With five channels, positions run 0 to 4, and at 4 the next
     * key does nothing.
     */
    public void playNextChannel() {
        if (lastPlayedItemPosition < dataChannel.size() - 1) {
            notifyData(dataChannel.get(++lastPlayedItemPosition));
        }
    }

    public void playPreviousChannel() {
        if (lastPlayedItemPosition > 0) {
            notifyData(dataChannel.get(--lastPlayedItemPosition));
        }
    }


    /**
     * Every call builds a fresh LibVLC and MediaPlayer for the current channel after releasing the
     * old ones. This is how channel switches, onResume and the EndReached restart all play.
     */
    public void playVideo() {
        // drops a channel whose data can no longer be read
        try {
            epgChannel.getStreamId().intValue();

        } catch (Exception e) {
            epgChannel = null;
        }
        if (epgChannel == null)
            return;
        if (mBinding.defLay.getVisibility() == View.VISIBLE) {
            mBinding.defLay.setVisibility(View.GONE);
        }
        // Releasing first keeps at most one LibVLC instance alive and stops the old progress poll.
        releaseMediaPlayer();
        notifyPlayerInfo();
        // Stops the clock chain and hides its label while video plays.
        isTimer = false;
        mBinding.lblCurrentTime.setVisibility(View.GONE);
        String oldUri = contentUri;
        contentUri = MyApp.instance.getIptvclient().buildLiveStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgChannel.getStreamId() + "", "ts");
        Log.e("url", "stream " + epgChannel.getStreamId());
        // The audio delay resets only when the URL changes. Replaying the same channel from
        // onResume or after EndReached keeps it.
        if (oldUri == null || !oldUri.contentEquals(contentUri)) {
            delay_time = 0;
        }
        checkAddedRecent(epgChannel);

        try {
            final ArrayList<String> args = new ArrayList<>();
            args.add("--aout=opensles");
            args.add("--audio-time-stretch");
            args.add("-vvv");
            args.add("0");
            args.add("--subsdec-encoding");


            libvlc = new LibVLC(this, args);
            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setAudioDelay(delay_time);
            mMediaPlayer.setEventListener(mPlayerListener);

            // Starts with the screen's own ratio. btnResolution and the layout code can override
            // it later.
            mMediaPlayer.setAspectRatio(MyApp.SCREEN_WIDTH + ":" + MyApp.SCREEN_HEIGHT);

            // Attaches the player's video output to the SurfaceView and registers this activity
            // for layout callbacks, which arrive in onNewVideoLayout.
            final IVLCVout vlcout = mMediaPlayer.getVLCVout();
            vlcout.setVideoView(mBinding.surfaceView);
            vlcout.setWindowSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            vlcout.addCallback(this);
            vlcout.attachViews();
            final Media media = new Media(libvlc, Uri.parse(contentUri));
            mMediaPlayer.setMedia(media);
            media.release();
            mMediaPlayer.play();
            startPlaybackTimers();
        } catch (Exception e) {
            // Any failure while building the player ends here with only a toast.
            Toast.makeText(this, "Error in creating player!", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Restarts both the progress poll and the controller countdown for the new player.
     */
    private void startPlaybackTimers() {
        updateProgressBar();
        updateTimer();
    }

    /**
     * Runs the first tick at once. Each tick lowers maxTime and reposts one second later, so ticks
     * run at 0 to 9 seconds taking maxTime from 10 to 0, and the tick at 10 seconds hides the
     * controls.
     */
    private void startTimer() {
        maxTime = 10;
        mTicker = () -> {
            if (maxTime < 1) {
                hideControllers();
                return;
            }
            runNextTicker();
        };
        mTicker.run();
    }

    /**
     * postAtTime expects an uptimeMillis-based time, which is the clock the handler uses.
     */
    private void runNextTicker() {
        maxTime--;
        long next = SystemClock.uptimeMillis() + 1000;
        handler.postAtTime(mTicker, next);
    }

    public void releaseMediaPlayer() {
        // Returns early when no LibVLC exists, so a second call does nothing. The player lets go of
        // its views and is released with its media and tracks, which stops the progress polling.
        if (libvlc == null)
            return;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.getVLCVout().detachViews();
            mMediaPlayer.release();
            mMediaPlayer = null;
            tracks = null;
            subTracks = null;
        }
        libvlc.release();
        libvlc = null;
    }

    /**
     * Only hides the controls. It does not stop the countdown, which hides them again harmlessly
     * when it ends.
     */
    private void hideControllers() {
        if (mBinding.viewController.getVisibility() == View.VISIBLE) {
            mBinding.viewController.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the controls only in full screen or on non-TV devices. Every call restarts the 10
     * second countdown.
     */
    private void showControllers() {
        if (isFullScreen || !MyApp.instance.isTV) {
            if (mBinding.viewController.getVisibility() == View.GONE) {
                mBinding.viewController.setVisibility(View.VISIBLE);
            }
            updateTimer();
        }
    }

    private void initListener() {
        mBinding.imgFullScreen.setOnClickListener(view -> {
            toggleFullScreen();
        });
        mBinding.imgAudioDelay.setOnClickListener(view -> {
            openDelayDialog();
        });

        mBinding.imgPlay.setOnClickListener(view -> {
            playPauseVideo();
        });
        mBinding.btnResolution.setOnClickListener(view -> {
            // Wraps after the last entry. With three ratios the index runs 1, 2, 0, 1 and so on.
            // It calls the player directly, so it needs a live player.
            current_resolution++;
            if (current_resolution == resolutions.length) {
                current_resolution = 0;
            }
            mMediaPlayer.setAspectRatio(resolutions[current_resolution]);
        });

        mBinding.btnAudio.setOnClickListener(v -> {
            if (tracks != null) {
                if (tracks.length > 0)
                    showAudioTracksList();
                else
                    Toast.makeText(getApplicationContext(), "No audio tracks or not loading yet", Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(getApplicationContext(), "No audio tracks or not loading yet", Toast.LENGTH_LONG).show();
        });
        mBinding.btnSubtitle.setOnClickListener(v -> {
            if (subTracks != null) {
                if (subTracks.length > 0)
                    showSubTracksList();
                else
                    Toast.makeText(getApplicationContext(), "No subtitle or not loading yet", Toast.LENGTH_LONG).show();
            } else
                Toast.makeText(getApplicationContext(), "No subtitle or not loading yet", Toast.LENGTH_LONG).show();
        });
        // A tap toggles the controls. On TV it also enters full screen when not already in it.
        mBinding.surfaceView.setOnClickListener(view -> {
            toggleControllers();
            if (MyApp.instance.isTV) {
                if (!isFullScreen)
                    toggleFullScreen();
            }
        });
        mBinding.btnForward.setOnFocusChangeListener(this);
        mBinding.btnRewind.setOnFocusChangeListener(this);
        mBinding.imgPlay.setOnFocusChangeListener(this);
        mBinding.btnResolution.setOnFocusChangeListener(this);
        mBinding.btnSubtitle.setOnFocusChangeListener(this);
        mBinding.btnAudio.setOnFocusChangeListener(this);
        mBinding.viewBtnCatchup.setOnFocusChangeListener(this);
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        switch (view.getId()) {
            case R.id.btn_rewind:
                mBinding.btnRewind.setColorFilter(ContextCompat.getColor(getBaseContext(), b ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.btn_audio:
                mBinding.btnAudio.setColorFilter(ContextCompat.getColor(getBaseContext(), b ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.btn_subtitle:
                mBinding.btnSubtitle.setColorFilter(ContextCompat.getColor(getBaseContext(), b ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.img_audio_delay:
                mBinding.imgAudioDelay.setColorFilter(ContextCompat.getColor(getBaseContext(), b ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.btn_resolution:
                mBinding.btnResolution.setColorFilter(ContextCompat.getColor(getBaseContext(), b ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.btn_forward:
                mBinding.btnForward.setColorFilter(ContextCompat.getColor(getBaseContext(), b ? R.color.colorAccent : R.color.colorWhite));
                break;
            case R.id.img_play:
                mBinding.imgPlay.setColorFilter(ContextCompat.getColor(getBaseContext(), b ? R.color.colorAccent : R.color.colorWhite));
                break;

            case R.id.view_btn_catchup:
                if (b) {
                    mBinding.viewBtnCatchup.setBackgroundResource(R.drawable.dw_bg_livetv_catchup_btn_disable);
                } else {
                    mBinding.viewBtnCatchup.setBackgroundResource(R.drawable.dw_bg_livetv_catchup_btn);
                }
                break;
        }
    }

    /**
     * Keeps the play icon in step with the action taken. Without a player it does nothing.
     */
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

    private void showAudioTracksList() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Audio track");
        ArrayList<String> audioTrackNames = new ArrayList<String>();
        for (int i = 0; i < tracks.length; ++i)
            audioTrackNames.add(tracks[i].name);


        // The saved preference is a list position, not a track id. It is mapped to an id through
        // the current stream's track array.
        // OK without a pick applies the position shown checked, and a position the current tracks
        // lack is not applied. The subtitle list does the same.
        selected_track = getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).getInt("AUDIO_TRACK", 0);
        // The checked row is the saved position, read again from the same preference.
        builder.setSingleChoiceItems(audioTrackNames.toArray(new String[0]), getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE).getInt("AUDIO_TRACK", 0), (dialog, which) -> selected_track = which);

        builder.setPositiveButton("OK", (dialog, which) -> {
            SharedPreferences settings = getSharedPreferences("PREF_AUDIO_TRACK", MODE_PRIVATE);
            SharedPreferences.Editor editor;
            editor = settings.edit();
            editor.putInt("AUDIO_TRACK", selected_track);
            // commit writes synchronously on the main thread.
            editor.commit();
            if (tracks != null && selected_track < tracks.length)
                mMediaPlayer.setAudioTrack(tracks[selected_track].id);
        });
        builder.setNegativeButton("Cancel", null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void showSubTracksList() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Subtitle");
        ArrayList<String> subtitleNames = new ArrayList<String>();
        for (int i = 0; i < subTracks.length; ++i)
            subtitleNames.add(subTracks[i].name);


        // Uses its own preference file and key, so the subtitle choice is kept apart from the
        // audio choice.
        selected_track = getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).getInt("SUB_TRACK", 0);
        builder.setSingleChoiceItems(subtitleNames.toArray(new String[0]), getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE).getInt("SUB_TRACK", 0), (dialog, which) -> {selected_track = which;});

        builder.setPositiveButton("OK", (dialog, which) -> {
            SharedPreferences settings = getSharedPreferences("PREF_SUB_TRACK", MODE_PRIVATE);
            SharedPreferences.Editor editor;
            editor = settings.edit();
            editor.putInt("SUB_TRACK", selected_track);
            editor.commit();
            if (subTracks != null && selected_track < subTracks.length)
                mMediaPlayer.setSpuTrack(subTracks[selected_track].id);
        });
        builder.setNegativeButton("Cancel", null);
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Opens with the current delay divided by 1000. A pick of 2 stores 2000 and applies it at
     * once. Without a player the pick is dropped and delay_time is unchanged.
     */
    public void openDelayDialog() {
        osdDlg = new OSDDlg(this, delay_time / 1000, (dialogInterface, i) -> {
            if (mMediaPlayer != null) {
                delay_time = (long) 1000 * i;
                mMediaPlayer.setAudioDelay(delay_time);
            }
        });
        osdDlg.show();
    }

    private void delayTimer() {
        delay_handler.removeCallbacks(delayTicker);
        updateDelayTimer();
    }

    /**
     * Counts five one-second ticks and then dismisses osdDlg if it is still showing. It needs
     * osdDlg to exist first.
     */
    private void updateDelayTimer() {
        delay_max = 5;
        delayTicker = () -> {
            Log.e("delay_time", String.valueOf(delay_max));
            if (delay_max < 1) {
                if (osdDlg.isShowing())
                    osdDlg.dismiss();
                return;
            }
            runNextDelayTicker();
        };
        delayTicker.run();
    }

    private void runNextDelayTicker() {
        delay_max--;
        long next = SystemClock.uptimeMillis() + 1000;
        delay_handler.postAtTime(delayTicker, next);
    }

    /**
     * When hidden, the controls are shown through showControllers, so on TV outside full screen
     * nothing appears.
     */
    private void toggleControllers() {
        if (mBinding.viewController.getVisibility() == View.VISIBLE) {
            mBinding.viewController.setVisibility(View.GONE);
        } else {
            showControllers();
        }
    }

    /**
     * Entering saves the current layout params in lp, fills the parent and drops padding. Leaving
     * restores lp and padding and returns focus to the list. Since isFullScreen starts false,
     * entering always runs before any exit, so lp is set when restored.
     */
    public void toggleFullScreen() {
        if (isFullScreen) {
            isFullScreen = false;

            mBinding.viewEpgTimes.setVisibility(View.VISIBLE);
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen);
            mBinding.viewPlayer.setLayoutParams(lp);
            mBinding.viewPlayer.setPadding(paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView, paddingOfPlayerView);
            mBinding.menuRecyclerview.requestFocus();
            mBinding.menuRecyclerview.getAdapter().notifyDataSetChanged();
        } else {
            isFullScreen = true;

            mBinding.viewEpgTimes.setVisibility(View.GONE);
            lp = (ConstraintLayout.LayoutParams) mBinding.viewPlayer.getLayoutParams();
            mBinding.viewPlayer.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT));
            mBinding.viewPlayer.setPadding(0, 0, 0, 0);
            mBinding.imgFullScreen.setImageResource(R.drawable.ic_fullscreen_exit);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mHandler.removeCallbacks(mUpdateTimeTask);
        // Converts the bar position back to a time within the current length, seeks there, and
        // then resumes polling.
        long totalDuration = mMediaPlayer.getLength();
        int currentPosition = Utils.progressToTimer(seekBar.getProgress(), totalDuration);

        // forward or backward to certain seconds
        mMediaPlayer.setTime(currentPosition);

        // update timer progress again
        updateProgressBar();
    }

    /**
     * Stores the geometry VLC reports for the new video and recomputes the surface size from it.
     */
    @Override
    public void onNewVideoLayout(IVLCVout ivlcVout, int width, int height, int visibleWidth, int visibleHeight, int sarNum, int sarDen) {
        Log.e("log", "onNewVideoLayout");
        mVideoWidth = width;
        mVideoHeight = height;
        mVideoVisibleWidth = visibleWidth;
        mVideoVisibleHeight = visibleHeight;
        mVideoSarNum = sarNum;
        mVideoSarDen = sarDen;
        updateVideoSurfaces();
    }

    /**
     * Sizes the surface to the window using the video's aspect ratio and CURRENT_SIZE. A window of
     * zero size is skipped.
     */
    private void updateVideoSurfaces() {
        int sw = getWindow().getDecorView().getWidth();
        int sh = getWindow().getDecorView().getHeight();

        // sanity check
        if (sw * sh == 0) {
            Log.e("TAG", "Invalid surface size");
            return;
        }

        mMediaPlayer.getVLCVout().setWindowSize(sw, sh);

        ViewGroup.LayoutParams lp = mBinding.surfaceView.getLayoutParams();
        // A zero video size leaves placement to the player through changeMediaPlayerLayout, with
        // the surface filling the parent.
        if (mVideoWidth * mVideoHeight == 0) {
            /* Case of OpenGL vouts: handles the placement of the video using MediaPlayer API */
            lp.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            lp.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            mBinding.surfaceView.setLayoutParams(lp);
            changeMediaPlayerLayout(sw, sh);
            return;
        }

        // When the surface still fills the parent, the player's own ratio and scale are reset so
        // that view sizing alone places the video.
        if (lp.width == lp.height && lp.width == ConstraintLayout.LayoutParams.MATCH_PARENT) {
            /* We handle the placement of the video using Android View LayoutParams */
            mMediaPlayer.setAspectRatio(null);
            mMediaPlayer.setScale(0);
        }

        double dw = sw, dh = sh;
        final boolean isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

        // Swaps width and height when the window's shape disagrees with the reported orientation.
        if (sw > sh && isPortrait || sw < sh && !isPortrait) {
            dw = sh;
            dh = sw;
        }

        double ar, vw;
        // Equal SAR terms mean square pixels. Otherwise the visible width is scaled by the SAR, so
        // 720x576 with SAR 16:15 gives vw 768 and ar 768/576, about 1.333.
        if (mVideoSarDen == mVideoSarNum) {
            /* No indication about the density, assuming 1:1 */
            vw = mVideoVisibleWidth;
            ar = (double) mVideoVisibleWidth / (double) mVideoVisibleHeight;
        } else {
            /* Use the specified aspect ratio */
            vw = mVideoVisibleWidth * (double) mVideoSarNum / mVideoSarDen;
            ar = vw / mVideoVisibleHeight;
        }

        // compute the aspect ratio
        double dar = dw / dh;

        // With CURRENT_SIZE at 0, best fit applies. For a 1920x1080 window (dar about 1.778) and
        // ar 1.333, dar is not below ar, so dw becomes 1080 × 1.333 = 1440 and dh stays 1080.
        switch (CURRENT_SIZE) {
            case SURFACE_BEST_FIT:
                if (dar < ar)
                    dh = dw / ar;
                else
                    dw = dh * ar;
                break;
            case SURFACE_FIT_SCREEN:
                if (dar >= ar)
                    dh = dw / ar; /* horizontal */
                else
                    dw = dh * ar; /* vertical */
                break;
            case SURFACE_FILL:
                break;
            case SURFACE_16_9:
                ar = 16.0 / 9.0;
                if (dar < ar)
                    dh = dw / ar;
                else
                    dw = dh * ar;
                break;
            case SURFACE_4_3:
                ar = 4.0 / 3.0;
                if (dar < ar)
                    dh = dw / ar;
                else
                    dw = dh * ar;
                break;
            case SURFACE_ORIGINAL:
                dh = mVideoVisibleHeight;
                dw = vw;
                break;
        }

        // set display size
        lp.width = (int) Math.ceil(dw * mVideoWidth / mVideoVisibleWidth);
        lp.height = (int) Math.ceil(dh * mVideoHeight / mVideoVisibleHeight);
        mBinding.surfaceView.setLayoutParams(lp);

        mBinding.surfaceView.invalidate();
    }

    /**
     * Placement through the player when the video size is unknown. Fit-screen computes a scale
     * from the track's size, swapped for rotated tracks.
     */
    private void changeMediaPlayerLayout(int displayW, int displayH) {
        /* Change the video placement using the MediaPlayer API */
        switch (CURRENT_SIZE) {
            case SURFACE_BEST_FIT:
                mMediaPlayer.setAspectRatio(null);
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_FIT_SCREEN:
            case SURFACE_FILL:
                final Media.VideoTrack vtrack = mMediaPlayer.getCurrentVideoTrack();
                if (vtrack == null)
                    return;
                final boolean videoSwapped = vtrack.orientation == Media.VideoTrack.Orientation.LeftBottom
                        || vtrack.orientation == Media.VideoTrack.Orientation.RightTop;
                if (CURRENT_SIZE == SURFACE_FIT_SCREEN) {
                    int videoW = vtrack.width;
                    int videoH = vtrack.height;

                    if (videoSwapped) {
                        int swap = videoW;
                        videoW = videoH;
                        videoH = swap;
                    }
                    // Integer arithmetic here drops any fraction of the corrected width.
                    if (vtrack.sarNum != vtrack.sarDen)
                        videoW = videoW * vtrack.sarNum / vtrack.sarDen;

                    float ar = videoW / (float) videoH;
                    float dar = displayW / (float) displayH;

                    float scale;
                    if (dar >= ar)
                        scale = displayW / (float) videoW; /* horizontal */
                    else
                        scale = displayH / (float) videoH; /* vertical */
                    mMediaPlayer.setScale(scale);
                    mMediaPlayer.setAspectRatio(null);
                } else {
                    mMediaPlayer.setScale(0);
                    mMediaPlayer.setAspectRatio(!videoSwapped ? "" + displayW + ":" + displayH
                            : "" + displayH + ":" + displayW);
                }
                break;
            case SURFACE_16_9:
                mMediaPlayer.setAspectRatio("16:9");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_4_3:
                mMediaPlayer.setAspectRatio("4:3");
                mMediaPlayer.setScale(0);
                break;
            case SURFACE_ORIGINAL:
                mMediaPlayer.setAspectRatio(null);
                mMediaPlayer.setScale(1);
                break;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public void onSurfacesCreated(IVLCVout ivlcVout) {
    }

    @Override
    public void onSurfacesDestroyed(IVLCVout ivlcVout) {
    }

    /**
     * Restarts the clock, then replays the current channel. On the first resume epgChannel is
     * still null, so playVideo returns and the clock keeps running. Once a channel plays,
     * playVideo stops the clock again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        handler.removeCallbacks(runnable);
        isTimer = true;
        handler.postDelayed(runnable, 0);
        playVideo();
    }

    /**
     * Stops the clock and releases the player. The progress poll ends on its next tick because
     * mMediaPlayer is then null.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isTimer = false;
        handler.removeCallbacks(runnable);
        releaseMediaPlayer();
    }

    /**
     * Holds the activity weakly so a player still posting events does not keep it in memory.
     */
    private static class MediaPlayerListener implements MediaPlayer.EventListener {
        private WeakReference<LiveTvActivity> mOwner;

        public MediaPlayerListener(LiveTvActivity owner) {
            mOwner = new WeakReference<LiveTvActivity>(owner);
        }

        @Override
        public void onEvent(MediaPlayer.Event event) {
            LiveTvActivity player = mOwner.get();

            switch (event.type) {
                // When the stream ends, the player is torn down and the same channel is rebuilt.
                // The URL is unchanged, so the audio delay is kept.
                case MediaPlayer.Event.EndReached:
                    player.releaseMediaPlayer();
                    Log.e("Video", "EndReached");
                    player.playVideo();
                    break;
                case MediaPlayer.Event.EncounteredError:
                    Log.e("Video", "EncounteredError");
                    // Shows the error layout. The next playVideo hides it again.
                    player.mBinding.defLay.setVisibility(View.VISIBLE);
                    break;
                case MediaPlayer.Event.Stopped:
                    Log.e("Video", "Stopped");
                    break;
                case MediaPlayer.Event.Paused:
                    Log.e("Video", "Paused");
                    break;
                case MediaPlayer.Event.Playing:
                    Log.e("Video", "Playing");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The menu list is filled after the listener is set but before show. Row 3 exists only when a
     * channel is chosen, and the favourite branch returns early otherwise. After a toggle, row 3
     * is removed and re-added with the label matching the new state.
     */
    private void openMenu() {
        List<SettingModel> dataList = new ArrayList<>();
        MenuHomeAlert alert = new MenuHomeAlert(this);
        alert.setListener(index -> {
            if (index == 0) {//Search
                openSearchDialog();
                alert.dismiss();
            } else if (index == 1) {//Full screen
                toggleFullScreen();
                alert.dismiss();
            } else if (index == 2) {//Audio delay
                openDelayDialog();
                alert.dismiss();

            } else if (index == 3) {//Add favourite
                if (epgChannel == null)
                    return;
                addToFav();
                dataList.remove(3);
                if (epgChannel.isFav()) {
                    dataList.add(new SettingModel(getString(R.string.remove_favourite), 0));
                } else {
                    dataList.add(new SettingModel(getString(R.string.add_favourite), 0));
                }
                alert.setDataList(dataList);
            }
        });

        dataList.add(new SettingModel("Search", 0));
        dataList.add(new SettingModel(isFullScreen ? "Exit Full Screen" : "Full Screen", 0));
        dataList.add(new SettingModel("Audio Delay", 0));
        if (epgChannel != null) {
            if (epgChannel.isFav()) {
                dataList.add(new SettingModel(getString(R.string.remove_favourite), 0));
            } else {
                dataList.add(new SettingModel(getString(R.string.add_favourite), 0));
            }

        }
        alert.setDataList(dataList);

        alert.show();
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen) {
            toggleFullScreen();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * playVideo passes each channel it is about to start, before the player is built.
     */
    private void checkAddedRecent(EPGChannel epgChannel) {
    }
}
