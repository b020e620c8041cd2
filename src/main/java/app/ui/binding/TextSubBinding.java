/*
 * Holds seventeen child views of the fragment_text_sub layout, of several widget types, beneath a
 * LinearLayout root. Both inflate overloads create the view tree and pass it to bind, which is the
 * single place where children are resolved. bind walks the ids in a fixed order, stops at the
 * first one it cannot find and reports it by resource name. Otherwise it hands all seventeen
 * references to the constructor. The fields are public and final, so callers read them directly
 * instead of repeating lookups.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.seldara.speech.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TextSubBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind fills it by casting the root it was
   * given to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgAudioHead;

  @NonNull
  public final ImageView imgDownload;

  @NonNull
  public final ImageView imgEditClear;

  @NonNull
  public final ImageView imgPlayer;

  /**
   * Shares its class with rootView but is found by id under the root, not taken from the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final NestedScrollView nestedScrollView;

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
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Assigns references exactly as passed; the constructor checks nothing, so direct callers must
   * supply non-null views, as bind does.
   */
  public TextSubBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull EditText editText, @NonNull ImageView imgAudioHead,
      @NonNull ImageView imgDownload, @NonNull ImageView imgEditClear,
      @NonNull ImageView imgPlayer, @NonNull LinearLayout layoutAudio,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerScreen,
      @NonNull RecyclerView recyclerVoice, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SeekBar seekBar, @NonNull TextView tvGenerate, @NonNull TextView tvLanguage,
      @NonNull TextView tvNowTime, @NonNull TextView tvNumber,
      @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.editText = editText;
    this.imgAudioHead = imgAudioHead;
    this.imgDownload = imgDownload;
    this.imgEditClear = imgEditClear;
    this.imgPlayer = imgPlayer;
    this.layoutAudio = layoutAudio;
    this.nestedScrollView = nestedScrollView;
    this.recyclerScreen = recyclerScreen;
    this.recyclerVoice = recyclerVoice;
    this.refreshLayout = refreshLayout;
    this.seekBar = seekBar;
    this.tvGenerate = tvGenerate;
    this.tvLanguage = tvLanguage;
    this.tvNowTime = tvNowTime;
    this.tvNumber = tvNumber;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag below rather than by the inflater; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_text_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Seventeen lookups follow the constructor's parameter order from app_bar to tv_total_time;
    // only a run in which all of them succeed reaches the return.
    missingId: {
      id = R.id.app_bar;
      // A view with this id but another class raises ClassCastException at the assignment, before
      // the null check; the same holds for every lookup below.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.img_audio_head;
      ImageView imgAudioHead = ViewBindings.findChildViewById(rootView, id);
      if (imgAudioHead == null) {
        break missingId;
      }

      id = R.id.img_download;
      ImageView imgDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.img_edit_clear;
      ImageView imgEditClear = ViewBindings.findChildViewById(rootView, id);
      if (imgEditClear == null) {
        break missingId;
      }

      id = R.id.img_player;
      ImageView imgPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.layout_audio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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
      // Typed as SmartRefreshLayout, so the view at refresh_layout must be that class or a
      // subclass.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView tvGenerate = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerate == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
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

      id = R.id.tv_total_time;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root cast runs last, after every child was found, so a wrong root class shows up as
      // ClassCastException only once the layout is otherwise complete.
      return new TextSubBinding((LinearLayout) rootView, appBar, editText, imgAudioHead,
          imgDownload, imgEditClear, imgPlayer, layoutAudio, nestedScrollView, recyclerScreen,
          recyclerVoice, refreshLayout, seekBar, tvGenerate, tvLanguage, tvNowTime, tvNumber,
          tvTotalTime);
    }
    // Example: if img_player, seek_bar and tv_number are all missing, the block exits at the sixth
    // lookup and the message names img_player only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
