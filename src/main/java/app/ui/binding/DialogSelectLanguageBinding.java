/*
 * Holds typed references to the views of the dialog_select_language layout: a LinearLayout root,
 * the recycler_language RecyclerView and the tv_confirm TextView. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up each child by ID and stops at the first one
 * it cannot find, throwing with that ID's resource name. Callers then use the final fields and
 * install getRoot() as the dialog content.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.R;

public final class DialogSelectLanguageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final TextView tvConfirm;

  public DialogSelectLanguageBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recyclerLanguage, @NonNull TextView tvConfirm) {
    this.root = root;
    this.recyclerLanguage = recyclerLanguage;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // returned View is the layout root itself. With true, inflate would return parent, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.dialog_select_language, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_language;
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogSelectLanguageBinding((LinearLayout) rootView, recyclerLanguage, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
