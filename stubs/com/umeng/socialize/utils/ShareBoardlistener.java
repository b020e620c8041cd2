// Stand-in for Umeng share's ShareBoardlistener (com.umeng.socialize), which no registry here serves.
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/** Told which share board entry was tapped; share_media is null for a button the app added. */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media);
}
