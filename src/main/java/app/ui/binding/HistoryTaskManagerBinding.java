/*
 * Gives typed access to the views of the task-manager history item layout. inflate builds the tree
 * from the layout resource and passes its root to bind, which looks up five child views by id and
 * hands them with the root to the constructor. The fields are final and stay tied to that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.ResourceIds;

public final class HistoryTaskManagerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  /**
   ** 图片
   */
  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final LinearLayout layoutAudio;

  /**
   ** 音频文本
   */
  @NonNull
  public final TextView tvSpeechText;

  @NonNull
  public final TextView tvTaskId;

  /**
   ** 任务状态
   */
  @NonNull
  public final TextView tvTaskStatus;

  /**
   * Stores the references as given without any check; only bind verifies that every view was
   * found.
   */
  public HistoryTaskManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFile,
      @NonNull LinearLayout layoutAudio, @NonNull TextView tvSpeechText,
      @NonNull TextView tvTaskId, @NonNull TextView tvTaskStatus) {
    this.rootView = rootView;
    this.imgFile = imgFile;
    this.layoutAudio = layoutAudio;
    this.tvSpeechText = tvSpeechText;
    this.tvTaskId = tvTaskId;
    this.tvTaskStatus = tvTaskStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTaskManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTaskManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new root gets layout parameters that fit it. Attaching
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.Layout.item_history_task_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTaskManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_file, layout_audio, tv_speech_text, tv_task_id, tv_task_status.
    // The first one that returns null breaks out with id still set to that view's id, so only that
    // one view is named in the exception, even if several are absent.
    missingId: {
      id = ResourceIds.Id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_audio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_speech_text;
      TextView tvSpeechText = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeechText == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_task_id;
      TextView tvTaskId = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskId == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another class fails here with
      // ClassCastException.
      return new HistoryTaskManagerBinding((LinearLayout) rootView, imgFile, layoutAudio,
          tvSpeechText, tvTaskId, tvTaskStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
