/*
 * Binds the timbre cloning screen layout to typed fields. Those fields cover a name input, image
 * buttons, four LinearLayout sections, two lists, a seek bar and several text views. Both inflate
 * overloads inflate that layout and then delegate to bind. bind checks 21 child ids one after
 * another, wraps the included status bar in its own binding, and passes the results to the
 * constructor. The first id that is absent ends the work with an exception naming it. The built
 * object only holds references; getRoot and main both give the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Holds 23 final references, set once in the constructor and never reassigned, so one binding
 * always describes the one view tree it came from.
 */
public final class CloneTimbreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as EditText, so the child under edit_name must be an EditText; the generic lookup
     * casts on assignment, and any other view type there throws ClassCastException inside bind.
     */
    @NonNull
    public final EditText editName;

    @NonNull
    public final ImageView imgDeleteAudio;

    @NonNull
    public final ImageView imgDownload;

    @NonNull
    public final ImageView imgHeader;

    @NonNull
    public final ImageView imgPlayer;

    /**
     * Nested binding for the included status bar layout, created from the child found under the
     * include id.
     */
    @NonNull
    public final LayoutStatusBarBinding include;

    @NonNull
    public final LinearLayout layoutAudio;

    @NonNull
    public final LinearLayout layoutCloneTimbre;

    @NonNull
    public final LinearLayout layoutRecordAudio;

    @NonNull
    public final LinearLayout layoutUploadAudio;

    /**
     * Refers to the same object as rootView, because bind fills it by casting the root rather than
     * by searching children.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recyclerHeader;

    @NonNull
    public final RecyclerView recyclerLabel;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvAddTimbre;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvLabelTips;

    @NonNull
    public final TextView tvLanguage;

    @NonNull
    public final TextView tvLanguageTips;

    @NonNull
    public final TextView tvNameTips;

    @NonNull
    public final TextView tvNowTime;

    @NonNull
    public final TextView tvTotalTime;

    /**
     * Assigns each argument to its field without any null or type check; only bind guarantees the
     * values are non-null and come from the same tree.
     */
    public CloneTimbreBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
            @NonNull ImageView imgDeleteAudio, @NonNull ImageView imgDownload,
            @NonNull ImageView imgHeader, @NonNull ImageView imgPlayer,
            @NonNull LayoutStatusBarBinding include, @NonNull LinearLayout layoutAudio,
            @NonNull LinearLayout layoutCloneTimbre, @NonNull LinearLayout layoutRecordAudio,
            @NonNull LinearLayout layoutUploadAudio, @NonNull LinearLayout main,
            @NonNull RecyclerView recyclerHeader, @NonNull RecyclerView recyclerLabel,
            @NonNull SeekBar seekBar, @NonNull TextView tvAddTimbre, @NonNull TextView tvLabel,
            @NonNull TextView tvLabelTips, @NonNull TextView tvLanguage,
            @NonNull TextView tvLanguageTips, @NonNull TextView tvNameTips,
            @NonNull TextView tvNowTime, @NonNull TextView tvTotalTime) {
        this.rootView = rootView;
        this.editName = editName;
        this.imgDeleteAudio = imgDeleteAudio;
        this.imgDownload = imgDownload;
        this.imgHeader = imgHeader;
        this.imgPlayer = imgPlayer;
        this.include = include;
        this.layoutAudio = layoutAudio;
        this.layoutCloneTimbre = layoutCloneTimbre;
        this.layoutRecordAudio = layoutRecordAudio;
        this.layoutUploadAudio = layoutUploadAudio;
        this.main = main;
        this.recyclerHeader = recyclerHeader;
        this.recyclerLabel = recyclerLabel;
        this.seekBar = seekBar;
        this.tvAddTimbre = tvAddTimbre;
        this.tvLabel = tvLabel;
        this.tvLabelTips = tvLabelTips;
        this.tvLanguage = tvLanguage;
        this.tvLanguageTips = tvLanguageTips;
        this.tvNameTips = tvNameTips;
        this.tvNowTime = tvNowTime;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root, the same instance passed to the constructor, with no inflation
        // or lookup.
        return rootView;
    }

    @NonNull
    public static CloneTimbreBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the root is built without a container's
        // layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CloneTimbreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here while still handing in parent lets the inflater size the root for
        // that container but return the root itself rather than the parent; attaching is done by
        // hand below.
        View root = inflater.inflate(ResourceIds.Layout.activity_clone_timbre, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent true with a null parent throws
            // NullPointerException before any binding is attempted.
            parent.addView(root);
        }
        // Runs after the optional attach, so if a child is missing the exception comes while the
        // view is already inside parent.
        return bind(root);
    }

    @NonNull
    public static CloneTimbreBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found
        int id;
        // Each step writes id before searching, so any break exits with id naming the view that
        // was not found. Checks run in the listed order and stop at the first null, leaving later
        // ids unchecked; if edit_name and img_delete_audio are found but img_download is not, the
        // error names img_download.
        missingId: {
            id = ResourceIds.Id.edit_name;
            // findChildViewById gives null for an id no child carries, instead of throwing, which
            // is what makes the test-and-break pattern work.
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = ResourceIds.Id.img_delete_audio;
            ImageView imgDeleteAudio = ViewBindings.findChildViewById(rootView, id);
            if (imgDeleteAudio == null) {
                break missingId;
            }

            id = ResourceIds.Id.img_download;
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
            // Any exception thrown by this nested bind leaves the method at once, before
            // layout_audio and the ids after it are searched.
            LayoutStatusBarBinding binding_include = LayoutStatusBarBinding.bind(include);

            id = ResourceIds.Id.layout_audio;
            LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
            if (layoutAudio == null) {
                break missingId;
            }

            id = ResourceIds.Id.layout_clone_timbre;
            LinearLayout layoutCloneTimbre = ViewBindings.findChildViewById(rootView, id);
            if (layoutCloneTimbre == null) {
                break missingId;
            }

            id = ResourceIds.Id.layout_record_audio;
            LinearLayout layoutRecordAudio = ViewBindings.findChildViewById(rootView, id);
            if (layoutRecordAudio == null) {
                break missingId;
            }

            id = ResourceIds.Id.layout_upload_audio;
            LinearLayout layoutUploadAudio = ViewBindings.findChildViewById(rootView, id);
            if (layoutUploadAudio == null) {
                break missingId;
            }

            // A cast rather than a lookup: if the root is not a LinearLayout a ClassCastException
            // is thrown here, though the earlier children were found.
            LinearLayout main = (LinearLayout) rootView;

            id = ResourceIds.Id.recycler_header;
            RecyclerView recyclerHeader = ViewBindings.findChildViewById(rootView, id);
            if (recyclerHeader == null) {
                break missingId;
            }

            id = ResourceIds.Id.recycler_label;
            RecyclerView recyclerLabel = ViewBindings.findChildViewById(rootView, id);
            if (recyclerLabel == null) {
                break missingId;
            }

            id = ResourceIds.Id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_add_timbre;
            TextView tvAddTimbre = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTimbre == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_label_tips;
            TextView tvLabelTips = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelTips == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_language;
            TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_language_tips;
            TextView tvLanguageTips = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguageTips == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_name_tips;
            TextView tvNameTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNameTips == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_now_time;
            TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNowTime == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_total_time;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // Reached only after all 21 lookups succeeded; the root appears twice in the
            // arguments, as rootView and as main.
            return new CloneTimbreBinding((LinearLayout) rootView, editName, imgDeleteAudio,
                    imgDownload, imgHeader, imgPlayer, binding_include, layoutAudio,
                    layoutCloneTimbre, layoutRecordAudio, layoutUploadAudio, main, recyclerHeader,
                    recyclerLabel, seekBar, tvAddTimbre, tvLabel, tvLabelTips, tvLanguage,
                    tvLanguageTips, tvNameTips, tvNowTime, tvTotalTime);
        }
        // Converts the failing integer id into its full resource name, such as
        // "…:id/tv_label_tips", so the error identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, not as a resource or state
        // exception, so a caller catching failures here must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
