/*
 * Tests the search dialog opened from the home screen's live lists. Typed text filters channel
 * rows regardless of case and regardless of which category is shown. An empty query brings back
 * all seven channels. A clicked row closes the dialog and plays that channel, after the parental
 * password when the channel is adult. The helpers open the dialog, type into its field, and read
 * the URI that the pane's player holds.
 */
package com.alviria.tutv.setting;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.R;
import com.alviria.tutv.start.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SearchAlertTest extends AppTest {

    /** HomeActivity's search icon, shown with the live lists on phones: the search dialog. */
    private static SearchAlert search(Activity home) {
        home.findViewById(R.id.img_search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SearchAlert);
        return (SearchAlert) dialog;
    }

    /**
     * The same RecyclerView comes back on every call, so a test can keep one reference while it
     * retypes; its rows follow the text later, which is why the checks on them go through
     * Host.await.
     */
    private static RecyclerView typed(Dialog search, String text) {
        ((TextView) search.findViewById(R.id.edt_search)).setText(text);
        return search.findViewById(R.id.recyclerView);
    }

    private static String playing(Activity home) {
        // Null while the pane has no player, as before the adult password is entered; otherwise
        // the URI of the media it was given.
        return player(pane(home)) == null ? null : player(pane(home)).getMedia().getUri().toString();
    }

    @Test
    public void filtersAllChannelsByNameAndPlaysThePickedOne() {
        Activity home = liveChannels("News");
        SearchAlert search = search(home);
        RecyclerView list = typed(search, "SPORT");
        assertTrue(Host.await(() -> rows(list).equals(Arrays.asList("3 - Sport One", "4 - Sport Two"))));
        typed(search, "");
        assertTrue(Host.await(() -> rows(list).size() == 7));
        typed(search, "sport t");
        click(list, "4 - Sport Two");
        assertFalse(search.isShowing());
        assertEquals(liveUrl(202), playing(home));
    }

    @Test
    public void adultChannelAsksThePasswordFirst() {
        Activity home = liveChannels("Kids");
        SearchAlert search = search(home);
        // "club" narrows the list to the adult channel, and clicking it plays nothing until the
        // password prompt is answered with "0000".
        click(typed(search, "club"), "7 - Night Club XXX");
        assertEquals(null, playing(home));
        enterPassword("0000");
        assertEquals(liveUrl(501), playing(home));
        assertFalse(search.isShowing());
    }
}
