package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import R1.ViewBinding;
import R1.ViewBindings;
import com.seldara.speech.ResourceIds;

/**
 * Holds the root layout plus the tab strip and the pager. Both children must exist, or bind
 * throws.
 */
public final class FragmentHistoryHomeBinding implements ViewBinding {
    @h.NonNull
    public final LinearLayout root;

    @h.NonNull
    public final SmartTabLayout tabLayout;

    @h.NonNull
    public final ViewPager viewPager;

    public FragmentHistoryHomeBinding(@h.NonNull LinearLayout root,
            @h.NonNull SmartTabLayout tabLayout,
            @h.NonNull ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @h.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @h.NonNull
    public static FragmentHistoryHomeBinding inflate(@h.NonNull LayoutInflater inflater) {
        // With no parent, layout attributes on the root element are not resolved against a
        // container, and the view is left detached.
        return inflate(inflater, null, false);
    }

    @h.NonNull
    public static FragmentHistoryHomeBinding inflate(@h.NonNull LayoutInflater inflater,
            @h.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(ResourceIds.Layout.fragment_history_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @h.NonNull
    public static FragmentHistoryHomeBinding bind(@h.NonNull View rootView) {
        int id;

        // The casts assume the view types. A child of another type, or a root that is not a
        // LinearLayout, fails with ClassCastException rather than the missing-view error.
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

        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
}
