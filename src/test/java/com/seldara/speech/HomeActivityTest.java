/*
 * Starts the stub server, brings HomeActivity up to visible, and waits until the first page's
 * record list holds more than one entry. It then checks that the pager adapter and the tab strip
 * each have one entry per page, with tab texts matching the titles in order. Finally it prints the
 * visible text and renders the decor view to a PNG. The second test checks that the share callback
 * activity is exported and finishes right after setup.
 */
package com.seldara.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.seldara.speech.douyinapi.DouYinEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

import app.timbre.ui.TimbreFragment;

/**
 * The start: with the backend stand-in running, the launcher shows one tab per page. Also prints
 * its text and saves target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void launcherShowsOneTabPerPage() throws Exception {
        TestServer.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().visible().get();
        // Records load asynchronously, and idleUntil keeps running the main looper so the callback
        // that fills timbreRecords can run.
        TestServer.idleUntil(() -> ((TimbreFragment) activity.pages.get(0)).timbreRecords.size() > 1);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        SmartTabLayout tabs = activity.findViewById(R.id.tab_layout);
        // The test treats the tab layout's first child as the strip holding one text view per tab.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        assertEquals(activity.pages.size(), pager.getAdapter().getCount());
        assertEquals(activity.pages.size(), strip.getChildCount());
        for (int i = 0; i < strip.getChildCount(); i++) {
            // Titles are compared as strings because the titles list may hold any CharSequence.
            assertEquals(activity.titles.get(i).toString(), ((TextView) strip.getChildAt(i)).getText().toString());
        }

        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collectText(root, text);
        System.out.println("HomeActivity shows:" + text);
        // Measuring and laying out at exactly 1080 by 1920 makes the view tree match the bitmap,
        // so draw covers the whole image.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shareCallbackIsRegisteredAndCloses() throws Exception {
        DouYinEntryActivity callback = Robolectric.buildActivity(DouYinEntryActivity.class).setup().get();
        assertTrue(callback.getPackageManager().getActivityInfo(callback.getComponentName(), 0).exported);
        assertTrue(callback.isFinishing());
    }

    private static void collectText(View view, StringBuilder text) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty text views are left out so the printout lists only visible wording.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
