/*
 * Checks the parental password gate on the movie list's adult category: a wrong password keeps the
 * prompt up with a toast and starts nothing, while the right one opens MoviesActivity for category
 * "12".
 */
package com.alviria.tutv.setting;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.movie.MoviesActivity;
import com.alviria.tutv.start.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PasswordAlertTest extends AppTest {

    @Test
    public void wrongPasswordStaysWithToastRightOneGoesOn() {
        Activity home = home();
        key(home, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(awaitSide(home, "Action"));
        clickSide(home, "Adult XXX");
        Dialog prompt = enterPassword("1234");
        assertToast("Incorrect password");
        assertTrue(prompt.isShowing());
        // Peeking leaves the queue of started activities untouched, so the Host.next call below
        // picks up only what the right password starts.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        enterPassword("0000");
        Activity movies = Host.next();
        assertTrue(movies instanceof MoviesActivity);
        assertEquals("12", movies.getIntent().getStringExtra("cat_id"));
    }
}
