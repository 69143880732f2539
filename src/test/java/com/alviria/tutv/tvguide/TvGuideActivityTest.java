package com.alviria.tutv.tvguide;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.start.Host;

import org.junit.Test;
import org.videolan.libvlc.MediaPlayer;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TvGuideActivityTest extends AppTest {

    @Test
    public void guideShowsChannelsWithProgrammesAndPlaysFirst() {
        TvGuideActivity guide = openGuide();
        assertEquals(7 * 8, MyApp.instance.realm.where(TvGuideEPGEventModel.class).findAll().size());
        RecyclerView rows = rows(guide);
        assertEquals(7, rows.getAdapter().getItemCount());
        RecyclerView programmes = row(guide, 0).findViewById(R.id.recyclerView);
        assertEquals(8, programmes.getAdapter().getItemCount());
        assertTrue(((RecyclerView) ((ViewGroup) guide.findViewById(R.id.epg)).getChildAt(0)).getAdapter().getItemCount() > 0);
        assertTrue(playing(guide).endsWith("/101.ts"));
    }

    @Test
    public void clickedChannelOrProgrammePlaysItsChannelAdultAsksPassword() {
        TvGuideActivity guide = openGuide();
        row(guide, 1).findViewById(R.id.view_channel).performClick();
        assertTrue(Host.await(() -> playing(guide).endsWith("/102.ts")));

        RecyclerView programmes = row(guide, 2).findViewById(R.id.recyclerView);
        programmes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Host.await(() -> playing(guide).endsWith("/201.ts")));

        row(guide, 6).findViewById(R.id.view_channel).performClick();
        enterPassword("0000");
        assertTrue(Host.await(() -> playing(guide).endsWith("/501.ts")));
    }

    @Test
    public void favouriteStarStoresAndListsTheChannel() {
        TvGuideActivity guide = openGuide();
        guide.findViewById(R.id.img_star).performClick();
        assertTrue(MyApp.instance.pref.getFavLiveTv().contains("101"));
        guide.findViewById(R.id.img_close).performClick();
        category(guide, "Favourite");
        assertTrue(Host.await(() -> rows(guide).getAdapter().getItemCount() == 1 && playing(guide).endsWith("/101.ts")));

        guide.findViewById(R.id.img_star).performClick();
        assertFalse(MyApp.instance.pref.getFavLiveTv().contains("101"));
    }

    @Test
    public void fullScreenStepsChannelsAndControllersHide() {
        TvGuideActivity guide = openGuide();
        View title = guide.findViewById(R.id.view_title);
        View controller = guide.findViewById(R.id.view_controller);
        guide.findViewById(R.id.img_full_screen).performClick();
        assertEquals(View.GONE, title.getVisibility());
        key(guide, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(playing(guide).endsWith("/102.ts"));
        key(guide, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(playing(guide).endsWith("/101.ts"));

        guide.findViewById(R.id.surface_view).performClick();
        assertEquals(View.GONE, controller.getVisibility());
        guide.findViewById(R.id.surface_view).performClick();
        assertEquals(View.VISIBLE, controller.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, controller.getVisibility());

        key(guide, KeyEvent.KEYCODE_BACK);
        assertEquals(View.VISIBLE, title.getVisibility());
    }

    @Test
    public void backOpensCategoryMenuAdultCategoryAsksPassword() {
        TvGuideActivity guide = openGuide();
        key(guide, KeyEvent.KEYCODE_BACK);
        category(guide, "Sports");
        assertEquals(View.GONE, guide.findViewById(R.id.view_menu).getVisibility());
        assertEquals(2, rows(guide).getAdapter().getItemCount());
        assertTrue(playing(guide).endsWith("/201.ts"));

        guide.findViewById(R.id.img_close).performClick();
        category(guide, "Adult XXX");
        enterPassword("0000");
        assertTrue(Host.await(() -> rows(guide).getAdapter().getItemCount() == 1 && playing(guide).endsWith("/501.ts")));

        key(guide, KeyEvent.KEYCODE_BACK);
        key(guide, KeyEvent.KEYCODE_BACK);
        assertTrue(guide.isFinishing());
    }

    /** Account login, home's TV Guide slot by D-pad, then the guide once it shows channels and plays. */
    private static TvGuideActivity openGuide() {
        Activity home = login("demo", "demo123", false);
        for (int i = 0; i < 3; i++) {
            key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        key(home, KeyEvent.KEYCODE_DPAD_CENTER);
        TvGuideActivity guide = (TvGuideActivity) Host.next();
        assertTrue(Host.await(() -> rows(guide).getAdapter() != null && rows(guide).getAdapter().getItemCount() > 0
                && playing(guide) != null));
        return guide;
    }

    private static RecyclerView rows(Activity guide) {
        return (RecyclerView) ((ViewGroup) guide.findViewById(R.id.epg)).getChildAt(1);
    }

    private static View row(Activity guide, int position) {
        RecyclerView rows = rows(guide);
        rows.scrollToPosition(position);
        assertTrue(Host.await(() -> rows.findViewHolderForAdapterPosition(position) != null));
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String playing(Activity guide) {
        MediaPlayer player = player(guide);
        return player != null && player.isPlaying() ? player.getMedia().getUri().toString() : null;
    }

    /** Picks the menu's category with this name. */
    private static void category(Activity guide, String name) {
        RecyclerView menu = guide.findViewById(R.id.menuRecyclerview);
        assertTrue(Host.await(() -> guide.findViewById(R.id.view_menu).getVisibility() == View.VISIBLE
                && menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0));
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            int position = i;
            Host.await(() -> menu.findViewHolderForAdapterPosition(position) != null);
            View item = menu.findViewHolderForAdapterPosition(i).itemView;
            if (text(item, R.id.title).equals(name)) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError(name);
    }
}
