/*
 * Gives typed access to the language item layout: a LinearLayout root holding one required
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

public final class LanguageItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvLanguage;

  public LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.tvLanguage = tvLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The addView below attaches the root when asked and
    // needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.Layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id = ResourceIds.Id.tv_language;
    TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view with tv_language exists below rootView; the exception names it
    // by its full resource name.
    if (tvLanguage == null) {
	    String missingId = rootView.getResources().getResourceName(id);
	    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

    // The cast needs the root to be a LinearLayout; any other class fails with ClassCastException.
    return new LanguageItemBinding((LinearLayout) rootView, tvLanguage);
  }
}
