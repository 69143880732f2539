/*
 * Drives app activities under Robolectric in place of the system. launch finds LAUNCHER entries
 * through the package manager, and start builds an activity through its whole setup. await idles
 * the main looper again and again with real sleeps in between, so work that the app's background
 * threads post still runs. next takes the intent the app asked to start and builds that activity
 * the same way. screen dumps the visible text for failure messages. Everything is static and runs
 * on the test thread.
 */
package com.alviria.tutv.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays Android's part for the app under Robolectric: starts a LAUNCHER entry as the launcher does,
 * runs the main looper while the app's own threads work, and brings up each activity that the app
 * starts. The start command and the tests both go through it.
 */
public final class Host {

    /**
     * Real milliseconds, not looper time.
     */
    private static final long WAIT_MS = 15000;

    private Host() {
    }

    /** Grants the permissions that the manifest asks for, as the user does at the prompt. */
    public static void grantPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Every permission the package info lists under GET_PERMISSIONS is granted at once.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Starts the manifest's LAUNCHER entry whose class name ends with {@code name}, or the first. */
    public static Activity launch(String name) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        for (ResolveInfo entry : entries) {
            // A null or empty name takes the first entry in query order; otherwise a name such as
            // "LoginActivity" matches the first entry whose class name ends with it.
            if (name == null || name.isEmpty() || entry.activityInfo.name.endsWith(name)) {
                return start(main.setClassName(entry.activityInfo.packageName, entry.activityInfo.name));
            }
        }
        throw new IllegalArgumentException("No LAUNCHER entry " + name);
    }

    /** Creates, starts and resumes the activity that the intent names. */
    public static Activity start(Intent intent) {
        try {
            // The intent must name a component. asSubclass rejects a class that is not an
            // Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds or the wait is over; tells which. */
    public static boolean await(BooleanSupplier condition) {
        return await(condition, WAIT_MS);
    }

    public static boolean await(BooleanSupplier condition, long ms) {
        // The deadline is checked only after the condition, so the condition is always evaluated
        // at least once, even with ms of 0.
        long end = System.currentTimeMillis() + ms;
        while (true) {
            // idle() runs only what is due without advancing the looper clock; delayed posts still
            // need idleFor, as the tests use.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The real pause gives the app's background threads time to post their results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored so callers can still see it.
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** Waits for the app to start an activity, and brings it up; null when none was started. */
    public static Activity next() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns; the array lets the lambda hand it
        // out, and it stays null if the wait runs out.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        // An intent without a component cannot be built, so it gives null, the same as no start.
        return started[0] == null || started[0].getComponent() == null ? null : start(started[0]);
    }

    /** The activity's name and the texts that its visible views and latest dialog show. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append(':');
        texts(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("\n  dialog:");
            texts(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text.length() > 0) {
                out.append("\n  ").append(text);
            } else if (hint != null) {
                out.append("\n  [").append(hint).append(']');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
