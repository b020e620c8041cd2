// Stand-in for pager2banner's Banner (com.to.aboomy.pager2banner), which no registry here serves.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/** A ViewPager2 in a frame, whose neighbouring pages can show at its sides. */
public class Banner extends FrameLayout {
    private final ViewPager2 viewPager;
    private final CompositePageTransformer transformers = new CompositePageTransformer();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setPageTransformer(transformers);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager.setAdapter(adapter);
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    /** Leaves the given widths at the start and end for the neighbouring pages to show in. */
    public void setPageMargin(int startWidth, int endWidth) {
        // Pads only the sides, whatever the orientation; the library's Banner pads the top and
        // bottom instead when the pager is vertical.
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        pages.setPadding(startWidth, 0, endWidth, 0);
        pages.setClipToPadding(false);
        viewPager.setOffscreenPageLimit(1);
    }

    public void addPageTransformer(ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
    }

    /** This stand-in never turns pages by itself, so only false is meaningful. */
    public void setAutoPlay(boolean autoPlay) {
    }

    public void setOuterPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        viewPager.registerOnPageChangeCallback(callback);
    }
}
