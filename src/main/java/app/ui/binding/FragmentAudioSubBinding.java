/*
 * Holds the views of an inflated audio layout: a LinearLayout root and two child LinearLayouts.
 * Both inflate overloads build the view tree and pass it to bind, which looks up each child by id
 * and either returns the holder or throws naming the first id not found.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldara.speech.ResourceIds;

public final class FragmentAudioSubBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout layoutRecordAudio;

    @NonNull
    public final LinearLayout layoutUploadAudio;

    public FragmentAudioSubBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout layoutRecordAudio,
            @NonNull LinearLayout layoutUploadAudio) {
        this.root = root;
        this.layoutRecordAudio = layoutRecordAudio;
        this.layoutUploadAudio = layoutUploadAudio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentAudioSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params for the root can come from it; attaching
        // happens separately below, and only when attachToParent is set.
        View root = inflater.inflate(ResourceIds.Layout.fragment_audio_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAudioSubBinding bind(@NonNull View rootView) {
        // Keeps the id last looked up, so leaving the block early reports exactly the view that
        // was missing.
        int id;

        missingId: {
            id = ResourceIds.Id.layout_record_audio;
            LinearLayout layoutRecordAudio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRecordAudio == null) {
                break missingId;
            }

            id = ResourceIds.Id.layout_upload_audio;
            LinearLayout layoutUploadAudio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutUploadAudio == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root itself must be a LinearLayout or
            // this cast fails.
            return new FragmentAudioSubBinding((LinearLayout) rootView, layoutRecordAudio, layoutUploadAudio);
        }

        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
}
