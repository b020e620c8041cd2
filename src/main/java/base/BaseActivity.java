/*
 * Gives each screen a typed binding and model, a loading dialog made on first use and a helper to
 * hide the keyboard. Subclasses supply getViewBinding() and setModel() and fill in the init hooks.
 * Answers reach onSuccess, which by default only shows an error code.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;


import model.BaseModel;

/**
 * Base of every screen: creates the binding, sets it as the content view, creates the presenter,
 * then runs initViews() and initData(). Request results come back in onSuccess.
 */
public abstract class BaseActivity<VB extends ViewBinding, M extends BaseModel> extends AppCompatActivity
        implements BaseModel.ResultView {
    public VB binding;
    public M presenter;
    private Dialog loadingDialog;

    public abstract VB getViewBinding();

    public abstract M setModel();

    public void initViews() {
    }

    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewBinding() must return an inflated binding; binding stays null until this line.
        binding = getViewBinding();
        setContentView(binding.getRoot());
        // The model is made after the content view, so initViews() and initData() can use both
        // binding and presenter.
        presenter = setModel();
        initViews();
        initData();
    }

    @Override
    public void onSuccess(String path, Object entity) {
        BaseView.showError(this, entity);
    }

    public void showLoading() {
        // Built on first use and reused, so repeated calls show one dialog.
        if (loadingDialog == null) {
            loadingDialog = BaseView.createLoading(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void hideSoftInput() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
