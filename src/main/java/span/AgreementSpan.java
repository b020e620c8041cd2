/*
 * A ClickableSpan with no state whose only action is to start the agreement screen from the
 * context of the tapped view.
 */
package span;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.seldara.speech.activity.profile.UserServiceAgreementActivity;

/**
 * The "User Agreement" link in a text: a tap opens the user agreement page.
 */
public class AgreementSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {
        UserServiceAgreementActivity.newInstance(widget.getContext());
    }
}
