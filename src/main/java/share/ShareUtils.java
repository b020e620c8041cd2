/*
 * Builds an Umeng share board for the calling activity and returns it unopened, so the caller must
 * still open it.
 */
package share;

import android.app.Activity;

import com.seldara.speech.ResourceIds;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * The share board of a result.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    /** The Douyin entries and a "copy link" button; taps go to the listener. */
    public static ShareAction shareUmeng(Activity activity, ShareBoardlistener listener) {
        // The custom button reaches the listener under the key "copy_link", which sets it apart
        // from the platform entries; one resource name serves as both its icon and its grey icon.
        return new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.BYTEDANCE, SHARE_MEDIA.BYTEDANCE_FRIENDS, SHARE_MEDIA.BYTEDANCE_PUBLISH)
                .addButton(activity.getString(ResourceIds.Strings.copy_link), "copy_link",
                        "umeng_socialize_menu_default", "umeng_socialize_menu_default")
                .setShareboardclickCallback(listener);
    }
}
