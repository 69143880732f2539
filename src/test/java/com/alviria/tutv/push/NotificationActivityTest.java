/*
 * Opens the notification list from the MAC-login home screen. It checks that only this device's
 * notifications appear, in order, and that a row's message and date are shown.
 */
package com.alviria.tutv.push;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.R;
import com.alviria.tutv.start.Host;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NotificationActivityTest extends AppTest {

    @Test
    public void homeNotificationEntryListsThePortalsNotificationsForThisDevice() {
        Activity home = macLogin();
        clickSide(home, "Notification");
        Activity notifications = Host.next();
        assertTrue(notifications instanceof NotificationActivity);
        RecyclerView list = notifications.findViewById(R.id.recyclerview);
        // The portal answers only a registered MAC; the third notification is for another box.
        assertTrue(Host.await(() -> rows(list).equals(Arrays.asList("Welcome", "Maintenance", "Programación"))));
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Thanks for watching TuTV.", text(first.itemView, R.id.txt_message));
        // The expected date uses the same pattern with the default time zone, so it matches on any
        // machine.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd:HH-mm").format(new Date(1765875600000L)), text(first.itemView, R.id.txt_date));
        assertEquals("Películas nuevas cada viernes.", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.txt_message));
    }
}
