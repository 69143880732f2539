/*
 * Tests the series screens reached from home after account login. The helper moves right twice,
 * onto Movies and then Series, and opens a category. From a series it goes to its season grid and
 * then to a season's episode list. The tests cover episode playback, season and episode tags on
 * recycled rows, favourites, and search with sort. An int overload of click waits until the row is
 * laid out before clicking it.
 */
package com.alviria.tutv.series;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.player.VLCPlayActivity;
import com.alviria.tutv.start.Host;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SeriesTest extends AppTest {

    /** Home after the account login, on Series, then the series category with this name. */
    private static Activity series(Activity home, String category) {
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Action"));
        // "Action" means Movies has loaded and "Drama" means Series has, so each step right lands
        // on the intended section.
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Drama"));
        clickSide(home, category);
        Activity series = Host.next();
        assertTrue(series instanceof SeriesActivity);
        return series;
    }

    /** Clicks row pos of the list once it shows it. */
    private static void click(RecyclerView list, int pos) {
        // Rows are only created once laid out, so the holder is awaited before clicking.
        assertTrue(Host.await(() -> list.findViewHolderForAdapterPosition(pos) != null));
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
    }

    /** Drama, Harbour Lights, Season 2: its episode list. */
    private static Activity episodes(Activity home) {
        open(series(home, "Drama"), "Harbour Lights");
        Activity seasons = Host.next();
        assertTrue(seasons instanceof SeasonActivity);
        RecyclerView grid = seasons.findViewById(R.id.recyclerview);
        // Harbour Lights has two seasons; the grid index 1 is Season 2.
        assertTrue(Host.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2));
        click(grid, 1);
        assertEquals("Season 2", text(grid.findViewHolderForAdapterPosition(1).itemView, R.id.lbl_title));
        return Host.next();
    }

    @Test
    public void episodeOfASeasonPlays() {
        Activity episodes = episodes(home());
        assertTrue(episodes instanceof EpisodeActivity);
        assertEquals("Harbour Lights - Season 2", text(episodes.findViewById(R.id.lbl_title)));
        RecyclerView list = episodes.findViewById(R.id.season_list);
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 2));
        click(list, 0);
        // The episode name is "series - SxxEyy - title".
        assertEquals("Harbour Lights - S02E01 - The Storm", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.txt_name));

        Activity play = Host.next();
        assertTrue(play instanceof VLCPlayActivity);
        // Episodes use "series" in the address and keep their own extension, here ".mkv".
        assertEquals(server.baseUrl() + "/series/demo/demo123/4003.mkv", player(play).getMedia().getUri().toString());
        assertTrue(player(play).isPlaying());
    }

    @Test
    public void episodeRowsShowTheirOwnSeasonEpisodeTag() {
        open(series(home(), "Comedy Series"), "Sunny Side");
        RecyclerView seasons = Host.next().findViewById(R.id.recyclerview);
        click(seasons, 0);
        RecyclerView list = Host.next().findViewById(R.id.season_list);
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 2 && list.findViewHolderForAdapterPosition(1) != null));
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("S01E01", text(first, R.id.txt_s_e));
        // The second episode of Sunny Side has no season or episode tag, so its tag is empty.
        assertEquals("", text(list.findViewHolderForAdapterPosition(1).itemView, R.id.txt_s_e));
        // The first row recycled for the untagged special.
        ((EpisodeAdapter) list.getAdapter()).onBindViewHolder((EpisodeAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0), 1);
        assertEquals("", text(first, R.id.txt_s_e));
    }

    @Test
    public void starredSeriesIsListedInFavourites() {
        Activity home = home();
        Activity episodes = episodes(home);
        episodes.findViewById(R.id.img_star).performClick();
        // The star on the episode screen adds the series id to the series favourites.
        assertEquals(Arrays.asList("3001"), MyApp.instance.pref.getFavSeries());
        clickSide(home, "Favourite");
        assertEquals(Arrays.asList("Harbour Lights"), grid(Host.next()));
    }

    @Test
    public void searchFiltersAndSortMenuOrders() {
        Activity all = series(home(), "All");
        // All lists Sunny Side before Harbour Lights by default.
        assertEquals(Arrays.asList("Sunny Side", "Harbour Lights"), grid(all));
        TextView search = all.findViewById(R.id.edt_search);
        // Search ignores case: "HARB" finds Harbour Lights.
        search.setText("HARB");
        assertEquals(Arrays.asList("Harbour Lights"), grid(all));
        search.setText("");

        sort(all, 1);
        assertEquals(Arrays.asList("Harbour Lights", "Sunny Side"), grid(all));
        sort(all, 2);
        assertEquals(Arrays.asList("Sunny Side", "Harbour Lights"), grid(all));
        // Sort 0 brings back the default order even after another sort has been applied.
        sort(all, 1);
        sort(all, 0);
        assertEquals(Arrays.asList("Sunny Side", "Harbour Lights"), grid(all));
    }
}
