/*
 * Holds the views of an inflated home screen layout whose root is a NestedScrollView: two Banner
 * views, a header ImageView, four LinearLayout sections, a RecyclerView and a TextView. The
 * inflate overloads create the view tree and pass it to bind, which resolves the nine children by
 * id one after another and builds the holder only when all are found. A missing child ends the
 * lookups at once with a NullPointerException naming that child's resource.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.to.aboomy.pager2banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldara.speech.ResourceIds;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * getRoot returns this NestedScrollView type directly, so callers need no cast.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final Banner bannerPhotoTalk;

    @NonNull
    public final Banner bannerVideo;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final LinearLayout layoutAudio;

    @NonNull
    public final LinearLayout layoutPhotoTalk;

    @NonNull
    public final LinearLayout layoutVideo;

    @NonNull
    public final LinearLayout layoutVoiceLibrary;

    @NonNull
    public final RecyclerView recyclerVoice;

    @NonNull
    public final TextView tvSpeaker;

    public FragmentHomeBinding(@NonNull NestedScrollView root,
            @NonNull Banner bannerPhotoTalk,
            @NonNull Banner bannerVideo,
            @NonNull ImageView imgHeader,
            @NonNull LinearLayout layoutAudio,
            @NonNull LinearLayout layoutPhotoTalk,
            @NonNull LinearLayout layoutVideo,
            @NonNull LinearLayout layoutVoiceLibrary,
            @NonNull RecyclerView recyclerVoice,
            @NonNull TextView tvSpeaker) {
        this.root = root;
        this.bannerPhotoTalk = bannerPhotoTalk;
        this.bannerVideo = bannerVideo;
        this.imgHeader = imgHeader;
        this.layoutAudio = layoutAudio;
        this.layoutPhotoTalk = layoutPhotoTalk;
        this.layoutVideo = layoutVideo;
        this.layoutVoiceLibrary = layoutVoiceLibrary;
        this.recyclerVoice = recyclerVoice;
        this.tvSpeaker = tvSpeaker;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * No parent is supplied, so the root inflates without container layout params and is left
     * detached for the caller to place.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated layout's own root rather than the
        // parent, which is what bind needs as its rootView.
        View root = inflater.inflate(ResourceIds.Layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup; after a break it still holds the id that failed, which
        // is the one the exception reports.
        int id;

        // Example: if banner_photo_talk and banner_video resolve but img_header does not, id holds
        // img_header when the break fires, and none of the six later lookups run.
        missingId: {
            id = ResourceIds.Id.banner_photo_talk;
            Banner bannerPhotoTalk = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (bannerPhotoTalk == null) {
                break missingId;
            }

            id = ResourceIds.Id.banner_video;
            Banner bannerVideo = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (bannerVideo == null) {
                break missingId;
            }

            id = ResourceIds.Id.img_header;
            ImageView imgHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = ResourceIds.Id.layout_audio;
            LinearLayout layoutAudio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutAudio == null) {
                break missingId;
            }

            id = ResourceIds.Id.layout_photo_talk;
            LinearLayout layoutPhotoTalk = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutPhotoTalk == null) {
                break missingId;
            }

            id = ResourceIds.Id.layout_video;
            LinearLayout layoutVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutVideo == null) {
                break missingId;
            }

            id = ResourceIds.Id.layout_voice_library;
            LinearLayout layoutVoiceLibrary = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutVoiceLibrary == null) {
                break missingId;
            }

            id = ResourceIds.Id.recycler_voice;
            // The binding only finds recyclerVoice; no adapter or layout manager is set here.
            RecyclerView recyclerVoice = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerVoice == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_speaker;
            TextView tvSpeaker = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSpeaker == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView, so binding a view tree with a different root
            // class throws ClassCastException here even when all nine children were found.
            return new FragmentHomeBinding((NestedScrollView) rootView, bannerPhotoTalk, bannerVideo, imgHeader, layoutAudio, layoutPhotoTalk, layoutVideo, layoutVoiceLibrary, recyclerVoice, tvSpeaker);
        }

        // Any absent child ends up here as a NullPointerException, with the message built from the
        // resource name of the failing id.
        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
}
