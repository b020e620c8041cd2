/*
 * Holds the views of an inflated history layout: a LinearLayout root, a SmartTabLayout and a
 * ViewPager. The inflate overloads build the tree and pass it to bind, which resolves the two
 * children by id in turn, tab layout first, and throws on the first one absent.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldara.speech.ResourceIds;

public final class FragmentHistoryHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final SmartTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public FragmentHistoryHomeBinding(@NonNull LinearLayout root,
            @NonNull SmartTabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shorthand with no parent: the root is inflated without container layout params and stays
     * detached.
     */
    @NonNull
    public static FragmentHistoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.Layout.fragment_history_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryHomeBinding bind(@NonNull View rootView) {
        int id;

        // Each lookup stores its id before searching, and a break jumps straight to the throw
        // below with that id, so a layout lacking both views reports tab_layout.
        missingId: {
            id = ResourceIds.Id.tab_layout;
            SmartTabLayout tabLayout = (SmartTabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.Id.view_pager;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentHistoryHomeBinding((LinearLayout) rootView, tabLayout, viewPager);
        }

        // getResourceName turns the numeric id into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
}
