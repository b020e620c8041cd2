/*
 * Holds the views of the fragment_login_phone layout: a LinearLayout root, two EditTexts for
 * mobile number and verification code, and three TextViews. Inflation always goes through bind.
 * bind looks up the five children in a fixed order under the root and either returns a holder with
 * all of them or throws before any holder exists. Callers read the public final fields directly
 * once it is built.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.R;

public final class LoginPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editMobileNumber;

  @NonNull
  public final EditText editVerificationCode;

  @NonNull
  public final TextView tvNationalFlag;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvSendCode;

  public LoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText editMobileNumber,
      @NonNull EditText editVerificationCode, @NonNull TextView tvNationalFlag,
      @NonNull TextView tvPhoneLogin, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.editMobileNumber = editMobileNumber;
    this.editVerificationCode = editVerificationCode;
    this.tvNationalFlag = tvNationalFlag;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here; attachment happens separately
    // below, so attachToParent alone decides it.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup falls through to the next, and only a complete set reaches the
    // return, so a partly filled holder is never built.
    missingId: {
      id = R.id.edit_mobile_number;
      // A view with this id but of another class fails with ClassCastException at this assignment
      // instead of reaching the null check.
      EditText editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.edit_verification_code;
      EditText editVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (editVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_national_flag;
      TextView tvNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalFlag == null) {
        break missingId;
      }

      id = R.id.tv_phone_login;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      return new LoginPhoneBinding((LinearLayout) rootView, editMobileNumber, editVerificationCode,
          tvNationalFlag, tvPhoneLogin, tvSendCode);
    }
    // If edit_verification_code and tv_send_code are both absent, id still holds
    // edit_verification_code here, because the block stopped at the second lookup and never
    // reached the fifth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
