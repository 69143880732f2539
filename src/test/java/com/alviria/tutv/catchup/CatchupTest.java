/*
 * Checks the catch-up flows against the server's fixture data. The first test goes from a live
 * category through CatchupActivity and CatchupDetail to a timeshift stream. The second goes from
 * the home screen's Catch Up entry through its category filter. The third sends the channel load
 * an error body, then holds a load open while its pane is removed and checks that the app's loaded
 * flag is still set afterwards. Expected names, counts and archive lengths all follow from the
 * server's data.
 */
package com.alviria.tutv.catchup;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.models.LoginModel;
import com.alviria.tutv.start.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CatchupTest extends AppTest {

    /** The shown {name, time} of each row of item_livetv_program_catchup. */
    private static String[] row(RecyclerView list, int pos) {
        // The row must be laid out; otherwise the holder is null and the lookup throws.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(pos);
        return new String[]{text(row.itemView, R.id.name), text(row.itemView, R.id.time)};
    }

    @Test
    public void liveTvCatchUpButtonPlaysAPastProgrammeOfAnArchivedChannel() {
        Activity home = home();
        clickSide(home, "News");
        Activity live = Host.next();
        RecyclerView channels = live.findViewById(R.id.menuRecyclerview);
        // Waits until the channel list has an adapter before the catch-up button is pressed.
        assertTrue(Host.await(() -> channels.getAdapter() != null));
        live.findViewById(R.id.view_btn_catchup).performClick();

        Activity catchup = Host.next();
        assertTrue(catchup instanceof CatchupActivity);
        RecyclerView grid = catchup.findViewById(R.id.recyclerview);
        // City News, the other News channel, has no archive.
        assertTrue(Host.await(() -> rows(grid).equals(Collections.singletonList("1 - World News"))));
        click(grid, "1 - World News");

        Activity detail = Host.next();
        assertTrue(detail instanceof CatchupDetail);
        RecyclerView days = detail.findViewById(R.id.dateRecyclerView);
        RecyclerView programmes = detail.findViewById(R.id.epg_recyclerview);
        // Waits for at least one programme and for its first row to be bound, because row() and
        // the click below read that holder.
        assertTrue(Host.await(() -> programmes.getAdapter().getItemCount() > 0 && programmes.findViewHolderForAdapterPosition(0) != null));
        // World News keeps three days: the archive starts three days ago; the latest day is shown.
        Calendar first = Calendar.getInstance();
        // Day rows run from oldest to newest, so three days back from today, formatted dd/MM, must
        // be the first row's time field.
        first.add(Calendar.DAY_OF_MONTH, -3);
        assertEquals(new SimpleDateFormat("dd/MM").format(first.getTime()), row(days, 0)[1]);
        // The last day row is the newest day, the one whose programmes are listed, so its date is
        // used to build the expected URL.
        String[] day = row(days, days.getAdapter().getItemCount() - 1);

        String[] programme = row(programmes, 0);
        programmes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The clicked programme's name must appear in the detail screen's txt_program label.
        assertEquals(programme[0], text(detail.getWindow().getDecorView(), R.id.txt_program));
        // A space in the title shows that it reached the screen decoded rather than in its raw
        // form.
        assertTrue("decoded title " + programme[0], programme[0].contains(" "));
        // Rearranges the day's dd/MM and the row's HH:mm into MM-dd:HH-mm, the order the timeshift
        // path uses.
        String start = day[1].substring(3) + "-" + day[1].substring(0, 2) + ":" + programme[1].replace(':', '-');
        String url = player(detail).getMedia().getUri().toString();
        // The \Q and \E pairs quote the literal parts so that dots and slashes in the base URL are
        // not read as regex syntax; only the four-digit year is left free, since the day rows show
        // none.
        assertTrue(url, url.matches("\\Q" + server.baseUrl() + "/timeshift/demo/demo123/60/\\E\\d{4}-\\Q" + start + "/101.ts\\E"));
        assertTrue(player(detail).isPlaying());
    }

    @Test
    public void homeCatchUpEntryListsArchivedChannelsOfTheChosenCategory() {
        Activity home = macLogin();
        clickSide(home, "Catch Up");
        // Channels are not loaded yet: the fragment loads them and lists the chosen category's.
        clickSide(home, "Sports");
        // catchupGrid is null until the catch-up pane and its view exist, so the null check must
        // come before rows is read.
        assertTrue(Host.await(() -> catchupGrid(home) != null && rows(catchupGrid(home)).equals(Collections.singletonList("Sport One"))));
        clickSide(home, "All");
        // All lists every archived channel in the server's order, so this wait also checks the
        // order.
        List<String> all = Arrays.asList("World News", "Sport One", "Kids Fun");
        assertTrue(Host.await(() -> rows(catchupGrid(home)).equals(all)));
    }

    @Test
    public void homeCatchUpLoadFailsOnAnErrorBodyAndSurvivesLeaving() {
        Activity home = macLogin();
        clickSide(home, "Catch Up");
        assertTrue(awaitSide(home, "Sports"));
        // The password was changed on the panel: the channel list comes back as an error body.
        String password = MyApp.instance.loginModel.getPassword();
        // Changing only the in-memory login makes the next channel request carry a wrong password.
        MyApp.instance.loginModel.setPassword("changed");
        clickSide(home, "Sports");
        // Any toast passes here; its text is not checked.
        assertTrue(Host.await(() -> ShadowToast.getTextOfLatestToast() != null));
        // The flag stays false after the failed load; the second half shows it turning true once a
        // load succeeds.
        assertFalse(MyApp.instance.isTodayLoadLiveStreaming);

        // With the right password again, the user leaves the pane before its channels arrive.
        CountDownLatch left = new CountDownLatch(1);
        String user = MyApp.instance.loginModel.getUser_name();
        // getUser_name blocks until the latch opens or 15 seconds pass, so the load that reads the
        // user name is held while the pane is removed; countDown below releases it.
        MyApp.instance.loginModel = new LoginModel() {
            @Override
            public String getUser_name() {
                try {
                    left.await(15, TimeUnit.SECONDS);
                } catch (InterruptedException ignored) {
                }
                return user;
            }
        };
        // The anonymous model carries only the overridden name, so the saved password is put back
        // on it.
        MyApp.instance.loginModel.setPassword(password);
        clickSide(home, "All");
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().remove(pane(home)).commitNow();
        left.countDown();
        // The flag turning true shows that the late result is still recorded after the pane was
        // removed.
        assertTrue(Host.await(() -> MyApp.instance.isTodayLoadLiveStreaming));
    }

    /** The catch-up pane's channel grid; null until HomeActivity shows it. */
    private static RecyclerView catchupGrid(Activity home) {
        Fragment pane = pane(home);
        // Checking both the type and the view means an earlier pane in the container, or one not
        // yet created, gives null instead of the wrong list.
        return pane instanceof CatchUpFragment && pane.getView() != null ? pane.getView().findViewById(R.id.recyclerview) : null;
    }
}
