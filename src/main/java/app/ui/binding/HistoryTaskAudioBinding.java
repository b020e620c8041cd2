/*
 * Gives typed access to the views of the audio history-task item layout. inflate builds the view
 * tree from the layout resource and passes its root to bind. bind finds seven child views by id in
 * a fixed order and hands them, with the root, to the constructor. Each field points into that one
 * tree and is never reassigned.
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

public final class HistoryTaskAudioBinding implements ViewBinding {

  /**
   * bind casts the given root to LinearLayout, so the layout's root must be one; any other class
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMedia;

  /**
   ** 音频
   */
  @NonNull
  public final LinearLayout layoutAudio;

  /**
   ** 音频时长
   */
  @NonNull
  public final TextView tvAudioTime;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTargetText;

  @NonNull
  public final TextView tvTaskStatus;

  /**
   ** 任务时间
   */
  @NonNull
  public final TextView tvTaskTime;

  public HistoryTaskAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMedia,
      @NonNull LinearLayout layoutAudio, @NonNull TextView tvAudioTime,
      @NonNull TextView tvLabel, @NonNull TextView tvTargetText,
      @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.imgMedia = imgMedia;
    this.layoutAudio = layoutAudio;
    this.tvAudioTime = tvAudioTime;
    this.tvLabel = tvLabel;
    this.tvTargetText = tvTargetText;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTaskAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the parent supply layout parameters, while
   * attaching is left to the addView call below. parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static HistoryTaskAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.Layout.item_history_task_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTaskAudioBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first id not found. Example:
    // if img_media is found but layout_audio is not, the block exits there, the message names
    // layout_audio, and the later five lookups never run.
    missingId: {
      id = ResourceIds.Id.img_media;
      ImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_audio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_audio_time;
      TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_target_text;
      TextView tvTargetText = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetText == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_task_status;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      return new HistoryTaskAudioBinding((LinearLayout) rootView, imgMedia, layoutAudio,
          tvAudioTime, tvLabel, tvTargetText, tvTaskStatus, tvTaskTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
