/*
 * Holds typed references to the views of the lip-sync sub screen layout, so callers reach them as
 * fields instead of looking each one up. An instance comes either from inflate, which builds the
 * layout from resources and hands its root to bind, or from bind called directly on an already
 * built view tree. bind looks up every required child in a fixed order. It either builds the
 * instance from all of them or throws, naming the first id it could not find. Every field is final
 * and set once in the constructor, so a binding never changes which views it points to.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.to.aboomy.pager2banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; once construction
 * succeeds, every view field is public, final and non-null.
 */
public final class LipSyncSubBinding implements ViewBinding {
  /**
   * The layout's root, which bind requires to be a LinearLayout; getRoot returns it, and a host
   * places it on screen.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgDeleteAudio;

  @NonNull
  public final ImageView imgDownloadAudio;

  @NonNull
  public final ImageView imgEditClear;

  @NonNull
  public final ImageView imgPlayer;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutLanguageAudio;

  @NonNull
  public final LinearLayout layoutRecordAudio;

  @NonNull
  public final LinearLayout layoutResultAudio;

  @NonNull
  public final LinearLayout layoutSelectAudio;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final LinearLayout layoutUploadAudio;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final RecyclerView recyclerScreen;

  @NonNull
  public final RecyclerView recyclerVoice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvAvatarTips;

  @NonNull
  public final TextView tvGenerate;

  @NonNull
  public final TextView tvLanguageAudio;

  @NonNull
  public final TextView tvLanguageText;

  @NonNull
  public final TextView tvNowTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTypeAudio;

  @NonNull
  public final TextView tvTypeText;

  /**
   * Stores the given views as they are, without checking them; bind is the path that proves none
   * is null, so code calling this constructor directly must supply non-null views itself.
   */
  public LipSyncSubBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull EditText editText, @NonNull ImageView imgDeleteAudio,
      @NonNull ImageView imgDownloadAudio, @NonNull ImageView imgEditClear,
      @NonNull ImageView imgPlayer, @NonNull LinearLayout layoutAudio,
      @NonNull LinearLayout layoutLanguageAudio, @NonNull LinearLayout layoutRecordAudio,
      @NonNull LinearLayout layoutResultAudio, @NonNull LinearLayout layoutSelectAudio,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout layoutUploadAudio,
      @NonNull LinearLayout layoutVoice, @NonNull RecyclerView recyclerScreen,
      @NonNull RecyclerView recyclerVoice, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SeekBar seekBar, @NonNull TextView tvAvatarTips, @NonNull TextView tvGenerate,
      @NonNull TextView tvLanguageAudio, @NonNull TextView tvLanguageText,
      @NonNull TextView tvNowTime, @NonNull TextView tvNumber, @NonNull TextView tvTotalTime,
      @NonNull TextView tvTypeAudio, @NonNull TextView tvTypeText) {
    this.rootView = rootView;
    this.banner = banner;
    this.editText = editText;
    this.imgDeleteAudio = imgDeleteAudio;
    this.imgDownloadAudio = imgDownloadAudio;
    this.imgEditClear = imgEditClear;
    this.imgPlayer = imgPlayer;
    this.layoutAudio = layoutAudio;
    this.layoutLanguageAudio = layoutLanguageAudio;
    this.layoutRecordAudio = layoutRecordAudio;
    this.layoutResultAudio = layoutResultAudio;
    this.layoutSelectAudio = layoutSelectAudio;
    this.layoutText = layoutText;
    this.layoutUploadAudio = layoutUploadAudio;
    this.layoutVoice = layoutVoice;
    this.recyclerScreen = recyclerScreen;
    this.recyclerVoice = recyclerVoice;
    this.refreshLayout = refreshLayout;
    this.seekBar = seekBar;
    this.tvAvatarTips = tvAvatarTips;
    this.tvGenerate = tvGenerate;
    this.tvLanguageAudio = tvLanguageAudio;
    this.tvLanguageText = tvLanguageText;
    this.tvNowTime = tvNowTime;
    this.tvNumber = tvNumber;
    this.tvTotalTime = tvTotalTime;
    this.tvTypeAudio = tvTypeAudio;
    this.tvTypeText = tvTypeText;
  }

  /**
   * Returns the same root passed to the constructor, typed as LinearLayout rather than View, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater builds no layout parameters for the
   * root from a parent.
   */
  @NonNull
  public static LipSyncSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LipSyncSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching is requested, so the call returns this
    // layout's own root rather than the parent; passing the parent still lets the inflater create
    // matching layout parameters.
    View root = inflater.inflate(ResourceIds.Layout.fragment_lip_sync_sub, parent, false);
    // Attaching is done by hand after inflation, so a true flag expects a non-null parent to add
    // the root to.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Looks up the required views in declaration order; each failure skips the return and leaves id
   * holding the id of the lookup that failed.
   */
  @NonNull
  public static LipSyncSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The block ends in a return, so the code after it runs only when a break is taken.
    missingId: {
      // Example: if banner is found but edit_text is not, id has already been reassigned to
      // edit_text before that lookup, so the exception names edit_text, not banner.
      id = ResourceIds.Id.banner;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id; a view of another type under this id fails with a cast error at the assignment rather
      // than with the missing-view message.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ResourceIds.Id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = ResourceIds.Id.img_delete_audio;
      ImageView imgDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.img_download_audio;
      ImageView imgDownloadAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.img_edit_clear;
      ImageView imgEditClear = ViewBindings.findChildViewById(rootView, id);
      if (imgEditClear == null) {
        break missingId;
      }

      id = ResourceIds.Id.img_player;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_audio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_language_audio;
      LinearLayout layoutLanguageAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_record_audio;
      LinearLayout layoutRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_result_audio;
      LinearLayout layoutResultAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_select_audio;
      LinearLayout layoutSelectAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_upload_audio;
      LinearLayout layoutUploadAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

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

      id = ResourceIds.Id.tv_avatar_tips;
      TextView tvAvatarTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_language_audio;
      TextView tvLanguageAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageAudio == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_language_text;
      TextView tvLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageText == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_now_time;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_type_audio;
      TextView tvTypeAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAudio == null) {
        break missingId;
      }

      // Last check; once it passes, every local holds a non-null view.
      id = ResourceIds.Id.tv_type_text;
      TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with a ClassCastException, after all children were found.
      return new LipSyncSubBinding((LinearLayout) rootView, banner, editText, imgDeleteAudio,
          imgDownloadAudio, imgEditClear, imgPlayer, layoutAudio, layoutLanguageAudio,
          layoutRecordAudio, layoutResultAudio, layoutSelectAudio, layoutText, layoutUploadAudio,
          layoutVoice, recyclerScreen, recyclerVoice, refreshLayout, seekBar, tvAvatarTips,
          tvGenerate, tvLanguageAudio, tvLanguageText, tvNowTime, tvNumber, tvTotalTime,
          tvTypeAudio, tvTypeText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name from the root's
    // resources, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers never receive an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
