/*
 * Tests the movie screens reached from home after account login. The helper moves right onto
 * Movies, waits for its categories and opens one. The tests cover the detail screen and playback,
 * the All list without adult categories, search and the sort menu, and the sort menu while loading
 * fails. They also check that a starred movie is still a favourite after the server data is
 * refreshed.
 */
package com.alviria.tutv.movie;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.player.VLCPlayActivity;
import com.alviria.tutv.setting.SettingAlert;
import com.alviria.tutv.start.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MoviesTest extends AppTest {

    /** Home after the account login, on Movies, then the movie category with this name. */
    private static Activity movies(Activity home, String category) {
        // One step right moves home from Live TV to Movies, and "Action" shows that its categories
        // have loaded.
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Action"));
        clickSide(home, category);
        Activity movies = Host.next();
        assertTrue(movies instanceof MoviesActivity);
        return movies;
    }

    @Test
    public void movieShowsItsDetailsAndPlays() {
        Activity movies = movies(home(), "Action");
        assertEquals(Arrays.asList("Fast Lane", "The Long Road"), grid(movies));
        open(movies, "The Long Road");

        Activity detail = Host.next();
        assertTrue(detail instanceof MoviesDetailActivity);
        View root = detail.getWindow().getDecorView();
        assertEquals("The Long Road", text(root, R.id.lbl_title));
        assertTrue(Host.await(() -> text(root, R.id.txt_plot).startsWith("A driver crosses")));
        assertEquals("Action", text(root, R.id.txt_genre));
        // The info line joins release date, duration and rating, separated by two spaces, a bar
        // and two spaces.
        assertEquals("2020-05-01  |  01:30:00  |  7.1", text(root, R.id.txt_info));

        detail.findViewById(R.id.btn_play).performClick();
        Activity play = Host.next();
        assertTrue(play instanceof VLCPlayActivity);
        // The stream address is the server base, then "movie", the account's user and password,
        // and the id with its extension.
        assertEquals(server.baseUrl() + "/movie/demo/demo123/1001.mp4", player(play).getMedia().getUri().toString());
        assertTrue(player(play).isPlaying());
    }

    @Test
    public void allHidesAdultCategoriesNewestFirst() {
        // Adult categories are left out, and the remaining movies are listed newest first.
        assertEquals(Arrays.asList("Laugh Out", "Funny Days", "Fast Lane", "The Long Road"), grid(movies(home(), "All")));
    }

    @Test
    public void searchFiltersAndSortMenuOrders() {
        Activity movies = movies(home(), "All");
        TextView search = movies.findViewById(R.id.edt_search);
        // Search ignores case and matches anywhere in the title: "LA" finds Laugh Out and Fast
        // Lane.
        search.setText("LA");
        assertEquals(Arrays.asList("Laugh Out", "Fast Lane"), grid(movies));
        search.setText("");

        // Sort 1 orders by title A–Z, sort 2 by title Z–A, and sort 0 restores newest first.
        sort(movies, 1);
        assertEquals(Arrays.asList("Fast Lane", "Funny Days", "Laugh Out", "The Long Road"), grid(movies));
        sort(movies, 2);
        assertEquals(Arrays.asList("The Long Road", "Laugh Out", "Funny Days", "Fast Lane"), grid(movies));
        sort(movies, 0);
        assertEquals(Arrays.asList("Laugh Out", "Funny Days", "Fast Lane", "The Long Road"), grid(movies));
    }

    @Test
    public void sortMenuWhileMoviesFailToLoad() {
        Activity home = home();
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Action"));
        // The password was changed on the panel: the movie list comes back as an error body.
        MyApp.instance.loginModel.setPassword("changed");
        clickSide(home, "All");
        Activity movies = Host.next();
        sort(movies, 1);
        // Sorting with no loaded movies must still close the sort dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void starredMovieStaysInFavouritesAfterRefresh() {
        Activity home = home();
        open(movies(home, "Action"), "The Long Road");
        Activity detail = Host.next();
        detail.findViewById(R.id.img_star).performClick();
        assertEquals(Arrays.asList("1001"), MyApp.instance.pref.getFavMovies());

        // Settings, Refresh server data: the store is emptied and movies come again from the server.
        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        key(home, KeyEvent.KEYCODE_DPAD_LEFT);
        key(home, KeyEvent.KEYCODE_DPAD_CENTER);
        SettingAlert settings = (SettingAlert) ShadowDialog.getLatestDialog();
        click(settings.findViewById(R.id.recyclerView), settings.getContext().getString(R.string.setting_refresh_server));
        RecyclerView side = home.findViewById(R.id.menuRecyclerview);
        // The old adapter is kept so a new side list can be detected after the refresh.
        RecyclerView.Adapter<?> before = side.getAdapter();
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(Host.await(() -> side.getAdapter() != before));
        // The store was emptied, but the favourite id stays in preferences, so Favourite still
        // lists the movie.
        assertEquals(Arrays.asList("The Long Road"), grid(movies(home, "Favourite")));
    }
}
