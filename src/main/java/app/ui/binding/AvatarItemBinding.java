/*
 * Binds the item_avatar layout, a LinearLayout root holding one required MyJzvdStd with id
 * video_view, to a holder exposing both. The inflate overloads create the tree and delegate to
 * bind, which does the only lookup and throws a NullPointerException naming video_view when it
 * cannot be found under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.R;
import com.seldara.speech.view.MyJzvdStd;

public final class AvatarItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyJzvdStd videoView;

  public AvatarItemBinding(@NonNull LinearLayout rootView, @NonNull MyJzvdStd videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarItemBinding bind(@NonNull View rootView) {
    MyJzvdStd videoView = ViewBindings.findChildViewById(rootView, R.id.video_view);
    if (videoView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.video_view);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any class other than LinearLayout fails this cast with ClassCastException.
    return new AvatarItemBinding((LinearLayout) rootView, videoView);
  }
}
