/*
 * Covers the MAC login screen against portal answers set on the test server. openKnown registers
 * this device's MAC before launch so the first portal query is accepted, and it waits for the
 * version text to confirm that the answer arrived. The tests cover portal data and server
 * selection, and answers that lack app info, lack a query or are not JSON. They also cover the
 * maintenance, device-not-allowed and update alerts, and refresh after the MAC is registered.
 * assertAlert waits for the latest dialog to show a given message.
 */
package com.alviria.tutv.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.models.LoginModel;
import com.alviria.tutv.start.Host;
import com.alviria.tutv.utils.Utils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginMacActivityTest extends AppTest {

    @Test
    public void portalDataShownAndServerSelected() {
        Activity login = openKnown();
        assertEquals("1.4", text(login.findViewById(R.id.txt_app_version)));
        assertEquals("Welcome to TuTV", text(login.findViewById(R.id.txt_app_status)));
        ImageView bg = login.findViewById(R.id.img_bg);
        // The background image loads asynchronously, so only its arrival is awaited.
        assertTrue(Host.await(() -> bg.getDrawable() != null));

        RecyclerView servers = login.findViewById(R.id.recycler_view);
        assertEquals(2, servers.getAdapter().getItemCount());
        assertTrue(Host.await(() -> servers.findViewHolderForAdapterPosition(1) != null));
        View second = servers.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Server 2", text(second, R.id.txt_server));
        LoginModel before = MyApp.instance.loginModel;
        // Picking a server builds a new login model, checked by identity, from that server's
        // address.
        second.performClick();
        assertNotSame(before, MyApp.instance.loginModel);
        int selected = login.getResources().getColor(R.color.colorSelected);
        // The chosen row is highlighted with colorSelected as a plain color background.
        assertTrue(Host.await(() -> servers.findViewHolderForAdapterPosition(1).itemView.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) servers.findViewHolderForAdapterPosition(1).itemView.getBackground()).getColor() == selected));
        // User name and password come from the chosen server's address query.
        assertEquals("demo", MyApp.instance.loginModel.getUser_name());
        assertEquals("demo123", MyApp.instance.loginModel.getPassword());
    }

    @Test
    public void portalAnswerWithoutAppInfoOrServerQueryOrInTheWrongFormLeavesTheScreenUsable() {
        // A successful answer with no app_info still shows the portal's message in the note.
        server.setPortalAnswer("{\"status\":true,\"message\":\"No settings for this app\",\"result\":[\"{base}/get.php?username=demo&password=demo123\"]}");
        Activity login = Host.launch("LoginMacActivity");
        assertTrue(Host.await(() -> "No settings for this app".equals(text(login.findViewById(R.id.txt_note)))));

        // A server address with no query leaves the user name unset, while app_info still fills
        // the status.
        server.setPortalAnswer("{\"status\":true,\"result\":[\"{base}\"],\"app_info\":{\"version\":\"1.4\",\"login_info\":\"Welcome\"}}");
        login.findViewById(R.id.btn_refresh).performClick();
        assertTrue(Host.await(() -> "Welcome".equals(text(login.findViewById(R.id.txt_app_status)))));
        assertNull(MyApp.instance.loginModel.getUser_name());

        // A non-JSON body ends in a toast, and the progress overlay is hidden so the screen stays
        // usable.
        server.setPortalAnswer("<html><body>Service Unavailable</body></html>");
        login.findViewById(R.id.btn_refresh).performClick();
        assertToast("something went wrong");
        assertEquals(View.GONE, login.findViewById(R.id.layout_progress).getVisibility());
    }

    @Test
    public void maintenanceModeShowsAlert() {
        server.setMaintenanceMode(true);
        openKnown();
        assertAlert("MAINTENANCE MODE ACTIVE PLEASE TRY LATER.");
    }

    @Test
    public void appNotAllowedOnThisBoxShowsAlertOnLogin() {
        // Being refused for this box is only reported when login is pressed.
        server.setAndroidStb(false);
        openKnown().findViewById(R.id.btn_login).performClick();
        assertAlert("You are not able to access this application");
    }

    @Test
    public void newerVersionUpdateNowDownloadsAndOpensInstaller() {
        // Version 1.5 is newer than the 1.4 the screen shows, so the update alert appears.
        server.setAppVersion("1.5");
        Activity login = openKnown();
        Dialog alert = assertAlert("New software update Available");
        alert.findViewById(R.id.btn_ok).performClick();
        // A one-element array lets the lambda store the captured intent, since a lambda cannot
        // assign a local variable.
        Intent[] install = new Intent[1];
        // The installer is started after the download, so the next started activity is polled.
        assertTrue(Host.await(() -> (install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("content", install[0].getData().getScheme());
        assertEquals("com.alviria.tutv.provider", install[0].getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The package is saved in the app's files directory and offered through the app's content
        // provider.
        assertTrue(new File(login.getFilesDir(), "Legacy.apk").length() > 0);
    }

    @Test
    public void refreshAsksThePortalAgain() {
        Activity login = Host.launch("LoginMacActivity");
        // An unknown MAC shows a note; the MAC is registered only after that, so refresh must ask
        // the portal again.
        assertTrue(Host.await(() -> login.findViewById(R.id.txt_note).getVisibility() == View.VISIBLE));
        server.addMac(Utils.getPhoneMac(MyApp.instance));
        login.findViewById(R.id.btn_refresh).performClick();
        assertTrue(Host.await(() -> "Welcome to TuTV".equals(text(login.findViewById(R.id.txt_app_status)))));
    }

    /** The MAC launcher entry for a device that the portal knows, once the portal answered. */
    private static Activity openKnown() {
        // Registering first makes the very first portal query succeed.
        server.addMac(Utils.getPhoneMac(MyApp.instance));
        Activity login = Host.launch("LoginMacActivity");
        assertTrue(Host.await(() -> text(login.findViewById(R.id.txt_app_version)).length() > 0));
        return login;
    }

    private static Dialog assertAlert(String message) {
        // The expected message also serves as the failure text.
        assertTrue(message, Host.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && message.equals(text(ShadowDialog.getLatestDialog().findViewById(R.id.lbl_msg)))));
        return ShadowDialog.getLatestDialog();
    }
}
