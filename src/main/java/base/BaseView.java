/*
 * Builds the loading dialog and shows answer errors for both base classes, so the two behave the
 * same.
 */
package base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.seldara.speech.ResourceIds;
import com.seldara.speech.entity.BaseEntity;

import utils.ToastUtils;

/**
 * What BaseActivity and BaseFragment share: the loading dialog and the error of an answer.
 */
final class BaseView {
    private BaseView() {
    }

    static Dialog createLoading(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(LayoutInflater.from(context).inflate(ResourceIds.Layout.layout_loading, null));
        // Not cancelable, so back presses and outside taps don't close it; only hideLoading()
        // does.
        dialog.setCancelable(false);
        return dialog;
    }

    /** An answer with a non-zero code shows its error. */
    static void showError(Context context, Object entity) {
        // A null context, an answer that is not a BaseEntity, or code 0 shows nothing.
        if (context != null && entity instanceof BaseEntity && ((BaseEntity) entity).getCode() != 0) {
            ToastUtils.showErrorMsg(context, ((BaseEntity) entity).getCode(), ((BaseEntity) entity).getMessage());
        }
    }
}
