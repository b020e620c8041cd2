/*
 * Gives typed access to the views of the home voice item, whose root is a ConstraintLayout.
 * inflate builds the view tree from the layout resource and passes it to bind. bind finds two
 * ImageViews and two TextViews by id and passes them with the root to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.ResourceIds;

public final class HomeVoiceBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTable;

  public HomeVoiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPhoto,
      @NonNull ImageView imgPlayer, @NonNull TextView tvName, @NonNull TextView tvTable) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
    this.imgPlayer = imgPlayer;
    this.tvName = tvName;
    this.tvTable = tvTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed for layout parameters only. Attachment is left to addView, so the binding
   * is returned either way, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static HomeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.item_home_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeVoiceBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, with id still holding the view that was
    // not found. The order img_photo, img_player, tv_name, tv_table decides which one is reported
    // when several are absent.
    missingId: {
      id = ResourceIds.Id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = ResourceIds.Id.img_player;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_table;
      TextView tvTable = ViewBindings.findChildViewById(rootView, id);
      if (tvTable == null) {
        break missingId;
      }

      return new HomeVoiceBinding((ConstraintLayout) rootView, imgPhoto, imgPlayer, tvName,
          tvTable);
    }
    // The id is turned into its full resource name so the exception names the view instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
