/*
 * Provides the base class for the app's Robolectric tests. Before each test it starts a fresh IPTV
 * server, tells it to serve this run and grants permissions; after each test it stops the server.
 * The helpers drive the real screens step by step through Host, whose launch, next and await calls
 * move between activities and wait for asynchronous results. A test can therefore chain them like
 * a user session, for example home() to reach the live categories. The list helpers read
 * RecyclerView rows through their view holders, so only rows that are laid out can be read or
 * clicked.
 */
package com.alviria.tutv;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.setting.PasswordAlert;
import com.alviria.tutv.start.Host;
import com.alviria.tutv.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

import iptvserver.IptvServer;

import static org.junit.Assert.assertTrue;

/**
 * Runs each test against the stand-in IPTV server on loopback, with the app's permissions granted,
 * and reaches the screens as a user does: from the launcher, through the logins.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static IptvServer server;

    @Before
    public void startServer() throws Exception {
        server = IptvServer.start().useThisServer();
        Host.grantPermissions();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Launcher, then the account login with the given id and password; the screen that follows, or null. */
    protected static Activity login(String id, String password, boolean remember) {
        // Goes in through the launcher entry "Initialize"; the screen that follows must be the
        // login form for the field lookups below to find their views.
        Host.launch("Initialize");
        Activity login = Host.next();
        ((EditText) login.findViewById(R.id.edt_id)).setText(id);
        ((EditText) login.findViewById(R.id.edt_pass)).setText(password);
        // Clicked only when remember is set; otherwise the box keeps its initial state.
        if (remember) {
            login.findViewById(R.id.btn_checked).performClick();
        }
        login.findViewById(R.id.btn_login).performClick();
        return Host.next();
    }

    /** The MAC launcher entry for a device that the portal knows, then Login: HomeActivity. */
    protected static Activity macLogin() {
        // Registers this device's address, computed the same way the app computes it, before
        // launching, so the MAC login that follows is recognised.
        server.addMac(Utils.getPhoneMac(MyApp.instance));
        Activity login = Host.launch("LoginMacActivity");
        View button = login.findViewById(R.id.btn_login);
        // The button reference is taken first, but the click waits until MyApp holds the MAC data
        // model, so it acts on loaded data.
        Host.await(() -> MyApp.instance.dataModelMac != null);
        button.performClick();
        return Host.next();
    }

    protected static void assertToast(String text) {
        // The expected text doubles as the assertion message, so a failure names the toast that
        // never appeared.
        assertTrue(text, Host.await(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** The home screen after the account login, its side list showing the live categories. */
    protected static Activity home() {
        Activity home = login("demo", "demo123", false);
        // News is one of the server's live categories, so seeing it shows that the live list has
        // loaded.
        assertTrue(awaitSide(home, "News"));
        return home;
    }

    /** MAC login, Live TV, then the category: HomeActivity listing its channels. */
    protected static Activity liveChannels(String category) {
        Activity home = macLogin();
        clickSide(home, "Live TV");
        clickSide(home, category);
        // The category name disappearing from a non-empty list shows that the side list switched
        // from categories to that category's channels.
        assertTrue(Host.await(() -> side(home).size() > 0 && !side(home).contains(category)));
        return home;
    }

    /** The titles (R.id.title) of the list's rows, trimmed; null for a row not laid out. */
    protected static List<String> rows(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The adapter is re-read on every pass, so a list with no adapter gives an empty result
        // rather than failing.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // Rows that are scrolled off or not yet bound have no view holder; a null entry keeps
            // positions aligned, so indexOf on the result is an adapter position.
            names.add(row == null ? null : text(row.itemView, R.id.title).trim());
        }
        return names;
    }

    /** Waits for the row with this title, then clicks it. */
    protected static void click(RecyclerView list, String name) {
        // rows is read again after the wait because the list may have changed; a row found by name
        // was laid out, so its holder is not null.
        assertTrue(name + " in " + rows(list), Host.await(() -> rows(list).contains(name)));
        list.findViewHolderForAdapterPosition(rows(list).indexOf(name)).itemView.performClick();
    }

    /** The titles in a home screen's side list (R.id.menuRecyclerview). */
    protected static List<String> side(Activity home) {
        return rows(home.findViewById(R.id.menuRecyclerview));
    }

    /** Waits for the side list to show this title; tells whether it did. */
    protected static boolean awaitSide(Activity home, String name) {
        return Host.await(() -> side(home).contains(name));
    }

    /** Waits for the side-list row with this title, then clicks it. */
    protected static void clickSide(Activity home, String name) {
        click(home.findViewById(R.id.menuRecyclerview), name);
    }

    /** A D-pad press, as the screens see it: they act on the key going down. */
    protected static void key(Activity activity, int code) {
        // Only the down event is sent, with no matching up event.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
    }

    /** The names in a movie or series grid (item_movie), in order, once it shows some. */
    protected static List<String> grid(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The wait's result is not asserted, so a grid that stays empty returns an empty list.
        Host.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            // Unlike rows, this needs every row to be laid out; an unbound row has no holder and
            // the lookup throws.
            names.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.movie_name));
        }
        return names;
    }

    /** Clicks the grid tile with this name. */
    protected static void open(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The name must be in the grid; indexOf gives its adapter position.
        list.findViewHolderForAdapterPosition(grid(screen).indexOf(name)).itemView.performClick();
    }

    /** Picks a row of the sort menu that the order button opens. */
    protected static void sort(Activity screen, int option) {
        screen.findViewById(R.id.img_order).performClick();
        // The menu is read from the most recent dialog, so the click above must have opened it
        // before this line runs.
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // option is an adapter position counted from 0; the wait lets that row be laid out before
        // it is clicked.
        assertTrue(Host.await(() -> menu.findViewHolderForAdapterPosition(option) != null));
        menu.findViewHolderForAdapterPosition(option).itemView.performClick();
    }

    /** The text that a TextView shows. */
    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The text that the TextView with this id under root shows. */
    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** The player stand-in that a screen or fragment holds. */
    protected static MediaPlayer player(Object screen) {
        // Reads the private field mMediaPlayer by reflection, so the screen or fragment class must
        // declare a field of exactly that name.
        return ReflectionHelpers.getField(screen, "mMediaPlayer");
    }

    /** The stand-in server's stream URL of a live channel for the demo account. */
    protected static String liveUrl(int streamId) {
        // Example: stream 101 gives the base URL followed by /live/demo/demo123/101.ts, using the
        // same demo credentials as home().
        return server.baseUrl() + "/live/demo/demo123/" + streamId + ".ts";
    }

    /** HomeActivity's player pane (or catch-up grid). */
    protected static Fragment pane(Activity home) {
        // Returns whatever fragment R.id.container holds, which can be null.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Checks that the parental password prompt shows, types the password and clicks OK; the prompt. */
    protected static Dialog enterPassword(String password) {
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Fails unless the most recent dialog is a PasswordAlert that is showing, so the click
        // that raises it must come first.
        assertTrue(prompt instanceof PasswordAlert && prompt.isShowing());
        ((TextView) prompt.findViewById(R.id.edt_pwd)).setText(password);
        prompt.findViewById(R.id.btn_ok).performClick();
        return prompt;
    }
}
