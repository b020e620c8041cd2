/*
 * Binds the item_custom_avatars_base_config layout, whose root must be a LinearLayout, to a holder
 * exposing that root and one required ImageView with id img_header. Both inflate overloads build
 * the view tree and pass it to bind, so every holder they return has passed the same lookup. bind
 * can also wrap a tree that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.R;

public final class AvatarConfigItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgHeader;

  public AvatarConfigItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgHeader) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarConfigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards leaves attachment to attachToParent alone;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_custom_avatars_base_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarConfigItemBinding bind(@NonNull View rootView) {
    ImageView imgHeader = ViewBindings.findChildViewById(rootView, R.id.img_header);
    if (imgHeader == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.img_header);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new AvatarConfigItemBinding((LinearLayout) rootView, imgHeader);
  }
}
