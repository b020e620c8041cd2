/*
 * Gives the privacy agreement screen its title bar and WebView. inflate() builds the layout, and
 * bind() finds both by id, the include first. A missing id ends the search and the thrown
 * exception names it; a missing view inside the title bar is reported by LayoutStatusBarBinding
 * instead. Loading content into the WebView is left to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.ResourceIds;

/**
 * Holds the views of activity_privacy_agreement: the title bar and the WebView that shows the privacy policy.
 */
public final class PrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutStatusBarBinding include;

  @NonNull
  public final WebView webView;

  public PrivacyAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStatusBarBinding include, @NonNull WebView webView) {
    this.rootView = rootView;
    this.include = include;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with the parent only for layout params, then attaches on request.
    View root = inflater.inflate(ResourceIds.Layout.activity_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.Id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included title bar is bound by its own class, which throws for its own missing views.
      LayoutStatusBarBinding binding_include = LayoutStatusBarBinding.bind(include);

      id = ResourceIds.Id.web_view;
      // The generic lookup casts to WebView; another class under this id fails here.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new PrivacyAgreementBinding((LinearLayout) rootView, binding_include, webView);
    }
    // Names the first id not found, which is the include's if neither view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
