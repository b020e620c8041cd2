// Stand-in for donkingliang's RefreshLayout (com.donkingliang.refresh), which no registry here serves.
package com.donkingliang.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame around the history list; the app calls nothing on it beyond being a view. */
public class RefreshLayout extends FrameLayout {
    /**
     * There is no pull-to-refresh gesture here, unlike the library's layout.
     */
    public RefreshLayout(Context context) {
        super(context);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
