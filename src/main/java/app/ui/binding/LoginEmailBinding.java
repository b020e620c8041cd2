/*
 * Holds typed references to the views of the email login layout: two input fields and three text
 * views. inflate builds the layout and hands its root to bind. bind looks up each view by id and
 * either returns a complete instance or throws, naming the first missing id.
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

import com.seldara.speech.ResourceIds;

public final class LoginEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editEmailAddress;

  @NonNull
  public final EditText editEmailPassword;

  @NonNull
  public final TextView tvEmailLogin;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvRegisterTips;

  public LoginEmailBinding(@NonNull LinearLayout rootView, @NonNull EditText editEmailAddress,
      @NonNull EditText editEmailPassword, @NonNull TextView tvEmailLogin,
      @NonNull TextView tvLoginTips, @NonNull TextView tvRegisterTips) {
    this.rootView = rootView;
    this.editEmailAddress = editEmailAddress;
    this.editEmailPassword = editEmailPassword;
    this.tvEmailLogin = tvEmailLogin;
    this.tvLoginTips = tvLoginTips;
    this.tvRegisterTips = tvRegisterTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the returned view is this layout's own root;
    // attachment, if requested, follows by hand and needs a parent.
    View root = inflater.inflate(ResourceIds.Layout.fragment_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The order of the checks decides which id the error names: with both edit fields present and
    // tv_email_login absent, id ends as tv_email_login's id.
    missingId: {
      id = ResourceIds.Id.edit_email_address;
      EditText editEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editEmailAddress == null) {
        break missingId;
      }

      id = ResourceIds.Id.edit_email_password;
      EditText editEmailPassword = ViewBindings.findChildViewById(rootView, id);
      if (editEmailPassword == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_email_login;
      TextView tvEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLogin == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_register_tips;
      TextView tvRegisterTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTips == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; all five children have been found by this point.
      return new LoginEmailBinding((LinearLayout) rootView, editEmailAddress, editEmailPassword,
          tvEmailLogin, tvLoginTips, tvRegisterTips);
    }
    // Reached only through a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
