/*
 * main passes the optional activity name to a JUnit run of this class through a system property.
 * run() then starts the server, registers the device's MAC, grants permissions and launches the
 * activity. It prints each activity that follows until Host.next() gives null.
 */
package com.alviria.tutv.start;

import android.app.Activity;

import com.alviria.tutv.MyApp;
import com.alviria.tutv.utils.Utils;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import iptvserver.IptvServer;

/**
 * The start command: the stand-in IPTV server on loopback, then the app as its host runs it
 * (Robolectric creates MyApp and launches a LAUNCHER entry: Initialize, or the one named by the
 * first argument, e.g. LoginMacActivity), printing each screen that comes up. JUnit is only the
 * way into Robolectric's sandbox here: this asserts nothing and is not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    public static void main(String[] args) {
        // A system property is JVM-wide, so it reaches run() even in the copy of this class that
        // Robolectric loads anew in its sandbox; an empty value means no argument was given.
        System.setProperty("start.activity", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exits with 1 when any failure was recorded, for example an exception thrown out of
        // run(), whose trace has already gone to stderr; otherwise exits with 0.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        IptvServer server = IptvServer.start().useThisServer();
        // The operator registers this device's MAC on the portal.
        server.addMac(Utils.getPhoneMac(MyApp.instance));
        Host.grantPermissions();
        Activity onScreen = Host.launch(System.getProperty("start.activity"));
        for (Activity next = onScreen; next != null; next = Host.next()) {
            onScreen = next;
            Host.await(() -> false, 2000);
            System.out.println(Host.screen(onScreen));
        }
        server.stop();
    }
}
