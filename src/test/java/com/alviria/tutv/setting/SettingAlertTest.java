/*
 * Exercises each row of the settings dialog from the home screen. Row 0 changes the parental
 * password, and rows 1 to 3 hide live, movie and series categories. Row 4 empties the stored
 * categories for a reload, row 5 opens the speed test, row 6 switches the clock format, and row 7
 * logs out. The helpers build on one another: settings() turns the carousel until Settings is
 * centred and opens the dialog, and find() scrolls that dialog's list one position at a time until
 * a position or title matches. open() clicks a setting and returns whichever dialog came up last.
 */
package com.alviria.tutv.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.initialization.SpeedTestActivity;
import com.alviria.tutv.login.LoginActivity;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.start.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingAlertTest extends AppTest {

    /** Moves the home carousel to Settings and clicks the centre slot: the settings dialog. */
    private static Dialog settings(Activity home) {
        // The loop has no bound: each DPAD_LEFT shifts the carousel one slot, and it relies on
        // Settings reaching the centre label menu_lbl3.
        while (!"Settings".equals(text(home.findViewById(R.id.menu_lbl3)))) {
            key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        }
        home.findViewById(R.id.menu3).performClick();
        // If the click opened nothing, this is null or an earlier dialog of another type, and the
        // check fails.
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings instanceof SettingAlert && settings.isShowing());
        return settings;
    }

    /** The row at this position of the dialog's list, or the row showing this text. */
    private static View find(Dialog dialog, Object which) {
        RecyclerView list = dialog.findViewById(R.id.recyclerView);
        // The result of this wait is ignored; if the list stays empty, the loop below never runs
        // and the AssertionError reports the missing row.
        Host.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            int at = i;
            // Only bound rows have view holders, so each position is scrolled into view and
            // awaited before it is read.
            list.scrollToPosition(at);
            Host.await(() -> list.findViewHolderForAdapterPosition(at) != null);
            View row = list.findViewHolderForAdapterPosition(at).itemView;
            // An int argument is boxed to Integer and can only equal a position, and a String can
            // only equal a title: row(settings, 4) picks position 4, and row(hide, "News") picks
            // the row titled News.
            if (which.equals(at) || which.equals(text(row, R.id.title))) {
                return row;
            }
        }
        throw new AssertionError("no row " + which);
    }

    private static void row(Dialog dialog, Object which) {
        find(dialog, which).performClick();
    }

    /** The setting at this row opens a dialog: that dialog. */
    private static Dialog open(Activity home, int setting) {
        // Always starts from a fresh settings dialog, so each call walks the carousel again.
        row(settings(home), setting);
        return ShadowDialog.getLatestDialog();
    }

    private static void changePassword(Dialog alert, String current, String next, String confirm) {
        ((TextView) alert.findViewById(R.id.edt_pwd)).setText(current);
        ((TextView) alert.findViewById(R.id.edt_npwd)).setText(next);
        ((TextView) alert.findViewById(R.id.edt_cpwd)).setText(confirm);
        alert.findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void parentalPasswordChangesOnlyWithRightCurrentAndMatchingNew() {
        Dialog alert = open(home(), 0);
        assertTrue(alert instanceof PasswordChangeAlert);
        // Three rejected attempts in turn: wrong current password, empty new one, mismatched
        // confirmation. None may change the stored "0000" or close the dialog.
        changePassword(alert, "1111", "1234", "1234");
        assertToast("Current password is incorrect");
        changePassword(alert, "0000", "", "");
        assertToast("Please enter new password");
        changePassword(alert, "0000", "1234", "4321");
        assertToast("New passwords do not match");
        assertTrue(alert.isShowing());
        assertEquals("0000", MyApp.instance.pref.getPassword());

        changePassword(alert, "0000", "1234", "1234");
        assertToast("Password changed");
        assertFalse(alert.isShowing());
        assertEquals("1234", MyApp.instance.pref.getPassword());
    }

    @Test
    public void hiddenLiveCategoryLeavesHomeListUntilAll() {
        Activity home = home();
        Dialog hide = open(home, 1);
        assertTrue(hide instanceof VisibilityAlert);
        row(hide, "News");
        // find() runs again inside the wait because the clicked row may be rebound before its
        // check mark img_item shows.
        assertTrue(Host.await(() -> find(hide, "News").findViewById(R.id.img_item).getVisibility() == View.VISIBLE));
        hide.findViewById(R.id.btn_done).performClick();
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT); // from Settings back to Live TV: its list from the store
        // Seeing Sports proves the list has loaded, so the missing News below is a real absence.
        assertTrue(awaitSide(home, "Sports"));
        assertFalse(side(home).contains("News"));

        Dialog all = open(home, 1);
        // btn_all followed by Done makes every category visible again, so News comes back on Live
        // TV.
        all.findViewById(R.id.btn_all).performClick();
        all.findViewById(R.id.btn_done).performClick();
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "News"));
    }

    @Test
    public void hiddenMovieAndSeriesCategoriesLeaveHomeLists() {
        Activity home = home();
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Action"));
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Drama"));
        // Rows 2 and 3 are the movie and series hide dialogs; both lists were shown once above,
        // before any category was hidden.
        Dialog hide = open(home, 2);
        row(hide, "Action");
        // It is dismissed rather than closed with Done, and the choice still applies, as the last
        // assertions show.
        hide.dismiss();
        hide = open(home, 3);
        row(hide, "Drama");
        row(hide, "Comedy Series");
        // btn_all undoes both toggles; clicking Comedy Series again hides it alone, so Drama shows
        // and Comedy Series does not.
        hide.findViewById(R.id.btn_all).performClick();
        row(hide, "Comedy Series");
        hide.dismiss();

        // Settings sits left of Live TV, so two steps right from Settings reach the movie list and
        // a third step reaches the series list.
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Comedy"));
        assertFalse(side(home).contains("Action"));
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Drama"));
        assertFalse(side(home).contains("Comedy Series"));
    }

    @Test
    public void refreshReloadsFromServerKeepingHiddenCategories() {
        Activity home = home();
        Dialog hide = open(home, 1);
        row(hide, "News");
        hide.dismiss();
        Dialog settings = settings(home);
        // Row 4 closes the dialog and empties CategoryModel; the reload shows up after stepping to
        // Live TV, and the News choice from before still applies afterwards.
        row(settings, 4);
        assertFalse(settings.isShowing());
        assertEquals(0, MyApp.instance.realm.where(CategoryModel.class).findAll().size());

        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(Host.await(() -> MyApp.instance.realm.where(CategoryModel.class).findFirst() != null));
        assertTrue(awaitSide(home, "Sports"));
        assertFalse(side(home).contains("News"));
    }

    @Test
    public void speedTestShowsBundledPage() throws Exception {
        Activity home = home();
        row(settings(home), 5);
        Activity test = Host.next();
        assertTrue(test instanceof SpeedTestActivity);
        WebView page = test.findViewById(R.id.webview);
        // Without a url extra the activity loads the bundled asset, which must exist in the APK's
        // assets; with the extra, it loads that address instead.
        assertEquals("file:///android_asset/openspeedtest.html", shadowOf(page).getLastLoadedUrl());
        assertNotNull(test.getAssets().open("openspeedtest.html"));

        Activity named = Host.start(new Intent(home, SpeedTestActivity.class).putExtra("url", server.baseUrl() + "/speedtest"));
        assertEquals(server.baseUrl() + "/speedtest", shadowOf((WebView) named.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void clockSwitchesBetween12And24Hours() {
        Activity home = home();
        TextView time = home.findViewById(R.id.lbl_current_time);
        Dialog settings = settings(home);
        row(settings, 6);
        // Advancing the main looper two seconds lets the label's pending update run before it is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The first click gives a 12-hour form such as "09:05 PM". The second gives the 24-hour
        // "09:05". matches() needs the whole string, so a trailing AM/PM fails the second check.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d\\d:\\d\\d [AP]M"));
        row(settings, 6);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void logoutGoesBackToLoginAndForgetsTheAccount() {
        // Remember-me is on so that logout has a saved account to forget.
        Activity home = login("demo", "demo123", true);
        awaitSide(home, "News");
        row(settings(home), 7);
        Activity login = Host.next();
        assertTrue(login instanceof LoginActivity);
        // CLEAR_TASK makes the login screen replace the whole task, so back cannot return to home.
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // isRememberMe returns a string, and it is empty once logout has cleared it.
        assertEquals("", MyApp.instance.pref.isRememberMe());
        assertEquals(0, MyApp.instance.realm.where(CategoryModel.class).findAll().size());
    }
}
