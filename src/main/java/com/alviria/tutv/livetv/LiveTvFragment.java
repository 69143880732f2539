/*
 * Plays a live channel with LibVLC and shows that channel's short programme guide in a list.
 * HomeActivity hands channels in through modifyData before the view exists, through notifyData
 * once it does, and through notifyEpgTime while focus moves. showChannel sets the title and star,
 * cancels any pending guide load, loads the guide and starts playback. Each playVideo releases and
 * rebuilds both the LibVLC instance and the player. epgChannel, mBinding and delay_time are shared
 * by all the click handlers, and guide results are posted back through handlerEpg.
 */
package com.alviria.tutv.livetv;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.databinding.FragmentLiveTvBinding;
import com.alviria.tutv.initialization.HomeActivity;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.models.EPGEvent;
import com.alviria.tutv.utils.OSDDlg;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.videolan.libvlc.IVLCVout;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

/**
 * HomeActivity's player pane. It plays the chosen channel as LiveTvActivity does and lists the
 * programmes of the channel that has focus in HomeActivity's channel list. Full screen goes
 * through HomeActivity, which stretches the pane's container.
 */
public class LiveTvFragment extends Fragment {

    /**
     * This is null until onCreateView; playVideo, notifyData and the guide callback check it
     * before touching views.
     */
    FragmentLiveTvBinding mBinding;
    /**
     * Set by playVideo and cleared by releaseMediaPlayer, which uses it as the marker of whether
     * anything needs releasing.
     */
    private LibVLC libvlc;
    private MediaPlayer mMediaPlayer = null;
    public EPGChannel epgChannel;
    /**
     * Holds the last stream URL built; playVideo compares the new URL with it to decide whether
     * delay_time carries over.
     */
    private String contentUri;
    /**
     * The audio delay given to each new player; openDelayDialog changes it and playVideo resets
     * it.
     */
    private long delay_time = 0;
    /**
     * This list is shared with liveTvProgramsAdapter, so loadEpg refills it in place rather than
     * replacing it.
     */
    List<EPGEvent> epgEvents = new ArrayList<>();
    private LiveTvProgramsAdapter liveTvProgramsAdapter;
    /**
     * The channel whose programmes load when the focus has rested on it for 2 seconds.
     */
    EPGChannel epgFocused;
    /**
     * Created with the Looper of the thread that constructs the fragment; it runs both the
     * debounced runnableEpg and the results posted from loadEpg's worker.
     */
    Handler handlerEpg = new Handler();
    /**
     * The lambda reads epgFocused when it runs, not when it is posted, so the channel that last
     * took focus is the one loaded.
     */
    Runnable runnableEpg = () -> loadEpg(epgFocused);

