/*
 * Binds the views of the about-us layout. inflate() builds the layout and passes it to bind(),
 * which looks up each required child by id and builds the holder, or throws naming the first id it
 * cannot find. The title bar include is bound through LayoutStatusBarBinding, so its own children
 * are checked too. The holder keeps no state beyond the views found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.ResourceIds;

/**
 * Holds the views of activity_about_us: the title bar and the version line.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutStatusBarBinding include;

  @NonNull
  public final TextView tvVersionName;

  public ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutStatusBarBinding include, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.include = include;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and never attaches here. Attaching happens just
    // below, only when asked, so bind() always gets the layout's own root.
    View root = inflater.inflate(ResourceIds.Layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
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

      id = ResourceIds.Id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_include, tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
