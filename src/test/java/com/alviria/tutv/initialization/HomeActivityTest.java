/*
 * These tests drive the MAC-login home screen through its side menu. One test opens Live TV and a
 * News category, where focusing a row fills the pane's short guide and clicking a row plays the
 * channel. Another checks the password prompt on an adult series category. The menu-key options
 * dialog covers search, favourites, full screen and audio delay. The back key is followed step by
 * step from full screen to the exit prompt. Each test starts from a fresh login through the
 * AppTest helpers, so no test depends on another's state.
 */
package com.alviria.tutv.initialization;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.livetv.LiveTvFragment;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.series.SeriesActivity;
import com.alviria.tutv.setting.BasicAlert;
import com.alviria.tutv.setting.SearchAlert;
import com.alviria.tutv.start.Host;
import com.alviria.tutv.utils.OSDDlg;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.videolan.libvlc.MediaPlayer;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeActivityTest extends AppTest {

    @Test
    public void menuThenLiveChannelsShowGuideAndPlayInThePane() {
        Activity home = macLogin();
        // The side list fills asynchronously, so its size is awaited before its text is compared;
        // comparing at once could see an empty or partial list.
        assertTrue(Host.await(() -> side(home).size() == 7));
        assertEquals("[Live TV, Movies, Series, TV Guide, Catch Up, Setting, Notification]", side(home).toString());
        clickSide(home, "Live TV");
        // Opening Live TV swaps the top-level entries for live categories, and the back button's
        // label then names the section that was entered.
        assertTrue(Host.await(() -> side(home).contains("Adult XXX")));
        assertEquals("Live TV", text(home.findViewById(R.id.btn_back)));
        clickSide(home, "News");
        // Channel rows are labelled "number - name", and News holds exactly these two channels.
        assertTrue(Host.await(() -> side(home).equals(Arrays.asList("1 - World News", "2 - City News"))));

        LiveTvFragment pane = (LiveTvFragment) pane(home);
        View paneView = pane.getView();
        ((RecyclerView) home.findViewById(R.id.menuRecyclerview)).findViewHolderForAdapterPosition(1).itemView.requestFocus();
        // Runs any main-looper work posted up to two seconds ahead, so delayed focus handling has
        // happened before the guide is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView guide = paneView.findViewById(R.id.programs_recyclerview);
        // The guide must show City News, hold four programmes and have its first row laid out
        // before that row's text is read.
        assertTrue(Host.await(() -> "2 - City News".equals(text(paneView, R.id.lbl_title)) && guide.getAdapter().getItemCount() == 4
                && guide.findViewHolderForAdapterPosition(0) != null));
        assertTrue(text(guide.findViewHolderForAdapterPosition(0).itemView, R.id.time).matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d"));

        // Only log lines written after this count are searched below, so earlier lines cannot
        // affect the check.
        int logged = ShadowLog.getLogs().size();
        clickSide(home, "1 - World News");
        // A click plays the channel in the pane itself; stream 101 is World News.
        assertEquals(liveUrl(101), player(pane).getMedia().getUri().toString());
        assertTrue(player(pane).isPlaying());
        assertEquals("1 - World News", text(paneView, R.id.txt_title));
        // Another channel lets the first player go; no stream address with the account is logged.
        MediaPlayer first = player(pane);
        clickSide(home, "2 - City News");
        // The old player and its media are both released, and its video output no longer holds
        // views.
        assertTrue(first.isReleased() && first.getMedia().isReleased() && !first.getVLCVout().areViewsAttached());
        // No log line written since playback began may contain the account's password, which is
        // part of the stream address.
        assertTrue(ShadowLog.getLogs().subList(logged, ShadowLog.getLogs().size()).stream().noneMatch(log -> log.msg.contains("demo123")));
    }

    @Test
    public void adultSeriesCategoryAsksPasswordFirst() {
        Activity home = macLogin();
        clickSide(home, "Series");
        clickSide(home, "Adult XXX");
        // "0000" is the password the prompt accepts; the series screen only opens after it.
        enterPassword("0000");
        Activity series = Host.next();
        assertTrue(series instanceof SeriesActivity);
        // The adult category's id reaches the series screen as the "cat_id" extra.
        assertEquals("22", series.getIntent().getStringExtra("cat_id"));
    }

    @Test
    public void menuKeyTogglesFavouriteFullScreenAndAudioDelay() {
        Activity home = liveChannels("News");
        clickSide(home, "1 - World News");
        LiveTvFragment pane = (LiveTvFragment) pane(home);
        key(home, KeyEvent.KEYCODE_MENU);
        // The first menu-key press is only used to check that "Search" opens the search dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), "Search");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SearchAlert);
        ShadowDialog.getLatestDialog().dismiss();

        key(home, KeyEvent.KEYCODE_MENU);
        Dialog options = ShadowDialog.getLatestDialog();
        RecyclerView list = options.findViewById(R.id.recyclerView);
        // Adding the channel turns that row into "remove favourite", which stays after Search,
        // Full Screen and Audio Delay.
        click(list, home.getString(R.string.add_favourite));
        assertTrue(Host.await(() -> rows(list).equals(Arrays.asList("Search", "Full Screen", "Audio Delay",
                home.getString(R.string.remove_favourite)))));
        // The favourite is stored in two places: the flag on the channel in Realm and the id list
        // in preferences.
        assertTrue(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav", true).findFirst().getStreamId() == 101);
        assertEquals("[101]", MyApp.instance.pref.getFavLiveTv().toString());
        click(list, home.getString(R.string.remove_favourite));
        assertTrue(Host.await(() -> rows(list).contains(home.getString(R.string.add_favourite))));
        assertEquals("[]", MyApp.instance.pref.getFavLiveTv().toString());

        // Full Screen closes the options dialog and hides the guide-times strip in the pane.
        click(list, "Full Screen");
        assertFalse(options.isShowing());
        assertTrue(((HomeActivity) home).isFullScreen);
        assertEquals(View.GONE, pane.getView().findViewById(R.id.view_epg_times).getVisibility());

        key(home, KeyEvent.KEYCODE_MENU);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), "Audio Delay");
        Dialog delay = ShadowDialog.getLatestDialog();
        assertTrue(delay instanceof OSDDlg);
        delay.findViewById(R.id.osd_plus).performClick();
        // libVLC measures audio delay in microseconds, so one plus press is 50 000 µs, or 50 ms.
        assertEquals(50000, player(pane).getAudioDelay());
    }

    @Test
    public void backLeavesFullScreenThenStepsOutThenAsksToExit() {
        Activity home = liveChannels("News");
        clickSide(home, "1 - World News");
        // A second click on the channel that is already playing switches to full screen.
        clickSide(home, "1 - World News");
        assertTrue(((HomeActivity) home).isFullScreen);
        // Each back press undoes one level: full screen first, then the channel list, then the
        // category list.
        home.onBackPressed();
        assertFalse(((HomeActivity) home).isFullScreen);
        assertEquals(View.VISIBLE, pane(home).getView().findViewById(R.id.view_epg_times).getVisibility());
        home.onBackPressed();
        assertTrue(Host.await(() -> side(home).contains("Adult XXX")));
        home.onBackPressed();
        assertTrue(Host.await(() -> side(home).contains("Notification")));
        assertEquals(View.GONE, home.findViewById(R.id.btn_back).getVisibility());
        // On the top-level list with no back button, back asks before exiting instead of leaving
        // at once.
        home.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof BasicAlert && Host.screen(home).contains("DO YOU WISH TO EXIT APP?"));
        ask.findViewById(R.id.btn_ok).performClick();
        assertTrue(home.isFinishing());
    }
}
