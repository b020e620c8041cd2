/*
 * Binds the fragment_ai_talking_photo screen: a LinearLayout root holding 28 required children.
 * These are an EditText, ImageViews, nested LinearLayout sections, two RecyclerViews, a
 * SmartRefreshLayout, a SeekBar and several TextViews. inflate builds the tree, and bind resolves
 * every child by ID in a fixed order, stopping at the first absent one and throwing with its
 * resource name. A binding is built only when all 28 lookups succeed, so every field refers to a
 * view inside the one tree returned by getRoot().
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

import com.seldara.speech.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAiTalkingPhotoBinding implements ViewBinding {
  /**
   * Same object as the rootView passed to bind, cast to LinearLayout; getRoot returns it so the
   * fragment can show it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgDeleteAudio;

  @NonNull
  public final ImageView imgDownloadAudio;

  @NonNull
  public final ImageView imgEditClear;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPlayer;

  /**
   * Nine LinearLayout sections follow, each a separate lookup. Renaming or removing any of them in
   * the XML makes bind throw rather than leave a field null.
   */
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
  public final LinearLayout layoutUploadPhoto;

  @NonNull
  public final LinearLayout layoutVoice;

  @NonNull
  public final RecyclerView recyclerScreen;

  @NonNull
  public final RecyclerView recyclerVoice;

  /**
   * Typed by the library's SmartRefreshLayout class. The XML must declare that class or a subclass
   * under refresh_layout, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SeekBar seekBar;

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
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final TextView tvTypeAudio;

  @NonNull
  public final TextView tvTypeText;

  public FragmentAiTalkingPhotoBinding(@NonNull LinearLayout root, @NonNull EditText editText,
      @NonNull ImageView imgDeleteAudio, @NonNull ImageView imgDownloadAudio,
      @NonNull ImageView imgEditClear, @NonNull ImageView imgPhoto, @NonNull ImageView imgPlayer,
      @NonNull LinearLayout layoutAudio, @NonNull LinearLayout layoutLanguageAudio,
      @NonNull LinearLayout layoutRecordAudio, @NonNull LinearLayout layoutResultAudio,
      @NonNull LinearLayout layoutSelectAudio, @NonNull LinearLayout layoutText,
      @NonNull LinearLayout layoutUploadAudio, @NonNull LinearLayout layoutUploadPhoto,
      @NonNull LinearLayout layoutVoice, @NonNull RecyclerView recyclerScreen,
      @NonNull RecyclerView recyclerVoice, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SeekBar seekBar, @NonNull TextView tvGenerate, @NonNull TextView tvLanguageAudio,
      @NonNull TextView tvLanguageText, @NonNull TextView tvNowTime, @NonNull TextView tvNumber,
      @NonNull TextView tvTips, @NonNull TextView tvTotalTime, @NonNull TextView tvTypeAudio,
      @NonNull TextView tvTypeText) {
    this.root = root;
    this.editText = editText;
    this.imgDeleteAudio = imgDeleteAudio;
    this.imgDownloadAudio = imgDownloadAudio;
    this.imgEditClear = imgEditClear;
    this.imgPhoto = imgPhoto;
    this.imgPlayer = imgPlayer;
    this.layoutAudio = layoutAudio;
    this.layoutLanguageAudio = layoutLanguageAudio;
    this.layoutRecordAudio = layoutRecordAudio;
    this.layoutResultAudio = layoutResultAudio;
    this.layoutSelectAudio = layoutSelectAudio;
    this.layoutText = layoutText;
    this.layoutUploadAudio = layoutUploadAudio;
    this.layoutUploadPhoto = layoutUploadPhoto;
    this.layoutVoice = layoutVoice;
    this.recyclerScreen = recyclerScreen;
    this.recyclerVoice = recyclerVoice;
    this.refreshLayout = refreshLayout;
    this.seekBar = seekBar;
    this.tvGenerate = tvGenerate;
    this.tvLanguageAudio = tvLanguageAudio;
    this.tvLanguageText = tvLanguageText;
    this.tvNowTime = tvNowTime;
    this.tvNumber = tvNumber;
    this.tvTips = tvTips;
    this.tvTotalTime = tvTotalTime;
    this.tvTypeAudio = tvTypeAudio;
    this.tvTypeText = tvTypeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAiTalkingPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes from the XML are not turned into
    // LayoutParams. Pass the intended container to the other overload if those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiTalkingPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root. With true,
    // inflate would return parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.fragment_ai_talking_photo, parent, false);
    // A true flag with a null parent reaches parent.addView and throws NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiTalkingPhotoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies which
    // lookup failed.
    int id;
    missingId: {
      // findChildViewById is generic, so the declared type of each local decides the cast. A view
      // of another class under this ID throws ClassCastException at the assignment rather than
      // yielding null.
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_delete_audio;
      ImageView imgDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteAudio == null) {
        // A break skips every remaining lookup. For example, if edit_text is present but
        // img_delete_audio is absent, id stays at R.id.img_delete_audio and the message names that
        // ID, even if later views are also missing.
        break missingId;
      }

      id = R.id.img_download_audio;
      ImageView imgDownloadAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadAudio == null) {
        break missingId;
      }

      id = R.id.img_edit_clear;
      ImageView imgEditClear = ViewBindings.findChildViewById(rootView, id);
      if (imgEditClear == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.img_player;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      // The layout_* sections are searched among all descendants of rootView, not only its direct
      // children, so they may be nested at any depth in the XML.
      id = R.id.layout_audio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layout_language_audio;
      LinearLayout layoutLanguageAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageAudio == null) {
        break missingId;
      }

      id = R.id.layout_record_audio;
      LinearLayout layoutRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAudio == null) {
        break missingId;
      }

      id = R.id.layout_result_audio;
      LinearLayout layoutResultAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultAudio == null) {
        break missingId;
      }

      id = R.id.layout_select_audio;
      LinearLayout layoutSelectAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectAudio == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layout_upload_audio;
      LinearLayout layoutUploadAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadAudio == null) {
        break missingId;
      }

      id = R.id.layout_upload_photo;
      LinearLayout layoutUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadPhoto == null) {
        break missingId;
      }

      id = R.id.layout_voice;
      LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      // If an ID occurs more than once inside rootView, the first match found in child order is
      // the one bound.
      id = R.id.recycler_screen;
      RecyclerView recyclerScreen = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScreen == null) {
        break missingId;
      }

      id = R.id.recycler_voice;
      RecyclerView recyclerVoice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVoice == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The TextView lookups run in the same order as the field declarations, which also decides
      // which missing ID is reported first.
      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_language_audio;
      TextView tvLanguageAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageAudio == null) {
        break missingId;
      }

      id = R.id.tv_language_text;
      TextView tvLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageText == null) {
        break missingId;
      }

      id = R.id.tv_now_time;
      TextView tvNowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTime == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tv_type_audio;
      TextView tvTypeAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAudio == null) {
        break missingId;
      }

      id = R.id.tv_type_text;
      TextView tvTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Many parameters share a type,
      // so swapping, for example, two TextViews would still compile but bind the wrong view to a
      // field.
      return new FragmentAiTalkingPhotoBinding((LinearLayout) rootView, editText, imgDeleteAudio,
          imgDownloadAudio, imgEditClear, imgPhoto, imgPlayer, layoutAudio, layoutLanguageAudio,
          layoutRecordAudio, layoutResultAudio, layoutSelectAudio, layoutText, layoutUploadAudio,
          layoutUploadPhoto, layoutVoice, recyclerScreen, recyclerVoice, refreshLayout, seekBar,
          tvGenerate, tvLanguageAudio, tvLanguageText, tvNowTime, tvNumber, tvTips, tvTotalTime,
          tvTypeAudio, tvTypeText);
    }
    // Reached only through a break, when id holds the first absent ID; getResourceName converts it
    // to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
