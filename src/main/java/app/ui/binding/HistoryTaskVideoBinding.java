/*
 * Gives typed access to the views of the video history-task item, whose root is a RelativeLayout.
 * inflate builds the view tree from the layout resource and passes it to bind. bind finds five
 * child views by id in a fixed order and passes them with the root to the constructor. Fields are
 * final and point into that one tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.ResourceIds;

public final class HistoryTaskVideoBinding implements ViewBinding {

  /**
   * bind casts the root to RelativeLayout, so the layout root must be that class or binding fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   ** 图片
   */
  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final TextView tvTargetLanguage;

  /**
   ** 任务状态
   */
  @NonNull
  public final TextView tvTaskStatus;

  /**
   ** 任务时间
   */
  @NonNull
  public final TextView tvTaskTime;

  /**
   ** 视频时长
   */
  @NonNull
  public final TextView tvVideoTime;

  public HistoryTaskVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgVideo, @NonNull TextView tvTargetLanguage,
      @NonNull TextView tvTaskStatus, @NonNull TextView tvTaskTime,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.tvTargetLanguage = tvTargetLanguage;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTaskTime = tvTaskTime;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryTaskVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryTaskVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters from parent without
    // attaching it. The addView below attaches it only when asked and needs parent to be non-null.
    View root = inflater.inflate(ResourceIds.Layout.item_history_task_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryTaskVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id naming the first
    // view not found. Example: if tv_task_status is absent, img_video and tv_target_language have
    // already been found, tv_task_time and tv_video_time are never looked up, and the message
    // names tv_task_status.
    missingId: {
      id = ResourceIds.Id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_target_language;
      TextView tvTargetLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLanguage == null) {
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

      id = ResourceIds.Id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new HistoryTaskVideoBinding((RelativeLayout) rootView, imgVideo, tvTargetLanguage,
          tvTaskStatus, tvTaskTime, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
