/*
 * Reports share failures from the share SDK as a short toast on the given activity.
 */
package callback;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Tells the user when a share from the activity fails.
 */
public class ShareCallback implements UMShareListener {
    private final Activity activity;

    public ShareCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(activity, String.valueOf(t.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
