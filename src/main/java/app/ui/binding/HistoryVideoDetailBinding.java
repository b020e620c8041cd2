/*
 * Gives a screen typed access to the history video detail layout. inflate() builds it, and bind()
 * looks up the title bar include, the two action texts and the JzvdStd player by id, in that
 * order. A missing view stops the lookup at once, and the throw names that view's resource, so
 * only the first gap in the layout is reported. The title bar's own children are checked by
 * LayoutStatusBarBinding.bind before the rest of this layout.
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

import cn.jzvd.JzvdStd;

import com.seldara.speech.ResourceIds;

/**
 * Binds activity_history_video_detail: the included title bar, the player and the download and
 * export buttons.
 */
public final class HistoryVideoDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LayoutStatusBarBinding include;

    @NonNull
    public final TextView tvDownloadVideo;

    @NonNull
    public final TextView tvExportSubtitles;

    @NonNull
    public final JzvdStd videoView;

    public HistoryVideoDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutStatusBarBinding include, @NonNull TextView tvDownloadVideo,
            @NonNull TextView tvExportSubtitles, @NonNull JzvdStd videoView) {
        this.rootView = rootView;
        this.include = include;
        this.tvDownloadVideo = tvDownloadVideo;
        this.tvExportSubtitles = tvExportSubtitles;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens just below, only when
        // asked.
        View root = inflater.inflate(ResourceIds.Layout.activity_history_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryVideoDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        missingId: {
            id = ResourceIds.Id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Throws from inside the include if one of its views is missing, before the checks
            // below run.
            LayoutStatusBarBinding binding_include = LayoutStatusBarBinding.bind(include);

            id = ResourceIds.Id.tv_download_video;
            TextView tvDownloadVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadVideo == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_export_subtitles;
            TextView tvExportSubtitles = ViewBindings.findChildViewById(rootView, id);
            if (tvExportSubtitles == null) {
                break missingId;
            }

            id = ResourceIds.Id.video_view;
            // The player is found like any other view; a different view class under this id fails
            // the generic cast.
            JzvdStd videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new HistoryVideoDetailBinding((LinearLayout) rootView, binding_include,
                    tvDownloadVideo, tvExportSubtitles, videoView);
        }
        // Turns the numeric id into its resource name, such as package:id/video_view, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
