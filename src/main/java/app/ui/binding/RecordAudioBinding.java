/*
 * Gives the audio recording screen its record button, time texts and title bar. inflate() builds
 * the layout, and bind() finds each view by id: the record button first, then the include, the
 * time and the tip. The search stops at the first id it cannot find, and the exception carries
 * that id's resource name. Views inside the include are checked by LayoutStatusBarBinding.bind,
 * and the root is cast to LinearLayout.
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

/**
 * The views of activity_record_audio: the title bar, the record button, the time and its tip.
 */
public final class RecordAudioBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgRecordAudio;

    @NonNull
    public final LayoutStatusBarBinding include;

    @NonNull
    public final TextView tvRecordTime;

    @NonNull
    public final TextView tvTimeTips;

    public RecordAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRecordAudio,
            @NonNull LayoutStatusBarBinding include, @NonNull TextView tvRecordTime,
            @NonNull TextView tvTimeTips) {
        this.rootView = rootView;
        this.imgRecordAudio = imgRecordAudio;
        this.include = include;
        this.tvRecordTime = tvRecordTime;
        this.tvTimeTips = tvTimeTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecordAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, with no parent for layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecordAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only for layout params; attaching is done below if asked.
        View root = inflater.inflate(ResourceIds.Layout.activity_record_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecordAudioBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the throw after the block names the missing view.
        int id;
        missingId: {
            id = ResourceIds.Id.img_record_audio;
            ImageView imgRecordAudio = ViewBindings.findChildViewById(rootView, id);
            if (imgRecordAudio == null) {
                break missingId;
            }

            id = ResourceIds.Id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Throws for a missing back, share or title view before the time views are looked up.
            LayoutStatusBarBinding binding_include = LayoutStatusBarBinding.bind(include);

            id = ResourceIds.Id.tv_record_time;
            TextView tvRecordTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTime == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_time_tips;
            // Order matters only for reporting: if both time views are missing, the message names
            // tv_record_time.
            TextView tvTimeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTips == null) {
                break missingId;
            }

            return new RecordAudioBinding((LinearLayout) rootView, imgRecordAudio, binding_include,
                    tvRecordTime, tvTimeTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without img_record_audio fails on the first lookup and reports
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
