/*
 * Checks what app start-up sets up and the two launcher entries. Screen sizes are stored for
 * landscape even when the device reports portrait. The store, preferences and client exist before
 * any screen opens. The "Initialize" entry hands off to the account login and finishes itself.
 */
package com.alviria.tutv.initialization;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.login.LoginActivity;
import com.alviria.tutv.login.LoginMacActivity;
import com.alviria.tutv.start.Host;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StartsTest extends AppTest {

    @Test
    public void appStartSetsUpSizesStoreAndClient() {
        MyApp app = MyApp.instance;
        DisplayMetrics portrait = app.getResources().getDisplayMetrics();
        assertTrue(portrait.widthPixels < portrait.heightPixels);
        // Width takes the longer side and height the shorter, so in portrait the two display
        // values are swapped.
        assertEquals(portrait.heightPixels, MyApp.SCREEN_WIDTH);
        assertEquals(portrait.widthPixels, MyApp.SCREEN_HEIGHT);
        // The surface width is a third of the landscape width; integer division drops any
        // remainder.
        assertEquals(MyApp.SCREEN_WIDTH / 3, MyApp.SURFACE_WIDTH);
        assertFalse(app.isTV);
        assertNotNull(app.realm);
        assertNotNull(app.pref);
        assertNotNull(app.getIptvclient());
    }

    @Test
    public void launcherOpensLoginAndFinishes() {
        Activity start = Host.launch("Initialize");
        // The launcher finishes itself so back from login does not return to it.
        assertTrue(start.isFinishing());
        assertTrue(Host.next() instanceof LoginActivity);
    }

    @Test
    public void macLoginHasItsOwnLauncherEntry() {
        assertTrue(Host.launch("LoginMacActivity") instanceof LoginMacActivity);
    }
}
