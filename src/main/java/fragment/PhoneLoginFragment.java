/*
 * Runs the phone login in two requests: /accounts/send_code with the full number, then
 * /accounts/phone_login with the number and the typed code. The country code lives in
 * nationalFlag; it is shown on tvNationalFlag and changed through onPopNationalFlag by the popup
 * built in initViews. phone() joins it with the typed number. onSuccess tells the two answers
 * apart by path: send_code only moves focus, while a login answer stores the user, posts a
 * LoginEvent and closes the host.
 */
package fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldara.speech.FakeDataProvider;
import com.seldara.speech.ResourceIds;
import com.seldara.speech.activity.login.LoginActivity;
import com.seldara.speech.entity.AccountGoogleLoginEntity;
import com.seldara.speech.entity.BaseEntity;
import com.seldara.speech.entity.LoginType;
import com.seldara.speech.entity.NationalFlagEntity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import app.speech.adapter.NationalFlagAdapter;
import app.ui.binding.LoginPhoneBinding;
import base.BaseFragment;
import model.ApiModel;
import model.BaseModel;
import model.LoginEvent;
import utils.ToastUtils;
import utils.UserInfoStore;

/**
 * The phone tab of the login screen: the country code from a popup, the number, a code sent by
 * /accounts/send_code, then /accounts/phone_login with that code.
 */
public class PhoneLoginFragment extends BaseFragment<LoginPhoneBinding, BaseModel>
        implements NationalFlagAdapter.OnNationalFlagSelectListener {
    /**
     * Built once in initViews and reused; the tap listener only shows it.
     */
    public PopupWindow nationalFlagPopup;
    /** The country calling code, without its "+". */
    public String nationalFlag = "86";
    /** The phone of the login under way. */
    private String loginPhone;

    public static PhoneLoginFragment newInstance() {
        return new PhoneLoginFragment();
    }

    @Override
    public LoginPhoneBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return LoginPhoneBinding.inflate(inflater, container, false);
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initViews() {
        binding.tvNationalFlag.setText("+" + nationalFlag);
        NationalFlagAdapter adapter = new NationalFlagAdapter(requireContext(),
                FakeDataProvider.fakeNationalFlagDate(requireContext()));
        adapter.setPopNationalFlagListener(this);
        View view = LayoutInflater.from(requireContext()).inflate(ResourceIds.Layout.popup_national_flag, null);
        RecyclerView recycler = view.findViewById(ResourceIds.Id.recycler_national_flag);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(adapter);
        // focusable true lets the popup take input, and with outside touches enabled a tap outside
        // dismisses it.
        nationalFlagPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        nationalFlagPopup.setOutsideTouchable(true);
    }

    @Override
    public void initListeners() {
        // Opens under the country code view, 10 pixels lower.
        binding.tvNationalFlag.setOnClickListener(v -> nationalFlagPopup.showAsDropDown(v, 0, 10, Gravity.LEFT));
        binding.tvSendCode.setOnClickListener(this::onSendCodeClick);
        binding.tvPhoneLogin.setOnClickListener(this::onLoginClick);
    }

    @Override
    public void onPopNationalFlag(NationalFlagEntity entity) {
        // Replaces the code used by later phone() calls, then dismisses the list.
        nationalFlag = entity.getNational_flag();
        binding.tvNationalFlag.setText("+" + nationalFlag);
        nationalFlagPopup.dismiss();
    }

    /** The number with its country code, or null after the tip when it is empty. */
    private String phone() {
        String number = binding.editMobileNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showToast(getString(ResourceIds.Strings.input_mobile_number));
            return null;
        }
        // Example: nationalFlag "86" and a typed " 123 " give "+86123", because the number is
        // trimmed first.
        return "+" + nationalFlag + number;
    }

    private void onSendCodeClick(View v) {
        // Sending a code needs only a number: there is no checkbox check and no loading view.
        String phone = phone();
        if (phone == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        presenter.bind(this, new ApiModel());
        presenter.getData("/accounts/send_code", map);
    }

    private void onLoginClick(View v) {
        String phone = phone();
        if (phone == null) {
            return;
        }
        String code = binding.editVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(getString(ResourceIds.Strings.input_verification_code));
            return;
        }
        // The cast assumes LoginActivity hosts this fragment.
        if (!((LoginActivity) requireActivity()).isCheckBox()) {
            ToastUtils.showToast(getString(ResourceIds.Strings.login_tips));
            return;
        }
        hideSoftInput();
        showLoading();
        // Kept for onSuccess, so the saved phone is the one that was sent, even if the field is
        // edited while the request runs.
        loginPhone = phone;
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        presenter.bind(this, new ApiModel());
        presenter.getData("/accounts/phone_login", map);
    }

    @Override
    public void onSuccess(String api, Object data) {
        super.onSuccess(api, data);
        // ApiModel maps no class to send_code, so its answer parses as a plain BaseEntity; code 0
        // moves focus to the code field.
        if (api.equals("/accounts/send_code")) {
            if (((BaseEntity) data).getCode() == 0) {
                binding.editVerificationCode.requestFocus();
            }
            return;
        }
        // Only the login answer hides loading, since sending a code shows none.
        hideLoading();
        AccountGoogleLoginEntity entity = (AccountGoogleLoginEntity) data;
        // A failed login arrives with status 0 and data null, so the data check turns it away.
        if (entity.getStatus() == 0 && entity.getData() != null && getActivity() != null) {
            AccountGoogleLoginEntity.Data user = entity.getData();
            UserInfoStore.saveUserInformation(requireContext(), user.getUid(), user.getNick(),
                    user.getEmail(), loginPhone, user.getToken(), LoginType.PHONE_VERIFY);
            EventBus.getDefault().post(new LoginEvent(1));
            getActivity().finish();
        }
    }
}
