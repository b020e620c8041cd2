/*
 * Checks under Robolectric that the profile page's About, privacy and terms entries, and the two
 * clickable links in the login tips text, each start the right screen. It also checks that the two
 * agreement screens load the expected page for the locale. After each tap, LoginTest.open is given
 * the host activity and the expected class and is relied on to give back the screen that the tap
 * started. The second test runs with the zh qualifier, so the link texts and URLs it expects are
 * the Chinese ones.
 */
package com.seldara.speech.activity.login;

import static com.seldara.speech.activity.login.LoginTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import com.seldara.speech.HomeActivity;
import com.seldara.speech.activity.profile.AboutUsActivity;
import com.seldara.speech.activity.profile.PrivacyAgreementActivity;
import com.seldara.speech.activity.profile.UserServiceAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fragment.ProfileHomeFragment;
import span.AgreementSpan;
import span.PolicySpan;

/** About, privacy and terms from the profile page, and the two links of the login text. */
@RunWith(RobolectricTestRunner.class)
public class ProfileLinksTest {

    @Test
    public void profileAndLoginTextOpenTheirPages() {
        // setup() drives the activity through create, start, resume and visible, so its pages are
        // in place before the profile fragment is searched for.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // findFirst().get() throws NoSuchElementException when no page is a ProfileHomeFragment,
        // so the test fails here rather than at a click.
        ProfileHomeFragment profile = (ProfileHomeFragment) home.pages.stream()
                .filter(p -> p instanceof ProfileHomeFragment).findFirst().get();
        profile.binding.tvAboutUs.performClick();
        // The version label is compared as a whole string, so any change to its wording or number
        // breaks this line.
        assertEquals("Version 1.0.0", open(home, AboutUsActivity.class).binding.tvVersionName.getText().toString());
        profile.binding.tvPrivacyAgreement.performClick();
        assertEquals("https://www.company.example/app/privacy-en.html",
                loadedUrl(open(home, PrivacyAgreementActivity.class).binding.webView));
        profile.binding.tvUserAgreement.performClick();
        assertEquals("https://www.company.example/app/terms-en.html",
                loadedUrl(open(home, UserServiceAgreementActivity.class).binding.webView));

        // clickLink reads its spans from this activity's tvLoginTips, so that text must be a
        // Spanned holding one AgreementSpan and one PolicySpan.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("User Agreement", clickLink(login, AgreementSpan.class));
        assertEquals("https://www.company.example/app/terms-en.html",
                loadedUrl(open(login, UserServiceAgreementActivity.class).binding.webView));
        assertEquals("Privacy Policy", clickLink(login, PolicySpan.class));
        // This only checks that the privacy screen opened; its URL is asserted in the Chinese
        // test.
        open(login, PrivacyAgreementActivity.class);
    }

    /**
     * The zh qualifier makes Robolectric resolve the zh resources for this test only.
     */
    @Test
    @Config(qualifiers = "zh")
    public void chineseLinksAndPages() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("用户协议", clickLink(login, AgreementSpan.class));
        assertEquals("https://www.company.example/app/terms-zh.html",
                loadedUrl(open(login, UserServiceAgreementActivity.class).binding.webView));
        assertEquals("隐私政策", clickLink(login, PolicySpan.class));
        assertEquals("https://www.company.example/app/privacy-zh.html",
                loadedUrl(open(login, PrivacyAgreementActivity.class).binding.webView));
    }

    /** Taps the link of the given kind in the login text and answers the text it covers. */
    private static String clickLink(LoginActivity login, Class<? extends ClickableSpan> kind) {
        // The cast throws ClassCastException if tvLoginTips holds plain text rather than a
        // Spanned.
        Spanned text = (Spanned) login.binding.tvLoginTips.getText();
        // Takes the first span of that class over the whole text. If there is none, this throws
        // ArrayIndexOutOfBoundsException, and a second span of the same class would be ignored.
        ClickableSpan link = text.getSpans(0, text.length(), kind)[0];
        // onClick is called directly instead of tapping at coordinates, so where the span sits in
        // the text doesn't matter.
        link.onClick(login.binding.tvLoginTips);
        // The span's start and end bound the characters it covers; for example, a span over "User
        // Agreement" gives exactly that text.
        return text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
    }

    private static String loadedUrl(WebView webView) {
        // Robolectric's shadow records loadUrl calls without fetching anything, so this is the
        // last URL asked for, not a page that actually loaded.
        return shadowOf(webView).getLastLoadedUrl();
    }
}
