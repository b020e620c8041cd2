/*
 * Checks ThemeOverlayWrapper.wrap against an app-themed context in three cases. Attributes with no
 * overlay give back the same context. An overlay attribute gives a wrapper carrying that overlay
 * style and its colors. Wrapping that result again with the same overlay returns it unchanged.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Theme overlay: a view's materialThemeOverlay themes its context; without one the context is kept. */
@RunWith(RobolectricTestRunner.class)
public class ThemeOverlayWrapperTest {
    @Test
    public void wrapAppliesOnlyAGivenOverlay() {
        // Wrapped in the app theme so overlay attributes resolve against it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.seldara.speech.R.style.Theme_MyApplication);
        AttributeSet plain = Robolectric.buildAttributeSet().build();
        // A set with no attributes must give back the very same instance, not a copy.
        assertSame(context, ThemeOverlayWrapper.wrap(context, plain, 0, 0));

        AttributeSet withOverlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Toolbar.Primary")
                .build();
        Context themed = ThemeOverlayWrapper.wrap(context, withOverlay, 0, 0);
        // The result must be a ContextThemeWrapper whose theme resource is the overlay style
        // itself.
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Toolbar_Primary,
                ((ContextThemeWrapper) themed).getThemeResId());
        // the overlay sets colorControlNormal to colorOnPrimary, white in the app's theme
        assertEquals(Color.WHITE, themed.obtainStyledAttributes(new int[] {R.attr.colorControlNormal}).getColor(0, 0));
        // Wrapping a context that already carries this overlay must not add another layer.
        assertSame(themed, ThemeOverlayWrapper.wrap(themed, withOverlay, 0, 0));
    }
}
