/*
 * Drives the home screen's carousel and its side list. The tests cover moving with D-pad keys and
 * arrow buttons, wrapping past the ends, loading each entry's categories, opening the screen for a
 * chosen category, guarding adult categories with the parental password, and confirming exit on
 * Back. Each test starts from home(), the account login, so the carousel begins on Live TV with
 * the News category listed.
 */
package com.alviria.tutv.initialization;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.livetv.LiveTvActivity;
import com.alviria.tutv.movie.MoviesActivity;
import com.alviria.tutv.series.SeriesActivity;
import com.alviria.tutv.setting.SettingAlert;
import com.alviria.tutv.start.Host;
import com.alviria.tutv.tvguide.TvGuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeActivityNewTest extends AppTest {

    /**
     * menu_lbl3 is the centre, selected label; menu_lbl2 and menu_lbl4 sit to its left and right.
     */
    private static String centre(Activity home) {
        return text(home.findViewById(R.id.menu_lbl3));
    }

    @Test
    public void carouselMovesByKeysAndArrowsWrapsAndShowsEachKindOfCategories() {
        Activity home = home();
        assertEquals("Live TV", centre(home));
        // Settings sits left of Live TV, so the carousel wraps at that end.
        assertEquals("Settings", text(home.findViewById(R.id.menu_lbl2)));

        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Movies", centre(home));
        assertTrue(awaitSide(home, "Action"));
        // The side list is replaced, not extended, when the entry changes.
        assertFalse(side(home).contains("News"));

        home.findViewById(R.id.img_next).performClick();
        assertEquals("Series", centre(home));
        assertTrue(awaitSide(home, "Drama"));

        // The arrow button and the key each move one step: prev from Series gives Movies, then
        // left gives Live TV.
        home.findViewById(R.id.img_prev).performClick();
        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("Live TV", centre(home));
        assertTrue(awaitSide(home, "News"));

        // Left from Live TV wraps to Settings, with Live TV now to its right in menu_lbl4.
        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("Settings", centre(home));
        assertEquals("Live TV", text(home.findViewById(R.id.menu_lbl4)));
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Live TV", centre(home));
    }

    @Test
    public void categoryOpensItsScreen() {
        Activity home = home();
        clickSide(home, "News");
        Activity live = Host.next();
        assertTrue(live instanceof LiveTvActivity);
        // The ids come from the server's data: News is 1, Action 10 and Drama 20; the live screen
        // reads categoryId, while the movie and series screens read cat_id.
        assertEquals("1", live.getIntent().getStringExtra("categoryId"));

        // The home activity stays alive under the opened screen, so keys can still be sent to it.
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Action"));
        clickSide(home, "Action");
        Activity movies = Host.next();
        assertTrue(movies instanceof MoviesActivity);
        assertEquals("10", movies.getIntent().getStringExtra("cat_id"));

        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Drama"));
        clickSide(home, "Drama");
        Activity series = Host.next();
        assertTrue(series instanceof SeriesActivity);
        assertEquals("20", series.getIntent().getStringExtra("cat_id"));
    }

    @Test
    public void fetchFinishingAfterTheCarouselMovedKeepsTheSelectedEntrysList() {
        Activity home = home();
        // Right then left in quick succession starts the movie-category fetch and returns to Live
        // TV before that fetch ends.
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        // Once the movie fetch has finished, its result must not replace the live list now on
        // show.
        assertTrue(Host.await(() -> MyApp.instance.isTodayLoadMovieCategory));
        assertTrue(awaitSide(home, "News"));
        assertFalse(side(home).contains("Action"));
    }

    @Test
    public void adultLiveAndSeriesCategoriesAskPasswordFirst() {
        Activity home = home();
        clickSide(home, "Adult XXX");
        // The prompt appears before any screen opens; the correct password opens LiveTvActivity
        // and closes the prompt.
        Dialog prompt = enterPassword("0000");
        Activity live = Host.next();
        assertTrue(live instanceof LiveTvActivity);
        assertEquals("5", live.getIntent().getStringExtra("categoryId"));
        assertFalse(prompt.isShowing());

        // Two steps right reach Series, whose own Adult XXX category has id 22.
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Drama"));
        clickSide(home, "Adult XXX");
        enterPassword("0000");
        Activity series = Host.next();
        assertTrue(series instanceof SeriesActivity);
        assertEquals("22", series.getIntent().getStringExtra("cat_id"));
    }

    @Test
    public void centreOpensTvGuideOrSettings() {
        Activity home = home();
        // One step left from Live TV centres Settings, and clicking the centre opens SettingAlert.
        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        home.findViewById(R.id.menu3).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingAlert);
        ShadowDialog.getLatestDialog().dismiss();

        // Another step left reaches TV Guide, opened this time with the centre key rather than a
        // click.
        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("TV Guide", centre(home));
        key(home, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(Host.next() instanceof TvGuideActivity);
    }

    @Test
    public void backAsksToExit() {
        Activity home = home();
        home.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Host.screen gives the text on show, so this checks that the exit question is displayed.
        assertTrue(Host.screen(home).contains("DO YOU WISH TO EXIT APP?"));
        ask.findViewById(R.id.btn_cancel).performClick();
        assertFalse(ask.isShowing());
        // Cancel only closes the dialog; OK below finishes the activity.
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(home.isFinishing());
    }
}
