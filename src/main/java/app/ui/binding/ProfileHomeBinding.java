/*
 * Holds the views of the fragment_profile_home layout: a LinearLayout root, one ImageView for
 * img_header and five TextViews. The inflate overloads produce a view tree and pass it into bind.
 * bind resolves the six children under the root in declaration order and returns a fully populated
 * holder, or throws a NullPointerException naming the first absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.R;

public final class ProfileHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserAgreement;

  public ProfileHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeader,
      @NonNull TextView tvAboutUs, @NonNull TextView tvNick,
      @NonNull TextView tvPrivacyAgreement, @NonNull TextView tvSign,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvAboutUs = tvAboutUs;
    this.tvNick = tvNick;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvSign = tvSign;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: with no parent, nothing is attached and the root gets
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a true value adds the root through addView
    // below and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six lookups run in the order img_header, tv_about_us, tv_nick, tv_privacy_agreement,
    // tv_sign, tv_user_agreement; the first null jumps past the constructor call.
    missingId: {
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; a different root class throws
      // ClassCastException even after all six children were found.
      return new ProfileHomeBinding((LinearLayout) rootView, imgHeader, tvAboutUs, tvNick,
          tvPrivacyAgreement, tvSign, tvUserAgreement);
    }
    // For example, with only tv_nick and tv_sign missing, the block exits at the third lookup and
    // the message names tv_nick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
