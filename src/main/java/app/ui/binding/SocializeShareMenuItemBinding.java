/*
 * Binds one share menu item layout: a root LinearLayout holding a SocializeImageView and a
 * TextView. inflate creates the layout and calls bind. bind finds both children by id or throws
 * naming the one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldara.speech.ResourceIds;
import com.umeng.socialize.shareboard.SocializeImageView;

/**
 * Both views and the root are final, set once by the constructor; unlike the screen bindings here
 * there is no included layout and no main field.
 */
public final class SocializeShareMenuItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SocializeImageView socializeImageView;

    @NonNull
    public final TextView socializeTextView;

    public SocializeShareMenuItemBinding(@NonNull LinearLayout rootView,
            @NonNull SocializeImageView socializeImageView, @NonNull TextView socializeTextView) {
        this.rootView = rootView;
        this.socializeImageView = socializeImageView;
        this.socializeTextView = socializeTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SocializeShareMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachRoot stays false so the item root itself is returned, with parent only supplying
        // layout params; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(ResourceIds.Layout.socialize_share_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SocializeShareMenuItemBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found
        int id;
        // id is set before each lookup, so a break leaves it on the missing view; if the image
        // view is absent, the text view is never checked.
        missingId: {
            id = ResourceIds.Id.socialize_image_view;
            // The child under this id must be a SocializeImageView, or the generic lookup's cast
            // throws ClassCastException.
            SocializeImageView socializeImageView = ViewBindings.findChildViewById(rootView, id);
            if (socializeImageView == null) {
                break missingId;
            }

            id = ResourceIds.Id.socialize_text_view;
            TextView socializeTextView = ViewBindings.findChildViewById(rootView, id);
            if (socializeTextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // both children were found.
            return new SocializeShareMenuItemBinding((LinearLayout) rootView, socializeImageView,
                    socializeTextView);
        }
        // Resolves the failing id to its name, such as "…:id/socialize_text_view", which the
        // thrown NullPointerException then reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
