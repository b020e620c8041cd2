/*
 * A ClickableSpan with no state; a tap starts the privacy screen with the context of the view that
 * holds the span.
 */
package span;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.seldara.speech.activity.profile.PrivacyAgreementActivity;

/**
 * The "Privacy Policy" link in a text: a tap opens the privacy policy page.
 */
public class PolicySpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        PrivacyAgreementActivity.newInstance(widget.getContext());
    }
}
