package com.alviria.tutv.initialization;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.R;
import com.alviria.tutv.livetv.LiveTvActivity;
import com.alviria.tutv.movie.MoviesActivity;
import com.alviria.tutv.series.SeriesActivity;
import com.alviria.tutv.setting.PasswordAlert;
import com.alviria.tutv.setting.SettingAlert;
import com.alviria.tutv.start.Host;
import com.alviria.tutv.tvguide.TvGuideActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HomeActivityNewTest extends AppTest {

    /** The home screen after the account login, its side list showing the live categories. */
    public static Activity home() {
        Activity home = login("demo", "demo123", false);
        assertTrue(awaitSide(home, "News"));
        return home;
    }

    /** The names in the home side list. */
    public static List<String> side(Activity home) {
        RecyclerView list = home.findViewById(R.id.menuRecyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            names.add(row == null ? null : ((TextView) row.itemView.findViewById(R.id.title)).getText().toString());
        }
        return names;
    }

    public static boolean awaitSide(Activity home, String name) {
        return Host.await(() -> side(home).contains(name));
    }

    /** Clicks the side-list row of the category with this name. */
    public static void clickSide(Activity home, String name) {
        RecyclerView list = home.findViewById(R.id.menuRecyclerview);
        list.findViewHolderForAdapterPosition(side(home).indexOf(name)).itemView.performClick();
    }

    /** A D-pad press, as the home screen sees it: it acts on the key going down. */
    public static void key(Activity activity, int code) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    private static String centre(Activity home) {
        return ((TextView) home.findViewById(R.id.menu_lbl3)).getText().toString();
    }

    @Test
    public void carouselMovesByKeysAndArrowsWrapsAndShowsEachKindOfCategories() {
        Activity home = home();
        assertEquals("Live TV", centre(home));
        assertEquals("Settings", ((TextView) home.findViewById(R.id.menu_lbl2)).getText().toString());

        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Movies", centre(home));
        assertTrue(awaitSide(home, "Action"));
        assertFalse(side(home).contains("News"));

        home.findViewById(R.id.img_next).performClick();
        assertEquals("Series", centre(home));
        assertTrue(awaitSide(home, "Drama"));

        home.findViewById(R.id.img_prev).performClick();
        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("Live TV", centre(home));
        assertTrue(awaitSide(home, "News"));

        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        assertEquals("Settings", centre(home));
        assertEquals("Live TV", ((TextView) home.findViewById(R.id.menu_lbl4)).getText().toString());
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals("Live TV", centre(home));
    }

    @Test
    public void categoryOpensItsScreen() {
        Activity home = home();
        clickSide(home, "News");
        Activity live = Host.next();
        assertTrue(live instanceof LiveTvActivity);
        assertEquals("1", live.getIntent().getStringExtra("categoryId"));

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
    public void adultLiveCategoryAsksPasswordFirst() {
        Activity home = home();
        clickSide(home, "Adult XXX");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PasswordAlert && prompt.isShowing());
        ((TextView) prompt.findViewById(R.id.edt_pwd)).setText("0000");
        prompt.findViewById(R.id.btn_ok).performClick();
        Activity live = Host.next();
        assertTrue(live instanceof LiveTvActivity);
        assertEquals("5", live.getIntent().getStringExtra("categoryId"));
        assertFalse(prompt.isShowing());
    }

    @Test
    public void centreOpensTvGuideOrSettings() {
        Activity home = home();
        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        home.findViewById(R.id.menu3).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof SettingAlert);
        ShadowDialog.getLatestDialog().dismiss();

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
        assertTrue(Host.screen(home).contains("DO YOU WISH TO EXIT APP?"));
        ask.findViewById(R.id.btn_cancel).performClick();
        assertFalse(ask.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(home.isFinishing());
    }
}
