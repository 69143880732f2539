/*
 * Tests the full-screen live TV screen that opens from a home live category. The helpers open a
 * category, find the channel list and wait for a given stream to play. The tests cover the
 * channel's short guide and favourites, which reach the Favourite category through Realm and
 * preferences. They also cover full-screen key handling with the controller timeout, and audio
 * delay kept across pause and resume but reset by another channel. The last test checks the
 * password prompt for an adult channel in All.
 */
package com.alviria.tutv.livetv;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.start.Host;
import com.alviria.tutv.utils.OSDDlg;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LiveTvActivityTest extends AppTest {

    /** The programme titles of the stand-in server's guide (programmes.json). */
    private static final List<String> TITLES = Arrays.asList("Morning Headlines", "Weather Watch", "Match Day",
            "Cartoon Hour", "Evening Film", "Talk Tonight", "Documentary", "Late News");

    /** The live category with this name in the home side list: LiveTvActivity. */
    private static LiveTvActivity liveTv(Activity home, String category) {
        // Clicking a live category opens a separate activity, which is taken from the
        // started-activity queue.
        clickSide(home, category);
        Activity live = Host.next();
        assertTrue(live instanceof LiveTvActivity);
        return (LiveTvActivity) live;
    }

    private static RecyclerView channels(Activity live) {
        return live.findViewById(R.id.menuRecyclerview);
    }

    /**
     * The null check is needed because no player exists before the first click, while paused, or
     * before an adult password is given.
     */
    private static void awaitPlaying(LiveTvActivity live, int streamId) {
        // All three conditions must hold together, so a player still playing the previous stream
        // does not count.
        assertTrue(Host.await(() -> player(live) != null && player(live).isPlaying()
                && liveUrl(streamId).equals(player(live).getMedia().getUri().toString())));
    }

    @Test
    public void categoryChannelPlaysWithItsShortGuide() {
        LiveTvActivity live = liveTv(home(), "News");
        assertTrue(Host.await(() -> rows(channels(live)).equals(Arrays.asList("1 - World News", "2 - City News"))));
        // Log lines written from here on are searched for the account password.
        int logged = ShadowLog.getLogs().size();
        click(channels(live), "1 - World News");
        awaitPlaying(live, 101);
        assertTrue(ShadowLog.getLogs().subList(logged, ShadowLog.getLogs().size()).stream().noneMatch(log -> log.msg.contains("demo123")));
        assertEquals("1 - World News", text(live.findViewById(R.id.lbl_title)));

        RecyclerView guide = live.findViewById(R.id.programs_recyclerview);
        assertTrue(Host.await(() -> guide.getAdapter().getItemCount() == 4 && guide.findViewHolderForAdapterPosition(0) != null));
        View first = guide.findViewHolderForAdapterPosition(0).itemView;
        // The title is passed as the failure message so that an unexpected name is shown.
        assertTrue(text(first, R.id.name), TITLES.contains(text(first, R.id.name)));
        assertTrue(text(first, R.id.time).matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d"));
    }

    @Test
    public void starredChannelIsListedInFavourites() {
        Activity home = home();
        LiveTvActivity sports = liveTv(home, "Sports");
        click(channels(sports), "3 - Sport One");
        // The star acts on the channel just clicked, Sport One with stream 201.
        sports.findViewById(R.id.img_star).performClick();
        assertTrue(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav", true).findFirst().getStreamId() == 201);
        assertEquals("[201]", MyApp.instance.pref.getFavLiveTv().toString());
        // The Sports screen is finished so the Favourite category opens as a new screen taken from
        // the queue.
        sports.finish();

        LiveTvActivity favourites = liveTv(home, "Favourite");
        assertTrue(Host.await(() -> rows(channels(favourites)).equals(Collections.singletonList("3 - Sport One"))));
        // Rows in Favourite show the favourite icon.
        assertEquals(View.VISIBLE, channels(favourites).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_fav).getVisibility());
    }

    @Test
    public void fullScreenKeysSwitchChannelsAndControllersHideAfterTenSeconds() {
        LiveTvActivity live = liveTv(home(), "News");
        click(channels(live), "1 - World News");
        live.findViewById(R.id.img_full_screen).performClick();
        assertTrue(live.isFullScreen);
        assertEquals(View.GONE, live.findViewById(R.id.view_epg_times).getVisibility());

        // In full screen, right moves to the next channel in the category, from 101 to 102.
        key(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        awaitPlaying(live, 102);
        View controllers = live.findViewById(R.id.view_controller);
        assertEquals(View.VISIBLE, controllers.getVisibility());
        // After nine seconds without keys the controllers still show; two seconds later they are
        // gone, so they hide between nine and eleven seconds.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, controllers.getVisibility());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, controllers.getVisibility());

        // Right on the last of the two channels stays on 102; the list does not wrap.
        key(live, KeyEvent.KEYCODE_DPAD_RIGHT);
        awaitPlaying(live, 102);
        key(live, KeyEvent.KEYCODE_DPAD_LEFT);
        awaitPlaying(live, 101);
        // A channel key shows the hidden controllers again.
        assertEquals(View.VISIBLE, controllers.getVisibility());

        // Back in full screen only leaves full screen; the activity keeps running.
        live.onBackPressed();
        assertFalse(live.isFullScreen);
        assertFalse(live.isFinishing());
    }

    @Test
    public void audioDelayIsKeptForTheChannelAndResetByAnother() {
        LiveTvActivity live = liveTv(home(), "News");
        click(channels(live), "1 - World News");
        live.findViewById(R.id.img_audio_delay).performClick();
        Dialog delay = ShadowDialog.getLatestDialog();
        assertTrue(delay instanceof OSDDlg);
        delay.findViewById(R.id.osd_plus).performClick();
        delay.findViewById(R.id.osd_plus).performClick();
        // Two plus presses give 100 000 µs, which the dialog shows as "100 ms".
        assertEquals(100000, player(live).getAudioDelay());
        delay.dismiss();

        live.findViewById(R.id.img_audio_delay).performClick();
        assertEquals("100 ms", text(ShadowDialog.getLatestDialog().findViewById(R.id.osd_value)));
        ShadowDialog.getLatestDialog().dismiss();

        // Leaving the screen lets the player go; coming back plays the channel again, delay kept.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(live);
        // Pausing releases the player completely, so none is left.
        assertNull(player(live));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(live);
        awaitPlaying(live, 101);
        // The delay is stored for the channel, so the player created on resume applies it again.
        assertEquals(100000, player(live).getAudioDelay());

        MediaPlayer first = player(live);
        Media media = first.getMedia();
        click(channels(live), "2 - City News");
        awaitPlaying(live, 102);
        // A different channel starts with no delay, and the previous player and media are
        // released.
        assertEquals(0, player(live).getAudioDelay());
        assertTrue(first.isReleased() && media.isReleased() && !first.getVLCVout().areViewsAttached());
    }

    @Test
    public void adultChannelInAllAsksThePasswordFirst() {
        LiveTvActivity all = liveTv(home(), "All");
        assertTrue(Host.await(() -> rows(channels(all)).size() == 7));
        click(channels(all), "7 - Night Club XXX");
        // Clicking an adult channel shows the prompt first; no player exists until the password is
        // accepted.
        assertNull(player(all));
        Dialog prompt = enterPassword("0000");
        // After "0000" stream 501 plays and the prompt is closed.
        awaitPlaying(all, 501);
        assertFalse(prompt.isShowing());
    }
}
