/*
 * Gives typed access to the voice-selection item, whose layout is a single TextView with no child
 * views. bind does no id lookups; it checks the root for null and casts it to TextView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.seldara.speech.ResourceIds;

public final class SelectVoiceBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  public SelectVoiceBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. addView attaches the root when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.item_select_vioce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVoiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root itself to be a TextView; any other class fails with
    // ClassCastException.
    return new SelectVoiceBinding((TextView) rootView);
  }
}
