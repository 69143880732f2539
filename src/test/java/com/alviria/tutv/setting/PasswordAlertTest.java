package com.alviria.tutv.setting;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.R;
import com.alviria.tutv.movie.MoviesActivity;
import com.alviria.tutv.start.Host;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.alviria.tutv.initialization.HomeActivityNewTest.awaitSide;
import static com.alviria.tutv.initialization.HomeActivityNewTest.clickSide;
import static com.alviria.tutv.initialization.HomeActivityNewTest.home;
import static com.alviria.tutv.initialization.HomeActivityNewTest.key;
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
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof PasswordAlert);
        TextView password = prompt.findViewById(R.id.edt_pwd);

        password.setText("1234");
        prompt.findViewById(R.id.btn_ok).performClick();
        assertToast("Incorrect password");
        assertTrue(prompt.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        password.setText("0000");
        prompt.findViewById(R.id.btn_ok).performClick();
        Activity movies = Host.next();
        assertTrue(movies instanceof MoviesActivity);
        assertEquals("12", movies.getIntent().getStringExtra("cat_id"));
    }
}
