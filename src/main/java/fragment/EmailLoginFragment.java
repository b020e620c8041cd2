/*
 * Checks the email form in order (email, then password, then the host's checkbox) and stops with a
 * toast at the first gap. It then posts both fields to /accounts/email_login behind a loading
 * view. The answer returns through onSuccess, which stores the user, posts a LoginEvent so other
 * pages refresh, and closes the login activity.
 */
package fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldara.speech.ResourceIds;
import com.seldara.speech.activity.login.LoginActivity;
import com.seldara.speech.entity.AccountGoogleLoginEntity;
import com.seldara.speech.entity.LoginType;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import app.ui.binding.LoginEmailBinding;
import base.BaseFragment;
import model.ApiModel;
import model.BaseModel;
import model.LoginEvent;
import utils.ToastUtils;
import utils.UserInfoStore;

/**
 * The email tab of the login screen: email and password to /accounts/email_login.
 */
public class EmailLoginFragment extends BaseFragment<LoginEmailBinding, BaseModel> {

    public static EmailLoginFragment newInstance() {
        return new EmailLoginFragment();
    }

    @Override
    public LoginEmailBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return LoginEmailBinding.inflate(inflater, container, false);
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initListeners() {
        binding.tvEmailLogin.setOnClickListener(this::onLoginClick);
    }

    private void onLoginClick(View v) {
        String email = binding.editEmailAddress.getText().toString().trim();
        // The email is trimmed, but the password is sent as typed, spaces included.
        String password = binding.editEmailPassword.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast(getString(ResourceIds.Strings.input_email_address));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showToast(getString(ResourceIds.Strings.input_email_password));
            return;
        }
        // Assumes the host is LoginActivity; any other host makes this cast throw.
        if (!((LoginActivity) requireActivity()).isCheckBox()) {
            ToastUtils.showToast(getString(ResourceIds.Strings.login_tips));
            return;
        }
        hideSoftInput();
        showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        presenter.bind(this, new ApiModel());
        presenter.getData("/accounts/email_login", map);
    }

    @Override
    public void onSuccess(String api, Object data) {
        super.onSuccess(api, data);
        // Loading is hidden for every answer, failed ones too, before the result is judged.
        hideLoading();
        AccountGoogleLoginEntity entity = (AccountGoogleLoginEntity) data;
        // A failed request arrives with status 0 but data null, so the data check is what rejects
        // it; the getActivity check covers a fragment that is already detached.
        if (entity.getStatus() == 0 && entity.getData() != null && getActivity() != null) {
            AccountGoogleLoginEntity.Data user = entity.getData();
            // Email login carries no phone, so an empty string is saved in its place.
            UserInfoStore.saveUserInformation(requireContext(), user.getUid(), user.getNick(),
                    user.getEmail(), "", user.getToken(), LoginType.EMAIL);
            EventBus.getDefault().post(new LoginEvent(1));
            getActivity().finish();
        }
    }
}
