// Stand-in for Umeng share's UMImage (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, given as a resource. */
public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
