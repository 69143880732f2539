/*
 * Tests the TV guide screen, reached by D-pad from the home carousel after login. The EPG view
 * holds the time line as child 0 and the channel rows as child 1, and each row has its own
 * horizontal programme list. The helpers find these views by index, scroll a row position into
 * view before reading it, and count a channel as playing only while its player is actually
 * playing. The tests cover programme alignment under the time line, D-pad focus, switching and
 * releasing players, favourites, full screen, the category menu and the password gate.
 */
package com.alviria.tutv.tvguide;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.start.Host;
import com.alviria.tutv.tvguide.epg.EPG;
import com.alviria.tutv.tvguide.epg.EPGData;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pins a 960×540 dp landscape screen, so the layout and the pixel checks below do not depend on
 * Robolectric's default device.
 */
@Config(qualifiers = "w960dp-h540dp-land")
public class TvGuideActivityTest extends AppTest {

    @Test
    public void guideShowsChannelsWithProgrammesAndPlaysFirst() {
        TvGuideActivity guide = openGuide();
        // Seven channels with eight programmes each give 56 stored events.
        assertEquals(7 * 8, MyApp.instance.realm.where(TvGuideEPGEventModel.class).findAll().size());
        RecyclerView rows = rows(guide);
        assertEquals(7, rows.getAdapter().getItemCount());
        RecyclerView programmes = row(guide, 0).findViewById(R.id.recyclerView);
        assertEquals(8, programmes.getAdapter().getItemCount());
        // The time line must have marks before the alignment checks can match any cell to them.
        assertTrue(((RecyclerView) ((ViewGroup) guide.findViewById(R.id.epg)).getChildAt(0)).getAdapter().getItemCount() > 0);
        assertTrue(playing(guide).endsWith("/101.ts"));

        assertProgrammesUnderTheirTimes(guide);
        ((RecyclerView) row(guide, 2).findViewById(R.id.recyclerView)).scrollBy(300, 0);
        assertProgrammesUnderTheirTimes(guide);

        // Clicked channels rebind their rows; a row scrolled after that moves the time line as far.
        for (int i = 1; i < 5; i++) {
            row(guide, i).findViewById(R.id.view_channel).performClick();
            // One second of looper time after each click lets the rebinding finish before the next
            // row is clicked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        RecyclerView timeLine = (RecyclerView) ((ViewGroup) guide.findViewById(R.id.epg)).getChildAt(0);
        RecyclerView rebound = row(guide, 2).findViewById(R.id.recyclerView);
        int offset = timeLine.computeHorizontalScrollOffset();
        rebound.scrollBy(200, 0);
        // Three pixels of tolerance absorb rounding in the scroll offsets.
        assertEquals(offset + 200, timeLine.computeHorizontalScrollOffset(), 3);
        assertProgrammesUnderTheirTimes(guide);
    }

    @Test
    public void dpadSelectionIsFocusedHighlightedAndPlays() {
        // Out of touch mode, D-pad keys move focus between views; in touch mode most views would
        // not take focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        TvGuideActivity guide = openGuide();
        // One row down and one step right lands on the first programme cell of row 1, whose
        // channel is 102.
        key(guide, KeyEvent.KEYCODE_DPAD_DOWN);
        key(guide, KeyEvent.KEYCODE_DPAD_RIGHT);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View focused = guide.getWindow().getDecorView().findFocus();
        assertEquals(((RecyclerView) row(guide, 1).findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView, focused);
        assertEquals(guide.getColor(R.color.colorFocused), ((ColorDrawable) focused.getBackground()).getColor());
        key(guide, KeyEvent.KEYCODE_ENTER);
        assertTrue(playing(guide).endsWith("/102.ts"));
    }

    @Test
    public void clickedChannelOrProgrammePlaysItsChannelAdultAsksPassword() {
        TvGuideActivity guide = openGuide();
        // The first player and its media are kept so the test can check that the channel switch
        // releases them and detaches its views.
        MediaPlayer first = player(guide);
        Media media = first.getMedia();
        row(guide, 1).findViewById(R.id.view_channel).performClick();
        assertTrue(Host.await(() -> playing(guide).endsWith("/102.ts")));
        assertTrue(first.isReleased() && media.isReleased() && !first.getVLCVout().areViewsAttached());

        // Leaving the screen lets the player and its polling go; coming back plays the channel again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(guide);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(player(guide));
        // The task is read by reflection because its field is private; no pending callbacks means
        // the polling has stopped.
        assertFalse(guide.mHandler.hasCallbacks(ReflectionHelpers.getField(guide, "mUpdateTimeTask")));
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(guide);
        assertTrue(playing(guide).endsWith("/102.ts"));

        RecyclerView programmes = row(guide, 2).findViewById(R.id.recyclerView);
        // Clicking a programme plays the channel of its row: row 2 gives 201.
        programmes.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(Host.await(() -> playing(guide).endsWith("/201.ts")));

        // Row 6 is the adult channel: 501 plays only after the password.
        row(guide, 6).findViewById(R.id.view_channel).performClick();
        enterPassword("0000");
        assertTrue(Host.await(() -> playing(guide).endsWith("/501.ts")));
    }

    @Test
    public void favouriteStarStoresAndListsTheChannel() {
        TvGuideActivity guide = openGuide();
        // The star marks the playing channel, 101, as a favourite; the second click below unmarks
        // it, so the star toggles.
        guide.findViewById(R.id.img_star).performClick();
        assertTrue(MyApp.instance.pref.getFavLiveTv().contains("101"));
        // category() waits for view_menu to be visible before it picks, so img_close must bring
        // the menu up.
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
        // In full screen, DPAD_RIGHT and DPAD_LEFT step through channels: 101 goes to 102 and back
        // to 101, and the last step right leaves channel index 1 playing, which is what the title
        // checks below read.
        guide.findViewById(R.id.img_full_screen).performClick();
        assertEquals(View.GONE, title.getVisibility());
        key(guide, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(playing(guide).endsWith("/102.ts"));
        key(guide, KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(playing(guide).endsWith("/101.ts"));
        key(guide, KeyEvent.KEYCODE_DPAD_RIGHT);

        guide.findViewById(R.id.surface_view).performClick();
        // Each click on the video toggles the controller; once shown, it hides by itself within 11
        // seconds of looper time.
        assertEquals(View.GONE, controller.getVisibility());
        guide.findViewById(R.id.surface_view).performClick();
        assertEquals(View.VISIBLE, controller.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(View.GONE, controller.getVisibility());

        // BACK leaves full screen and shows the title with channel 1's name and its current
        // programme.
        key(guide, KeyEvent.KEYCODE_BACK);
        assertEquals(View.VISIBLE, title.getVisibility());
        EPGData data = ((EPG) guide.findViewById(R.id.epg)).getEpgData();
        assertEquals(data.getChannel(1).getName(), text(guide.findViewById(R.id.lbl_title)));
        TvGuideEPGEventModel now = data.getEvents(1).stream().filter(TvGuideEPGEventModel::isCurrent).findFirst().get();
        assertEquals(now.getTitle(), text(guide.findViewById(R.id.txt_program)));
        assertEquals(data.getEvents(1).get(2).getStart(), data.getEvent(1, 2).getStart());
        // A model rebuilt from the current programme's fields is current too; a model made with no
        // arguments has no start time.
        assertTrue(new TvGuideEPGEventModel(now.getStart(), now.getEnd(), now.getTitle(), now.getDec()).isCurrent());
        assertNull(new TvGuideEPGEventModel().getStartTime());
    }

    @Test
    public void backOpensCategoryMenuAdultCategoryAsksPassword() {
        TvGuideActivity guide = openGuide();
        // BACK opens the category menu; picking Sports closes it, lists Sports' two channels and
        // plays the first, 201.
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
        // With a category playing, the first BACK opens the menu and the second ends the activity.
        key(guide, KeyEvent.KEYCODE_BACK);
        assertTrue(guide.isFinishing());
    }

    @Test
    public void categoryInTheStoredAdultListAsksPasswordWhateverItsName() {
        Activity home = home();
        // Marking ids 1 and 5 as adult before the guide opens gates category 1 whatever its name;
        // the full list of seven channels then shows, but no player starts.
        MyApp.instance.pref.saveAdultCategory(Arrays.asList("1", "5"));
        TvGuideActivity guide = tvGuide(home);
        assertTrue(Host.await(() -> rows(guide).getAdapter() != null && rows(guide).getAdapter().getItemCount() == 7));
        assertNull(player(guide));

        guide.findViewById(R.id.img_close).performClick();
        category(guide, "News");
        enterPassword("0000");
        // Once the password is given, News lists its two channels and plays 101.
        assertTrue(Host.await(() -> rows(guide).getAdapter().getItemCount() == 2 && playing(guide).endsWith("/101.ts")));
    }

    @Test
    public void failedStreamDownloadTakesTheWaitDialogDown() {
        Activity home = home();
        // With the server down before the guide opens, the stream download fails, and the wait
        // dialog pd must still close.
        server.stop();
        TvGuideActivity guide = tvGuide(home);
        assertTrue(Host.await(() -> !guide.pd.isShowing()));
    }

    /** Account login, home's TV Guide slot by D-pad, then the guide once it shows channels and plays. */
    private static TvGuideActivity openGuide() {
        TvGuideActivity guide = tvGuide(login("demo", "demo123", false));
        assertTrue(Host.await(() -> rows(guide).getAdapter() != null && rows(guide).getAdapter().getItemCount() > 0
                && playing(guide) != null));
        return guide;
    }

    /** Home's TV Guide slot by D-pad: the guide. */
    private static TvGuideActivity tvGuide(Activity home) {
        // Three steps right from home's starting slot reach the TV Guide slot, and CENTER opens
        // it.
        for (int i = 0; i < 3; i++) {
            key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        key(home, KeyEvent.KEYCODE_DPAD_CENTER);
        return (TvGuideActivity) Host.next();
    }

    /** Each programme cell in view starts within a few pixels of the time line's mark of its start time. */
    private static void assertProgrammesUnderTheirTimes(Activity guide) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView timeLine = (RecyclerView) ((ViewGroup) guide.findViewById(R.id.epg)).getChildAt(0);
        int checked = 0;
        // Only laid-out children are visited, so just the rows and cells in view are checked.
        for (int r = 0; r < rows(guide).getChildCount(); r++) {
            ViewGroup programmes = rows(guide).getChildAt(r).findViewById(R.id.recyclerView);
            for (int p = 0; p < programmes.getChildCount(); p++) {
                View cell = programmes.getChildAt(p);
                // A cell's text is "start - end"; the part before " - " is matched to every time
                // mark whose label begins with it, and their window x positions must agree within
                // 3 px.
                String start = text(cell, R.id.textView6).split(" - ")[0];
                for (int t = 0; t < timeLine.getChildCount(); t++) {
                    View mark = timeLine.getChildAt(t);
                    if (text(mark, R.id.textView5).startsWith(start)) {
                        assertEquals(start, x(mark), x(cell), 3);
                        checked++;
                    }
                }
            }
        }
        // At least two matches for each visible row keep the check from passing when nothing
        // matched.
        assertTrue(checked >= rows(guide).getChildCount() * 2);
    }

    private static int x(View view) {
        int[] location = new int[2];
        // Window coordinates put cells and marks, which sit in different lists, in one space.
        view.getLocationInWindow(location);
        return location[0];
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
        // A player that exists but is not playing counts as null, the same as no player.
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
            // The title must match exactly; a name not in the menu ends in an AssertionError that
            // carries it.
            if (text(item, R.id.title).equals(name)) {
                item.performClick();
                return;
            }
        }
        throw new AssertionError(name);
    }
}