    private MediaPlayer.EventListener mPlayerListener = event -> {
        switch (event.type) {
            case MediaPlayer.Event.EndReached:
                // A live stream that reaches its end is restarted on the same URL, which keeps the
                // current audio delay.
                releaseMediaPlayer();
                // playVideo calls releaseMediaPlayer again, which returns at once because libvlc
                // is already null.
                playVideo();
                break;
            case MediaPlayer.Event.EncounteredError:
                // The error overlay stays visible until the next playVideo hides it.
                mBinding.defLay.setVisibility(View.VISIBLE);
                break;
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_tv, container, false);
        // The adapter keeps a reference to epgEvents, so loadEpg's clear and addAll show up after
        // notifyDataSetChanged.
        liveTvProgramsAdapter = new LiveTvProgramsAdapter(epgEvents);
        mBinding.programsRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.programsRecyclerview.setAdapter(liveTvProgramsAdapter);

        mBinding.imgPlay.setOnClickListener(view -> playPauseVideo());
        mBinding.imgFullScreen.setOnClickListener(view -> toggleFullScreen());
        mBinding.imgAudioDelay.setOnClickListener(view -> openDelayDialog());
        mBinding.imgStar.setOnClickListener(view -> {
            // The star does nothing until a channel has been chosen, since addToFav dereferences
            // epgChannel.
            if (epgChannel == null)
                return;
            addToFav();
        });
        mBinding.surfaceView.setOnClickListener(view -> mBinding.viewController.setVisibility(
                mBinding.viewController.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // modifyData runs before the view exists, so its channel is shown once the binding is ready.
        if (epgChannel != null) {
            showChannel();
        }
    }

    /**
     * Only stores the channel, because the binding may not be inflated yet.
     */
    public void modifyData(EPGChannel channelModel) {
        epgChannel = channelModel;
    }

    public void notifyData(EPGChannel channelModel) {
        // Picking the channel that is already playing toggles full screen instead of restarting
        // the stream.
        if (epgChannel != null && epgChannel.getStreamId().intValue() == channelModel.getStreamId().intValue()) {
            toggleFullScreen();
            return;
        }
        epgChannel = channelModel;
        if (mBinding != null) {
            showChannel();
        }
    }

    private void showChannel() {
        mBinding.txtTitle.setText(epgChannel.getName());
        mBinding.imgStar.setImageResource(epgChannel.isFav() ? R.drawable.ic_star_fill : R.drawable.ic_star);
        // Cancelling a pending debounced load stops it from replacing the chosen channel's guide
        // two seconds later.
        handlerEpg.removeCallbacks(runnableEpg);
        loadEpg(epgChannel);
        playVideo();
    }

    public void notifyEpgTime(EPGChannel channelModel) {
        // Debounces EPG loading while focus moves through the list, as LiveTvActivity does: only a
        // channel that keeps focus for 2 seconds gets its listing fetched.
        handlerEpg.removeCallbacks(runnableEpg);
        epgFocused = channelModel;
        handlerEpg.postDelayed(runnableEpg, 2000);
    }

    /**
     * Fetches the channel's short EPG off the main thread and shows it with the channel's name.
     */
    private void loadEpg(EPGChannel channel) {
        // The id and name are read on the calling thread before the worker starts, so the worker
        // never touches the channel object.
        Integer streamId = channel.getStreamId();
        String name = channel.getName();
        new Thread(() -> {
            try {
                // This network call runs on the worker thread; any failure here or in parsing is
                // only printed, and the previous listing stays on screen.
                String result = MyApp.instance.getIptvclient().getShortEPG(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), streamId + "", 4L);
                result = result.replaceAll("[^\\x00-\\x7F]", "");
                // The response must be an object with an epg_listings array; a missing key throws
                // JSONException, which is caught below.
                List<EPGEvent> events = new Gson().fromJson(new JSONObject(result).getJSONArray("epg_listings").toString(), new TypeToken<List<EPGEvent>>() {
                }.getType());
                // Posting moves the list change to handlerEpg's thread; the list is refilled even
                // if the view is gone, but the UI is touched only while mBinding exists.
                handlerEpg.post(() -> {
                    epgEvents.clear();
                    epgEvents.addAll(events);
                    if (mBinding != null) {
                        mBinding.lblTitle.setText(name);
                        liveTvProgramsAdapter.notifyDataSetChanged();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    public void playVideo() {
        if (epgChannel == null || mBinding == null)
            return;
        mBinding.defLay.setVisibility(View.GONE);
        // Every play builds a fresh LibVLC instance after releasing the previous one.
        releaseMediaPlayer();
        String oldUri = contentUri;
        contentUri = MyApp.instance.getIptvclient().buildLiveStreamURL(MyApp.instance.loginModel.getUser_name(), MyApp.instance.loginModel.getPassword(), epgChannel.getStreamId() + "", "ts");
        Log.e("url", "stream " + epgChannel.getStreamId());
        // The audio delay survives only a restart of the same stream URL; switching channels
        // resets it.
        if (oldUri == null || !oldUri.contentEquals(contentUri)) {
            delay_time = 0;
        }
        try {
            final ArrayList<String> args = new ArrayList<>();
            args.add("--aout=opensles");
            args.add("--audio-time-stretch");
            libvlc = new LibVLC(getActivity(), args);
            mMediaPlayer = new MediaPlayer(libvlc);
            mMediaPlayer.setAudioDelay(delay_time);
            mMediaPlayer.setEventListener(mPlayerListener);

            final IVLCVout vlcout = mMediaPlayer.getVLCVout();
            // The surface is set and attachViews is called before play, so the video has a view to
            // render into.
            vlcout.setVideoView(mBinding.surfaceView);
            vlcout.setWindowSize(MyApp.SCREEN_WIDTH, MyApp.SCREEN_HEIGHT);
            vlcout.attachViews();
            final Media media = new Media(libvlc, Uri.parse(contentUri));
            mMediaPlayer.setMedia(media);
            // After setMedia the player holds its own reference, so the local Media can be
            // released at once.
            media.release();
            mMediaPlayer.play();
            mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Error in creating player!", Toast.LENGTH_LONG).show();
        }
    }

    public void releaseMediaPlayer() {
        // A second call does nothing, since libvlc is cleared by the first.
        if (libvlc == null)
            return;
        if (mMediaPlayer != null) {
            // The order matters: stop playback, detach the surface, release the player, and only
            // then release the LibVLC instance it was created from.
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
            mBinding.imgPlay.setImageResource(R.drawable.ic_play);
        } else {
            mMediaPlayer.play();
            mBinding.imgPlay.setImageResource(R.drawable.ic_pause);
        }
    }

    /**
     * HomeActivity stretches the container over the menu; the programme list is hidden meanwhile.
     */
    public void toggleFullScreen() {
        // The host must be HomeActivity; any other host fails this cast with ClassCastException.
        HomeActivity homeActivity = (HomeActivity) getActivity();
        homeActivity.toggleFullScreen();
        // isFullScreen is read after the toggle, so the list hides when full screen has just been
        // entered.
        mBinding.viewEpgTimes.setVisibility(homeActivity.isFullScreen ? View.GONE : View.VISIBLE);
        mBinding.imgFullScreen.setImageResource(homeActivity.isFullScreen ? R.drawable.ic_fullscreen_exit : R.drawable.ic_fullscreen);
    }

    public void openDelayDialog() {
        OSDDlg osdDlg = new OSDDlg(getActivity(), delay_time / 1000, (dialogInterface, i) -> {
            if (mMediaPlayer != null) {
                // Stored multiplied by 1000 and divided by 1000 when the dialog reopens.
                delay_time = (long) 1000 * i;
                mMediaPlayer.setAudioDelay(delay_time);
            }
        });
        osdDlg.show();
    }

    /**
     * Toggles the flag inside a Realm transaction, then mirrors it, as a string, in the saved
     * favourites list so both stores agree.
     */
    public void addToFav() {
        List<String> dataFav = MyApp.instance.pref.getFavLiveTv();
        MyApp.instance.realm.beginTransaction();
        epgChannel.setFav(!epgChannel.isFav());
        MyApp.instance.realm.commitTransaction();
        if (epgChannel.isFav()) {
            // The stream id is saved as its decimal string, for example 42 as "42", which is the
            // same form removed below.
            dataFav.add(epgChannel.getStreamId() + "");
            mBinding.imgStar.setImageResource(R.drawable.ic_star_fill);
        } else {
            dataFav.remove(epgChannel.getStreamId() + "");
            mBinding.imgStar.setImageResource(R.drawable.ic_star);
        }
        MyApp.instance.pref.saveFavLiveTv(dataFav);
    }
}
