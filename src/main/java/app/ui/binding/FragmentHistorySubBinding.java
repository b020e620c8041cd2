/*
 * Holds the views of an inflated history list layout: a LinearLayout root with a NestedScrollView,
 * a SwipeRecyclerView, a RefreshLayout and a TextView. The inflate overloads create the tree and
 * defer to bind, which resolves the four children by id in a fixed order and builds the holder
 * only when every one is present; otherwise it throws naming the first id missing.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.donkingliang.refresh.RefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.seldara.speech.ResourceIds;

public final class FragmentHistorySubBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final SwipeRecyclerView recyclerHistory;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final TextView tvNoData;

    public FragmentHistorySubBinding(@NonNull LinearLayout root,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull SwipeRecyclerView recyclerHistory,
            @NonNull RefreshLayout refreshLayout,
            @NonNull TextView tvNoData) {
        this.root = root;
        this.nestedScrollView = nestedScrollView;
        this.recyclerHistory = recyclerHistory;
        this.refreshLayout = refreshLayout;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentHistorySubBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the one-argument form never attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistorySubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here whatever attachToParent says, so the root is not added twice;
        // the addView below does the attaching when it is requested.
        View root = inflater.inflate(ResourceIds.Layout.fragment_history_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistorySubBinding bind(@NonNull View rootView) {
        int id;

        // Lookups run in declaration order; the labelled block lets any failed check skip the
        // constructor and fall through to the throw with id still set.
        missingId: {
            id = ResourceIds.Id.nested_scroll_view;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = ResourceIds.Id.recycler_history;
            SwipeRecyclerView recyclerHistory = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerHistory == null) {
                break missingId;
            }

            id = ResourceIds.Id.refresh_layout;
            RefreshLayout refreshLayout = (RefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_no_data;
            // The result is cast to the field's type, so a view with this id but another class
            // throws ClassCastException rather than being reported as missing.
            TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            return new FragmentHistorySubBinding((LinearLayout) rootView, nestedScrollView, recyclerHistory, refreshLayout, tvNoData);
        }

        throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    }
}
