/*
 * Gives typed access to the views of the audio screen layout, so callers reach its image buttons,
 * two lists, refresh container, seek bar and text views without looking up ids again. Both inflate
 * overloads end in bind. bind finds each required child by id, wraps the included status bar in
 * its own binding, and passes everything to the constructor. A missing child stops construction
 * with an exception that names its id. Once built, the object only holds references, and getRoot
 * returns the same LinearLayout that is also stored as main.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was built from; inflating again yields a new, separate binding.
 */
public final class AudioStsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final ImageView imgPlayer;

    /**
     * Nested binding for the included status bar, built from the child found under the include id
     * rather than kept as a raw View.
     */
    @NonNull
    public final LayoutStatusBarBinding include;

    @NonNull
    public final LinearLayout layoutSubtitle;

    /**
     * Same object as rootView: bind casts the root itself into this slot instead of searching for
     * a child with this name.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recyclerScreen;

    @NonNull
    public final RecyclerView recyclerVoice;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvGenerate;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvNowTime;

    @NonNull
    public final TextView tvTargetText;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * Stores the references exactly as given and checks none of them; bind is the path that
     * ensures each came from one tree and none is null.
     */
    public AudioStsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDownload,
            @NonNull ImageView imgHeader, @NonNull ImageView imgPlayer,
            @NonNull LayoutStatusBarBinding include, @NonNull LinearLayout layoutSubtitle,
            @NonNull LinearLayout main, @NonNull RecyclerView recyclerScreen,
            @NonNull RecyclerView recyclerVoice, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SeekBar seekBar, @NonNull TextView tvGenerate, @NonNull TextView tvLanguage,
            @NonNull TextView tvNowTime, @NonNull TextView tvTargetText,
            @NonNull TextView tvTotalTime) {
        this.rootView = rootView;
        this.imgDownload = imgDownload;
        this.imgHeader = imgHeader;
        this.imgPlayer = imgPlayer;
        this.include = include;
        this.layoutSubtitle = layoutSubtitle;
        this.main = main;
        this.recyclerScreen = recyclerScreen;
        this.recyclerVoice = recyclerVoice;
        this.refreshLayout = refreshLayout;
        this.seekBar = seekBar;
        this.tvGenerate = tvGenerate;
        this.tvLanguage = tvLanguage;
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
    public static AudioStsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attach, so the root receives no layout params
        // from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioStsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachRoot is false even when attaching, so the inflater still uses parent to build
        // layout params while the returned view is the layout root itself; the attach happens
        // explicitly below.
        View root = inflater.inflate(ResourceIds.Layout.activity_audio_sts, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after the attach, so a missing child throws while the inflated view is already
        // a child of parent.
        return bind(root);
    }

    @NonNull
    public static AudioStsBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming exactly the view
        // that was absent. Lookups run in the order below and stop at the first null, so later ids
        // go unchecked; for example, if img_download exists but img_header does not, id holds
        // img_header when the block is left.
        missingId: {
            id = ResourceIds.Id.img_download;
            // findChildViewById returns null when no child carries the id rather than throwing,
            // which is what lets each step test and break.
            ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
            if (imgDownload == null) {
                break missingId;
            }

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
            // Any exception from this nested bind propagates out before the remaining ids are
            // looked up.
            LayoutStatusBarBinding binding_include = LayoutStatusBarBinding.bind(include);

            id = ResourceIds.Id.layout_subtitle;
            LinearLayout layoutSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutSubtitle == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so the root must itself be a LinearLayout or a
            // ClassCastException is thrown here.
            LinearLayout main = (LinearLayout) rootView;

            id = ResourceIds.Id.recycler_screen;
            RecyclerView recyclerScreen = ViewBindings.findChildViewById(rootView, id);
            if (recyclerScreen == null) {
                break missingId;
            }

            id = ResourceIds.Id.recycler_voice;
            RecyclerView recyclerVoice = ViewBindings.findChildViewById(rootView, id);
            if (recyclerVoice == null) {
                break missingId;
            }

            id = ResourceIds.Id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.Id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_generate;
            TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
            if (tvGenerate == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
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

            // Reached only when all 14 lookups returned non-null; the root is passed twice, once
            // as rootView and once as main.
            return new AudioStsBinding((LinearLayout) rootView, imgDownload, imgHeader, imgPlayer,
                    binding_include, layoutSubtitle, main, recyclerScreen, recyclerVoice,
                    refreshLayout, seekBar, tvGenerate, tvLanguage, tvNowTime, tvTargetText,
                    tvTotalTime);
        }
        // Turns the failing integer id into its resource name in package:id/entry form, so the
        // message reads, for instance, "Missing required view with ID: …:id/img_header" instead of
        // a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
