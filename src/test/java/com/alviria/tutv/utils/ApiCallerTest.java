/*
 * Checks the rules of category and channel loading through the screens that call ApiCaller, and
 * the save behaviour of MyPreference. Preferences are seeded before login, so the loads see them.
 * Results are read from the home menu, the realm store and the stored preference lists. One test
 * calls the loaders directly on background threads and counts the listener's callbacks. This shows
 * that repeated loads replace the stored data and that a failed load leaves it alone.
 */
package com.alviria.tutv.utils;

import android.app.Activity;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.models.CategoryModel;
import com.alviria.tutv.models.EPGChannel;
import com.alviria.tutv.start.Host;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules that the category and channel loads rest on, through the screens that call ApiCaller;
 * and the app's preference file.
 */
public class ApiCallerTest extends AppTest {

    @Test
    public void categoryListsLeadWithAllAndFavouriteSkipHiddenAndRecordAdult() {
        // Category 2 is hidden before login: the menu skips it, its stored CategoryModel is not
        // visible, and category 5 is recorded as adult. Every list leads with All and Favourite.
        MyApp.instance.pref.saveHideLiveTv(Collections.singletonList("2"));
        Activity home = login("demo", "demo123", false);
        RecyclerView list = home.findViewById(R.id.menuRecyclerview);
        assertEquals(Arrays.asList("All", "Favourite", "News", "Kids", "Entertainment", "Adult XXX"), names(list));
        assertFalse(MyApp.instance.realm.where(CategoryModel.class).equalTo("categoryId", "2").findFirst().isVisible());
        assertEquals(Collections.singletonList("5"), MyApp.instance.pref.getAdultCategory());

        // Stepping right loads the movie categories: five menu entries, with movie category 12
        // recorded as adult.
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(Host.await(() -> list.getAdapter().getItemCount() == 5));
        assertEquals(Arrays.asList("All", "Favourite", "Action", "Comedy", "Adult XXX"), names(list));
        assertEquals(Collections.singletonList("12"), MyApp.instance.pref.getAdultMovieCategory());
    }

    @Test
    public void favouritesMarkedOnChannelLoad() {
        MyApp.instance.pref.saveFavLiveTv(new ArrayList<>(Collections.singletonList("102")));
        Activity home = login("demo", "demo123", false);
        RecyclerView categories = home.findViewById(R.id.menuRecyclerview);
        // The result is ignored; the call only waits until the menu rows are bound, so position 1,
        // Favourite, has a view holder to click.
        names(categories);
        // Only channel 102 was seeded as a favourite, so the Favourite list holds just "2 - City
        // News".
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity live = Host.next();
        RecyclerView channels = live.findViewById(R.id.menuRecyclerview);
        assertEquals(Collections.singletonList("2 - City News"), names(channels));
    }

    @Test
    public void secondLoadReplacesTheFirst() {
        Activity home = login("demo", "demo123", false);
        names(home.findViewById(R.id.menuRecyclerview));
        AtomicInteger done = new AtomicInteger();
        AtomicInteger failed = new AtomicInteger();
        ApiCaller.ApiResponseListener listener = new ApiCaller.ApiResponseListener() {
            @Override
            public void onSuccess() {
                done.incrementAndGet();
            }

            @Override
            public void onFail(Exception e) {
                failed.incrementAndGet();
            }
        };
        // Each round starts one category load and one channel load on separate threads, then waits
        // for both to succeed: done reaches 2, then 4.
        for (int i = 0; i < 2; i++) {
            new Thread(() -> new ApiCaller().loadTvCategory(home, listener)).start();
            new Thread(() -> new ApiCaller().loadLiveStreams(home, listener)).start();
            int loads = 2 * (i + 1);
            assertTrue(Host.await(() -> done.get() == loads));
        }
        // After two rounds there are still seven of each, so the second load replaced the first
        // instead of adding to it.
        assertEquals(7, MyApp.instance.realm.where(CategoryModel.class).findAll().size());
        assertEquals(7, MyApp.instance.realm.where(EPGChannel.class).findAll().size());
        assertEquals(0, failed.get());

        // The password was changed on the panel: its error body fails the load, the channels stay.
        MyApp.instance.loginModel.setPassword("changed");
        new Thread(() -> new ApiCaller().loadLiveStreams(home, listener)).start();
        assertTrue(Host.await(() -> failed.get() == 1));
        // done stays at 4, because the failed load only counts in failed.
        assertEquals(4, done.get());
        assertEquals(7, MyApp.instance.realm.where(EPGChannel.class).findAll().size());
    }

    @Test
    public void failedPreferenceSaveKeepsTheSavedEntries() {
        MyPreference pref = MyApp.instance.getPreference();
        assertTrue(pref.put("server", "demo"));
        // put reports whether the save worked; an Object value fails, yet a fresh MyPreference on
        // "app_info" still reads the "server" entry saved before.
        assertFalse(pref.put("player", new Object()));
        assertEquals("demo", new MyPreference(MyApp.instance, "app_info").get("server"));
    }

    /** The titles of the list's rows, once it has some and shows them all. */
    private static List<String> names(RecyclerView list) {
        // Waits until the list has titles and none of them is null.
        assertTrue(Host.await(() -> !rows(list).isEmpty() && !rows(list).contains(null)));
        return rows(list);
    }
}
