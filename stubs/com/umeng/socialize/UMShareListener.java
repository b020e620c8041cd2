// Stand-in for Umeng share's UMShareListener (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Told how a share ended. */
public interface UMShareListener {
    /**
     * Only onError is declared; Umeng's interface also has onStart, onResult and onCancel.
     */
    void onError(SHARE_MEDIA platform, Throwable t);
}
