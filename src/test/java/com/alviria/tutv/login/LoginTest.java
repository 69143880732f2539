/*
 * Tests account login and MAC login from their launcher entries. Account login leads to the newer
 * home screen, while MAC login leads to HomeActivity. A remembered login skips the form on the
 * next start. Empty fields and a wrong password keep the form open with a toast, and an unknown
 * MAC shows the portal's note.
 */
package com.alviria.tutv.login;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alviria.tutv.AppTest;
import com.alviria.tutv.MyApp;
import com.alviria.tutv.R;
import com.alviria.tutv.initialization.HomeActivity;
import com.alviria.tutv.initialization.HomeActivityNew;
import com.alviria.tutv.start.Host;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    @Test
    public void accountLoginOpensHome() {
        assertTrue(login("demo", "demo123", false) instanceof HomeActivityNew);
        assertEquals("demo", MyApp.instance.loginModel.getUser_name());
    }

    @Test
    public void rememberedLoginLogsInAgainOnNextStart() {
        // The last argument asks to remember the login.
        login("demo", "demo123", true);
        Host.launch("Initialize");
        // The login screen started by the launcher is skipped; the activity it starts next must be
        // home.
        Host.next();
        assertTrue(Host.next() instanceof HomeActivityNew);
    }

    @Test
    public void emptyFieldOrWrongPasswordStaysWithToast() {
        Host.launch("Initialize");
        Activity login = Host.next();
        // With both fields empty, the request is refused locally with the required-fields toast.
        login.findViewById(R.id.btn_login).performClick();
        assertToast(login.getString(R.string.login_id_pwd_required));

        ((TextView) login.findViewById(R.id.edt_id)).setText("demo");
        ((TextView) login.findViewById(R.id.edt_pass)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password is reported with the server's "Username is incorrect" message, and the
        // form stays.
        assertToast("Username is incorrect");
        assertTrue(!login.isFinishing());
    }

    @Test
    public void macLoginOpensHomeMenu() {
        // MAC login opens HomeActivity, not the newer home screen used by account login.
        assertTrue(macLogin() instanceof HomeActivity);
    }

    @Test
    public void unknownMacShowsPortalMessage() {
        Activity login = Host.launch("LoginMacActivity");
        TextView note = login.findViewById(R.id.txt_note);
        // The note is shown asynchronously, after the portal has refused the unknown MAC.
        assertTrue(Host.await(() -> note.getVisibility() == View.VISIBLE));
        assertTrue(note.getText().length() > 0);
    }
}
