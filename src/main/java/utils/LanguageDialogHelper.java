/*
 * Builds the UI for picking a language. addLanguageData pairs each code in CODES with its text.
 * dialogLanguageSelect shows that list and sends the confirmed pick to the listener set
 * beforehand. The popup methods wrap any given adapter in a list popup that can be dismissed. The
 * listener lives on a shared instance, so setting it again replaces the previous screen's
 * listener.
 */
package utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.speech.ResourceIds;
import com.seldara.speech.entity.LanguageEntity;

import java.util.ArrayList;
import java.util.List;

import app.speech.adapter.LanguageAdapter;
import app.ui.binding.DialogSelectLanguageBinding;

/**
 * The target languages, the dialog that picks one, and the popups that list base-config
 * languages and voice labels.
 */
public final class LanguageDialogHelper {
    private static final LanguageDialogHelper INSTANCE = new LanguageDialogHelper();
    /** The code of each language_typeN text, in the same order. */
    private static final String[] CODES = {"zh-CN", "en", "ja", "ko", "fr", "de", "es", "ru", "it",
            "pt", "ar", "th", "vi", "id", "ms", "hi", "tr", "nl", "zh-TW"};

    /** A screen that gets the language picked in the dialog. */
    public interface LanguageSelectListener extends LanguageAdapter.OnLanguageSelectListener {
    }

    /**
     * Held by the shared instance and read only when confirm is tapped, so whichever listener was
     * set last at that moment receives the pick.
     */
    private LanguageSelectListener listener;

    public static LanguageDialogHelper getInstance() {
        return INSTANCE;
    }

    public void setSelectLanguageItemListener(LanguageSelectListener listener) {
        this.listener = listener;
    }

    /** Adds the target languages to the list; with selectFirst the first one starts selected. */
    public void addLanguageData(Context context, List<LanguageEntity> list, boolean selectFirst) {
        // Must have exactly as many entries as CODES: index i here pairs with CODES[i], and a
        // longer array would run past the end of CODES.
        int[] names = {ResourceIds.Strings.language_type0, ResourceIds.Strings.language_type1,
                ResourceIds.Strings.language_type2, ResourceIds.Strings.language_type3,
                ResourceIds.Strings.language_type4, ResourceIds.Strings.language_type5,
                ResourceIds.Strings.language_type6, ResourceIds.Strings.language_type7,
                ResourceIds.Strings.language_type8, ResourceIds.Strings.language_type9,
                ResourceIds.Strings.language_type10, ResourceIds.Strings.language_type11,
                ResourceIds.Strings.language_type12, ResourceIds.Strings.language_type13,
                ResourceIds.Strings.language_type14, ResourceIds.Strings.language_type15,
                ResourceIds.Strings.language_type16, ResourceIds.Strings.language_type17,
                ResourceIds.Strings.language_type18};
        for (int i = 0; i < names.length; i++) {
            // Entries are appended, so calling this on a list that already holds languages adds a
            // second full set.
            list.add(new LanguageEntity(CODES[i], context.getString(names[i])));
        }
        // Only the first entry is marked; selection flags already in the list are left as they
        // were.
        if (selectFirst && !list.isEmpty()) {
            list.get(0).setIs_select(true);
        }
    }

    /** A dialog listing the target languages; confirm reports the picked one to the listener. */
    public Dialog dialogLanguageSelect(Context context, boolean selectFirst) {
        List<LanguageEntity> languages = new ArrayList<>();
        addLanguageData(context, languages, selectFirst);
        DialogSelectLanguageBinding binding = DialogSelectLanguageBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        LanguageAdapter adapter = new LanguageAdapter(context, languages);
        // A one-slot array, so the adapter's lambda can replace the pick, which a captured local
        // variable could not.
        LanguageEntity[] picked = new LanguageEntity[1];
        // Each tap in the list overwrites the pick; only the last one before confirm is reported.
        adapter.setSelectLanguageItemListener(language -> picked[0] = language);
        binding.recyclerLanguage.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerLanguage.setAdapter(adapter);
        binding.tvConfirm.setOnClickListener(v -> {
            // The dialog closes on confirm even with no pick, and in that case nothing is
            // reported.
            dialog.dismiss();
            if (picked[0] != null && listener != null) {
                listener.onSelectLanguage(picked[0]);
            }
        });
        // Returned without being shown; the caller decides when to call show.
        return dialog;
    }

    public PopupWindow popupSelectLanguage(Context context, RecyclerView.Adapter<?> adapter) {
        return popup(context, adapter);
    }

    public PopupWindow popupSelectTimbreLabel(Context context, RecyclerView.Adapter<?> adapter) {
        return popup(context, adapter);
    }

    /**
     * Both public popup methods share this body; focusable true together with outside-touchable
     * lets a tap outside close the popup.
     */
    private PopupWindow popup(Context context, RecyclerView.Adapter<?> adapter) {
        View view = LayoutInflater.from(context).inflate(ResourceIds.Layout.popup_recycler, null);
        RecyclerView recycler = view.findViewById(ResourceIds.Id.recycler_language);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        return popup;
    }
}
