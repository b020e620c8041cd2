/*
 * Gives each page a typed binding and model, a reused loading dialog and a helper to hide the
 * keyboard. Subclasses supply inflateBinding() and setModel() and fill in the init hooks. The view
 * is made in onCreateView, while the model and hooks wait for onViewCreated, so the hooks can use
 * both. Answers reach onSuccess, which by default only shows an error code.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;


import model.BaseModel;

/**
 * Base of every page: creates the binding as the fragment's view, creates the presenter, then runs
 * initViews(), initListeners() and initData(). Request results come back in onSuccess.
 */
public abstract class BaseFragment<VB extends ViewBinding, M extends BaseModel> extends Fragment
        implements BaseModel.ResultView {
    public VB binding;
    public M presenter;
    private Dialog loadingDialog;

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract M setModel();

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // inflateBinding() should not attach to the container, since the fragment system adds the
        // returned root itself.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view exists, so the presenter and the hooks always see a bound layout.
        presenter = setModel();
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void onSuccess(String path, Object entity) {
        // getContext() is null once the fragment is detached, and showError then does nothing.
        BaseView.showError(getContext(), entity);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            // requireContext() throws if the fragment is not attached at the first call.
            loadingDialog = BaseView.createLoading(requireContext());
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideSoftInput() {
        // The focused view is looked up on the host activity, since a fragment has no window of
        // its own.
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
