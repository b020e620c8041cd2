/*
 * Binds the fragment_video_sub layout to a holder for its LinearLayout root and seven children:
 * three LinearLayouts, a CardView, two TextViews and a JzvdStd view. Both inflate overloads build
 * the tree and pass it to bind, which resolves the children under the root in a fixed order. A
 * complete set yields a holder. The first missing id ends the search and is reported by resource
 * name in a NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.seldara.speech.R;

public final class VideoSubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutUploadVideo;

  @NonNull
  public final CardView layoutVideo;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final JzvdStd videoView;

  public VideoSubBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutTips,
      @NonNull LinearLayout layoutUploadVideo, @NonNull CardView layoutVideo,
      @NonNull TextView tvGenerate, @NonNull TextView tvLanguage,
      @NonNull JzvdStd videoView) {
    this.rootView = rootView;
    this.layoutLanguage = layoutLanguage;
    this.layoutTips = layoutTips;
    this.layoutUploadVideo = layoutUploadVideo;
    this.layoutVideo = layoutVideo;
    this.tvGenerate = tvGenerate;
    this.tvLanguage = tvLanguage;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, nothing is attached and the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag check below; a true attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_video_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is layout_language, layout_tips, layout_upload_video, layout_video, tv_generate,
    // tv_language, video_view; a missing view stops the search there.
    missingId: {
      id = R.id.layout_language;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_upload_video;
      LinearLayout layoutUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadVideo == null) {
        break missingId;
      }

      id = R.id.layout_video;
      // Typed as CardView, so a view at layout_video of another class throws ClassCastException at
      // this assignment rather than at the null check.
      CardView layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The field type is JzvdStd, so any subclass placed at video_view also binds here.
      JzvdStd videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new VideoSubBinding((LinearLayout) rootView, layoutLanguage, layoutTips,
          layoutUploadVideo, layoutVideo, tvGenerate, tvLanguage, videoView);
    }
    // For instance, with layout_tips and video_view both missing, the block exits at the second
    // lookup and only layout_tips is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
