/*
 * Gives typed access to the timbre label selection item: a LinearLayout root with one required
 * TextView. inflate builds the tree from the layout resource and passes it to bind, which finds
 * that view by id and wraps it with the root.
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

public final class TimbreLabelSelectBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLabel;

  public TimbreLabelSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimbreLabelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimbreLabelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters without attaching. addView below attaches the root only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.Layout.item_timbre_label_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimbreLabelSelectBinding bind(@NonNull View rootView) {
    int id = ResourceIds.Id.tv_label;
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
    // When no tv_label view is found, the exception names it by its full resource name. The cast
    // below also needs the root to be a LinearLayout.
    if (tvLabel == null) {
	    String missingId = rootView.getResources().getResourceName(id);
	    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

    return new TimbreLabelSelectBinding((LinearLayout) rootView, tvLabel);
  }
}
