package com.alviria.tutv.initialization;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.livetv.LiveTvFragment;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.setting.BasicAlert;
import com.alviria.tutv.setting.SearchAlert;
import com.alviria.tutv.start.Host;
import com.alviria.tutv.utils.OSDDlg;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.videolan.libvlc.MediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.alviria.tutv.initialization.HomeActivityNewTest.key;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeActivityTest extends AppTest {

    /** The titles (R.id.title) of the list's rows, trimmed; null for a row not laid out. */
    public static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            names.add(row == null ? null : ((TextView) row.itemView.findViewById(R.id.title)).getText().toString().trim());
        }
        return names;
    }

    /** Waits for the row with this title, then clicks it. */
    public static void click(RecyclerView list, String name) {
        assertTrue(name + " in " + rows(list), Host.await(() -> rows(list).contains(name)));
        list.findViewHolderForAdapterPosition(rows(list).indexOf(name)).itemView.performClick();
    }

    /** The player stand-in that a screen or fragment holds. */
    public static MediaPlayer player(Object screen) {
        try {
            Field field = screen.getClass().getDeclaredField("mMediaPlayer");
            field.setAccessible(true);
            return (MediaPlayer) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String liveUrl(int streamId) {
        return server.baseUrl() + "/live/demo/demo123/" + streamId + ".ts";
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** HomeActivity's player pane (or catch-up grid). */
    public static Fragment pane(Activity home) {
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static RecyclerView menu(Activity home) {
        return home.findViewById(R.id.menuRecyclerview);
    }

    /** MAC login, Live TV, then the category: HomeActivity listing its channels. */
    public static Activity liveChannels(String category) {
        Activity home = macLogin();
        click(menu(home), "Live TV");
        click(menu(home), category);
        assertTrue(Host.await(() -> rows(menu(home)).size() > 0 && !rows(menu(home)).contains(category)));
        return home;
    }

    @Test
    public void menuThenLiveChannelsShowGuideAndPlayInThePane() {
        Activity home = macLogin();
        assertTrue(Host.await(() -> rows(menu(home)).size() == 7));
        assertEquals("[Live TV, Movies, Series, TV Guide, Catch Up, Setting, Notification]", rows(menu(home)).toString());
        click(menu(home), "Live TV");
        assertTrue(Host.await(() -> rows(menu(home)).contains("Adult XXX")));
        assertEquals("Live TV", text(home.findViewById(R.id.btn_back)));
        click(menu(home), "News");
        assertTrue(Host.await(() -> rows(menu(home)).equals(Arrays.asList("1 - World News", "2 - City News"))));

        LiveTvFragment pane = (LiveTvFragment) pane(home);
        View paneView = pane.getView();
        menu(home).findViewHolderForAdapterPosition(1).itemView.requestFocus();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecyclerView guide = paneView.findViewById(R.id.programs_recyclerview);
        assertTrue(Host.await(() -> "2 - City News".equals(text(paneView.findViewById(R.id.lbl_title))) && guide.getAdapter().getItemCount() == 4
                && guide.findViewHolderForAdapterPosition(0) != null));
        assertTrue(text(guide.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.time)).matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d"));

        click(menu(home), "1 - World News");
        assertEquals(liveUrl(101), player(pane).getMedia().getUri().toString());
        assertTrue(player(pane).isPlaying());
        assertEquals("1 - World News", text(paneView.findViewById(R.id.txt_title)));
    }

    @Test
    public void menuKeyTogglesFavouriteFullScreenAndAudioDelay() {
        Activity home = liveChannels("News");
        click(menu(home), "1 - World News");
        LiveTvFragment pane = (LiveTvFragment) pane(home);
        key(home, KeyEvent.KEYCODE_MENU);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), "Search");
        assertTrue(ShadowDialog.getLatestDialog() instanceof SearchAlert);
        ShadowDialog.getLatestDialog().dismiss();

        key(home, KeyEvent.KEYCODE_MENU);
        Dialog options = ShadowDialog.getLatestDialog();
        RecyclerView list = options.findViewById(R.id.recyclerView);
        click(list, home.getString(R.string.add_favourite));
        assertTrue(Host.await(() -> rows(list).equals(Arrays.asList("Search", "Full Screen", "Audio Delay",
                home.getString(R.string.remove_favourite)))));
        assertTrue(MyApp.instance.realm.where(EPGChannel.class).equalTo("isFav", true).findFirst().getStreamId() == 101);
        assertEquals("[101]", MyApp.instance.pref.getFavLiveTv().toString());
        click(list, home.getString(R.string.remove_favourite));
        assertTrue(Host.await(() -> rows(list).contains(home.getString(R.string.add_favourite))));
        assertEquals("[]", MyApp.instance.pref.getFavLiveTv().toString());

        click(list, "Full Screen");
        assertFalse(options.isShowing());
        assertTrue(((HomeActivity) home).isFullScreen);
        assertEquals(View.GONE, pane.getView().findViewById(R.id.view_epg_times).getVisibility());

        key(home, KeyEvent.KEYCODE_MENU);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), "Audio Delay");
        Dialog delay = ShadowDialog.getLatestDialog();
        assertTrue(delay instanceof OSDDlg);
        delay.findViewById(R.id.osd_plus).performClick();
        assertEquals(50000, player(pane).getAudioDelay());
    }

    @Test
    public void backLeavesFullScreenThenStepsOutThenAsksToExit() {
        Activity home = liveChannels("News");
        click(menu(home), "1 - World News");
        click(menu(home), "1 - World News");
        assertTrue(((HomeActivity) home).isFullScreen);
        home.onBackPressed();
        assertFalse(((HomeActivity) home).isFullScreen);
        assertEquals(View.VISIBLE, pane(home).getView().findViewById(R.id.view_epg_times).getVisibility());
        home.onBackPressed();
        assertTrue(Host.await(() -> rows(menu(home)).contains("Adult XXX")));
        home.onBackPressed();
        assertTrue(Host.await(() -> rows(menu(home)).contains("Notification")));
        assertEquals(View.GONE, home.findViewById(R.id.btn_back).getVisibility());
        home.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof BasicAlert && Host.screen(home).contains("DO YOU WISH TO EXIT APP?"));
        ask.findViewById(R.id.btn_ok).performClick();
        assertTrue(home.isFinishing());
    }
}
