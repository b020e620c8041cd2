/*
 * Gives typed access to the delete item of the history-task menu layout, whose LinearLayout root
 * holds one required TextView. inflate builds the tree from the layout resource and passes it to
 * bind, which looks that view up and wraps it with the root.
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

public final class HistoryTaskMenuBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDelete;

  public HistoryTaskMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTaskMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTaskMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by the addView call,
    // which needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.Layout.item_history_task_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTaskMenuBinding bind(@NonNull View rootView) {
    int id = ResourceIds.Id.tv_delete;
    TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
    // With a single required view no labeled block is needed: a failed lookup throws at once,
    // naming tv_delete by its full resource name.
    if (tvDelete == null) {
	    String missingId = rootView.getResources().getResourceName(id);
	    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

    return new HistoryTaskMenuBinding((LinearLayout) rootView, tvDelete);
  }
}
