/*
 * Sends images through Glide with one transformation each, a circle crop or rounded corners, via a
 * shared instance that holds no state.
 */
package utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Loads a URL, a file path or a resource id into an image view.
 */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void setImageCircle(Context context, Object image, ImageView view) {
        Glide.with(context).load(image).transform(new CircleCrop()).into(view);
    }

    public void setImageCustomRoundedCorners(Context context, Object image, int radiusDp, ImageView view) {
        // The radius is given in dp and turned into pixels first; for example, 8 dp at density 2
        // gives 16 px corners.
        Glide.with(context).load(image).transform(new RoundedCorners(DensityUtils.dip2px(context, radiusDp))).into(view);
    }
}
