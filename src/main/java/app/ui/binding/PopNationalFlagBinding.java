/*
 * Gives typed access to the national-flag popup item: a LinearLayout root with one required
 * TextView. inflate builds the tree from the layout resource and passes it to bind, which looks
 * the view up by id and wraps it with the root.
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

public final class PopNationalFlagBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvNationalFlag;

  public PopNationalFlagBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNationalFlag) {
    this.rootView = rootView;
    this.tvNationalFlag = tvNationalFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNationalFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNationalFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the new root its layout parameters without attaching it. addView below attaches
    // it only when asked, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.Layout.item_pop_national_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNationalFlagBinding bind(@NonNull View rootView) {
    int id = ResourceIds.Id.tv_national_flag;
    TextView tvNationalFlag = ViewBindings.findChildViewById(rootView, id);
    if (tvNationalFlag == null) {
	    String missingId = rootView.getResources().getResourceName(id);
	    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

    // The root is cast to LinearLayout, so a layout with another root class fails here with
    // ClassCastException.
    return new PopNationalFlagBinding((LinearLayout) rootView, tvNationalFlag);
  }
}
