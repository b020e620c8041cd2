/*
 * Exposes the login layout's views to its screen. inflate() builds the layout, and bind() finds
 * the checkbox, content frame, title bar include, tab bar and two texts by id, in that order,
 * before building the holder. The first missing id ends the search, and its resource name goes
 * into the thrown exception. The include's own children are verified by
 * LayoutStatusBarBinding.bind, and the root is expected to be a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.seldara.speech.ResourceIds;

/**
 * Holds the views of activity_login: title bar, the tab bar over the frame that shows the email or
 * phone form, the agreement checkbox and text, and the Google sign-in button.
 */
public final class LoginBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot() for use as the content view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LayoutStatusBarBinding include;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvGoogleSign;

  @NonNull
  public final TextView tvLoginTips;

  public LoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull FrameLayout frameLayout, @NonNull LayoutStatusBarBinding include,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvGoogleSign,
      @NonNull TextView tvLoginTips) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.frameLayout = frameLayout;
    this.include = include;
    this.tabLayout = tabLayout;
    this.tvGoogleSign = tvGoogleSign;
    this.tvLoginTips = tvLoginTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is attached below if asked.
    View root = inflater.inflate(ResourceIds.Layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if both checkbox and tab_layout are missing, the message names checkbox.
      id = ResourceIds.Id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = ResourceIds.Id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included title bar is bound by its own class, which throws for its own missing views.
      LayoutStatusBarBinding binding_include = LayoutStatusBarBinding.bind(include);

      id = ResourceIds.Id.tab_layout;
      // The generic lookup casts to CommonTabLayout; a different view class under this id fails
      // here.
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_google_sign;
      TextView tvGoogleSign = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleSign == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_login_tips;
      TextView tvLoginTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTips == null) {
        break missingId;
      }

      // The cast requires the login layout's root to be a LinearLayout.
      return new LoginBinding((LinearLayout) rootView, checkbox, frameLayout, binding_include,
          tabLayout, tvGoogleSign, tvLoginTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException, with the id's resource name in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
