/*
 * Before each test, HomeActivity is built, its profile page must show the not-logged-in nick, and
 * tapping sign opens LoginActivity through open. Each test drives one login route against the stub
 * server and ends when login finishes and the profile nick shows the logged-in name. Shared
 * helpers enforce two rules: a filled form with the agreement box unticked shows a tip and sends
 * nothing, and a refused login leaves the screen open with the server's message as a toast.
 */
package com.seldara.speech.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.seldara.speech.HomeActivity;
import com.seldara.speech.R;
import com.seldara.speech.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Map;

import fragment.EmailLoginFragment;
import fragment.PhoneLoginFragment;
import fragment.ProfileHomeFragment;
import stubserver.StubServer;

/** Login from the profile page of HomeActivity: Google, email and phone, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Kept so the phone test can read the verification code the server issued.
     */
    StubServer server;
    HomeActivity home;
    ProfileHomeFragment profile;
    LoginActivity login;

    @Before
    public void openLoginFromProfile() {
        server = TestServer.start();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        profile = (ProfileHomeFragment) home.pages.stream().filter(p -> p instanceof ProfileHomeFragment).findFirst().get();
        assertEquals(home.getString(R.string.not_logged_in), profile.binding.tvNick.getText().toString());
        profile.binding.tvSign.performClick();
        login = open(home, LoginActivity.class);
    }

    /** Builds the activity that `from` started last, which must be of the given type. */
    public static <T extends Activity> T open(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off Robolectric's started list, so a later call
        // does not return it again.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the app's own intent means its extras reach the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the whole tab (the title's row's parent), as a finger does. */
    private static void tapTab(CommonTabLayout tabs, int index) {
        ((View) tabs.getTitleView(index).getParent().getParent()).performClick();
        // Idling runs the fragment transaction that shows one tab's fragment and hides the other.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertTip(int text) {
        assertEquals(login.getString(text), ShadowToast.getTextOfLatestToast());
    }

    private void assertLoggedInAs(String nick) {
        // A successful login finishes LoginActivity, and the profile page must then show the new
        // nick.
        TestServer.idleUntil(login::isFinishing);
        assertEquals(nick, profile.binding.tvNick.getText().toString());
    }

    @Test
    public void googleSignInWaitsForTheTickThenLogsIn() {
        login.binding.tvGoogleSign.performClick();
        // With the box unticked, the tip shows and no sign-in screen starts.
        assertTip(R.string.login_tips);
        assertNull(shadowOf(login).getNextStartedActivity());

        login.binding.checkbox.setChecked(true);
        login.binding.tvGoogleSign.performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.getComponent().getClassName());
        // The host's part: Google's sign-in screen answers with the signed-in account.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("7", "id-token", "ann@example.com", "Ann",
                null, null, null, 0L, "7", new HashSet<>());
        // The account comes back under the googleSignInAccount extra with the sign-in request
        // code, which the login screen turns into a server login.
        login.onActivityResult(LoginActivity.REQUEST_CODE_GOOGLE_SIGN_IN, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        assertLoggedInAs("ann");
    }

    /** The box unticked, a filled sign-in shows the agreement tip and sends nothing; ticked, it goes. */
    private void assertWaitsForTheTick(View signIn) {
        signIn.performClick();
        assertTip(R.string.login_tips);
        // The absence of any dialog shows that nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());
        // The box is left ticked so the caller's next tap goes through.
        login.binding.checkbox.setChecked(true);
    }

    private void assertRefused(View signIn, String message) {
        signIn.performClick();
        // The message comes from the server's answer, so the test waits for the toast instead of
        // checking at once.
        TestServer.idleUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void emailLoginRefusesEmptyFieldsAndAWrongPasswordThenLogsIn() throws Exception {
        // This direct call must succeed with this email and password before the app tries them.
        TestServer.post("/accounts/email_login", Map.of("email", "bob@example.com", "password", "secret"));
        CommonTabLayout tabs = login.binding.tabLayout;
        // Tab 0 is the phone form and tab 1 the email form; showing one hides the other.
        assertEquals(login.getString(R.string.login_mobile_number), tabs.getTitleView(0).getText().toString());
        assertEquals(login.getString(R.string.login_email), tabs.getTitleView(1).getText().toString());
        tapTab(tabs, 1);
        EmailLoginFragment email = (EmailLoginFragment) login.fragments.get(1);
        assertFalse(email.isHidden());
        assertTrue(login.phoneLoginFragment.isHidden());
        tapTab(tabs, 0);
        assertTrue(email.isHidden());
        tapTab(tabs, 1);
        // An empty email gives the email tip; once the email is filled, an empty password gives
        // the password tip.
        email.binding.tvEmailLogin.performClick();
        assertTip(R.string.input_email_address);
        email.binding.editEmailAddress.setText("bob@example.com");
        email.binding.tvEmailLogin.performClick();
        assertTip(R.string.input_email_password);
        email.binding.editEmailPassword.setText("wrong");
        assertWaitsForTheTick(email.binding.tvEmailLogin);
        assertRefused(email.binding.tvEmailLogin, "Wrong password");
        email.binding.editEmailPassword.setText("secret");
        email.binding.tvEmailLogin.performClick();
        assertLoggedInAs("bob");
    }

    @Test
    public void phoneLoginPicksTheCodeSendsRefusesAWrongCodeAndLogsIn() {
        PhoneLoginFragment phone = login.phoneLoginFragment;
        assertFalse(phone.isHidden());
        phone.binding.tvSendCode.performClick();
        assertTip(R.string.input_mobile_number);

        phone.binding.tvNationalFlag.performClick();
        assertTrue(phone.nationalFlagPopup.isShowing());
        RecyclerView flags = phone.nationalFlagPopup.getContentView().findViewById(R.id.recycler_national_flag);
        // The list is measured unspecified and laid out at 600 by 600 so that its first row exists
        // to be tapped.
        flags.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        flags.layout(0, 0, 600, 600);
        flags.getChildAt(0).performClick();
        assertFalse(phone.nationalFlagPopup.isShowing());
        // Picking the first row closes the popup and sets the +86 prefix that is joined to the
        // number sent to the server.
        assertEquals("+86", phone.binding.tvNationalFlag.getText().toString());

        phone.binding.editMobileNumber.setText("13800001234");
        phone.binding.tvSendCode.performClick();
        // The server stores codes under prefix plus number, so a code appearing for
        // "+8613800001234" shows the send request arrived in that form.
        TestServer.idleUntil(() -> server.lastCode("+8613800001234") != null);
        // Runs the UI work the send posted before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
        phone.binding.tvPhoneLogin.performClick();
        assertTip(R.string.input_verification_code);
        phone.binding.editVerificationCode.setText("12345");
        assertWaitsForTheTick(phone.binding.tvPhoneLogin);
        assertRefused(phone.binding.tvPhoneLogin, "Wrong or expired verification code");
        // The server's real code logs in, and the new nick ends in the number's last four digits.
        phone.binding.editVerificationCode.setText(server.lastCode("+8613800001234"));
        phone.binding.tvPhoneLogin.performClick();
        assertLoggedInAs("User1234");
    }
}
