/*
 * Binds the dialog_tips layout: a LinearLayout root with tv_cancel, tv_exit and tv_tips TextViews.
 * bind checks the three IDs in that order and stops at the first one absent, so the exception
 * names only that ID even if later ones are also missing. The resulting binding is immutable and
 * tied to the single view tree passed in.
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

import com.seldara.speech.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTips;

  public DialogTipsBinding(@NonNull LinearLayout root, @NonNull TextView tvCancel,
      @NonNull TextView tvExit, @NonNull TextView tvTips) {
    this.root = root;
    this.tvCancel = tvCancel;
    this.tvExit = tvExit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.tv_cancel and R.id.tv_tips are the same constants other bindings use, but the lookup
      // is scoped to rootView's descendants, so it finds only this dialog's views.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogTipsBinding((LinearLayout) rootView, tvCancel, tvExit, tvTips);
    }
    // getResourceName turns the integer ID into its package:type/name form so the message is
    // readable. It throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
