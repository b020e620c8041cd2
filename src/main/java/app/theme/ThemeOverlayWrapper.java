/*
 * Builds a themed Context for a view from its materialThemeOverlay attribute, read from the view's
 * attributes, default style attribute and default style. wrap reads the overlay id and returns the
 * original context when there is none or when that context is already a wrapper for the same
 * theme. Otherwise it wraps the context and reapplies any android:theme or theme set on the view,
 * so that setting wins over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class ThemeOverlayWrapper {
    /**
     * Index 0 is the platform android:theme and index 1 the library theme attribute;
     * resolveThemeOverlayResId prefers index 0.
     */
    public static final int[] THEME_ATTRS = {
        android.R.attr.theme,
        R.attr.theme
    };
    public static final int[] OVERLAY_ATTRS = {
        R.attr.materialThemeOverlay
    };

    @StyleRes
    public static int resolveThemeOverlayResId(@NonNull Context themedContext, AttributeSet attributeSet) {
        TypedArray typedArray = themedContext.obtainStyledAttributes(attributeSet, THEME_ATTRS);
        // A missing attribute yields 0, so a result of 0 means no theme is set.
        int themeResId = typedArray.getResourceId(0, 0);
        int attrThemeResId = typedArray.getResourceId(1, 0);
        typedArray.recycle();
        if (themeResId != 0) {
            return themeResId;
        }
        return attrThemeResId;
    }

    @StyleRes
    public static int readOverlayThemeResId(@NonNull Context themedContext, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray typedArray = themedContext.obtainStyledAttributes(attributeSet, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        return themeOverlayResId;
    }

    @NonNull
    public static Context wrap(@NonNull Context originalContext, @Nullable AttributeSet attributeSet, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        int overlayThemeResId = readOverlayThemeResId(originalContext, attributeSet, defStyleAttr, defStyleRes);
        // Skipping the wrap when the context already uses this overlay keeps the same wrapper from
        // being stacked twice.
        boolean alreadyWrapped = (originalContext instanceof ContextThemeWrapper) &&
            ((ContextThemeWrapper) originalContext).getThemeResId() == overlayThemeResId;
        if (overlayThemeResId == 0 || alreadyWrapped) {
            return originalContext;
        }
        Context contextThemeWrapper = new ContextThemeWrapper(originalContext, overlayThemeResId);
        int themeResId = resolveThemeOverlayResId(originalContext, attributeSet);
        if (themeResId != 0) {
            // Applied with force set to true, so the view's own theme overrides matching values
            // from the overlay.
            contextThemeWrapper.getTheme().applyStyle(themeResId, true);
        }
        return contextThemeWrapper;
    }
}
