package com.alviria.tutv;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.alviria.tutv.start.Host;
import com.alviria.tutv.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        Host.launch("Initialize");
        Activity login = Host.next();
        ((EditText) login.findViewById(R.id.edt_id)).setText(id);
        ((EditText) login.findViewById(R.id.edt_pass)).setText(password);
        if (remember) {
            login.findViewById(R.id.btn_checked).performClick();
        }
        login.findViewById(R.id.btn_login).performClick();
        return Host.next();
    }

    /** The MAC launcher entry for a device that the portal knows, then Login: HomeActivity. */
    protected static Activity macLogin() {
        server.addMac(Utils.getPhoneMac(MyApp.instance));
        Activity login = Host.launch("LoginMacActivity");
        View button = login.findViewById(R.id.btn_login);
        Host.await(() -> MyApp.instance.dataModelMac != null);
        button.performClick();
        return Host.next();
    }

    protected static void assertToast(String text) {
        assertTrue(text, Host.await(() -> text.equals(ShadowToast.getTextOfLatestToast())));
    }
}
