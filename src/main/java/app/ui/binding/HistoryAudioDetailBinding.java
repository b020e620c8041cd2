/*
 * Binds the history audio detail layout to typed fields: header and player images, the included
 * status bar, a seek bar and four text views. The inflate overloads inflate that layout and pass
 * the root to bind. bind checks eight child ids in a fixed order and builds the binding only if
 * every one is found; otherwise it throws with the missing id's name. main and rootView refer to
 * the same root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.ResourceIds;

/**
 * All fields are final and assigned once, so a binding always refers to the one view tree passed
 * to bind.
 */
public final class HistoryAudioDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final ImageView imgPlayer;

    @NonNull
    public final LayoutStatusBarBinding include;

    /**
     * Identical to rootView, since bind casts the root into this slot instead of looking up a
     * child.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvDownloadAudio;

    @NonNull
    public final TextView tvNowTime;

    @NonNull
    public final TextView tvTargetText;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * Copies the references as given with no checks; bind is the caller that guarantees none is
     * null.
     */
    public HistoryAudioDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHeader,
            @NonNull ImageView imgPlayer, @NonNull LayoutStatusBarBinding include,
            @NonNull LinearLayout main, @NonNull SeekBar seekBar,
            @NonNull TextView tvDownloadAudio, @NonNull TextView tvNowTime,
            @NonNull TextView tvTargetText, @NonNull TextView tvTotalTime) {
        this.rootView = rootView;
        this.imgHeader = imgHeader;
        this.imgPlayer = imgPlayer;
        this.include = include;
        this.main = main;
        this.seekBar = seekBar;
        this.tvDownloadAudio = tvDownloadAudio;
        this.tvNowTime = tvNowTime;
        this.tvTargetText = tvTargetText;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is inflated without a container's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachRoot is false so the returned view is the layout root, while parent, when given,
        // still shapes its layout params.
        View root = inflater.inflate(ResourceIds.Layout.activity_history_audio_detail, parent,
                false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryAudioDetailBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found
        int id;
        // id is updated before each lookup, so breaking out leaves it on the view that was not
        // found; checks stop at the first null and skip the rest.
        missingId: {
            id = ResourceIds.Id.img_header;
            ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = ResourceIds.Id.img_player;
            ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
            if (imgPlayer == null) {
                break missingId;
            }

            id = ResourceIds.Id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates before seek_bar and the later ids are
            // checked.
            LayoutStatusBarBinding binding_include = LayoutStatusBarBinding.bind(include);

            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout main = (LinearLayout) rootView;

            id = ResourceIds.Id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_download_audio;
            TextView tvDownloadAudio = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadAudio == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_now_time;
            TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNowTime == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_target_text;
            TextView tvTargetText = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetText == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_total_time;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the root is passed as both rootView
            // and main.
            return new HistoryAudioDetailBinding((LinearLayout) rootView, imgHeader, imgPlayer,
                    binding_include, main, seekBar, tvDownloadAudio, tvNowTime, tvTargetText,
                    tvTotalTime);
        }
        // Turns the integer id into its resource name, such as "…:id/tv_download_audio", so the
        // error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
