/*
 * Shows the stored nick, or not_logged_in when none is stored, and its rows open the sign-in,
 * about, privacy and terms screens. The nick is read in initData and again on every LoginEvent, so
 * a login finished on another screen shows here.
 */
package fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.seldara.speech.ResourceIds;
import com.seldara.speech.activity.login.LoginActivity;
import com.seldara.speech.activity.profile.AboutUsActivity;
import com.seldara.speech.activity.profile.PrivacyAgreementActivity;
import com.seldara.speech.activity.profile.UserServiceAgreementActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.ui.binding.ProfileHomeBinding;
import base.BaseFragment;
import model.ApiModel;
import model.BaseModel;
import model.LoginEvent;
import utils.UserInfoStore;

/**
 * The profile page of HomeActivity: the signed-in user's nick, sign-in, about, privacy and terms.
 */
public class ProfileHomeFragment extends BaseFragment<ProfileHomeBinding, BaseModel> {

    @Override
    public ProfileHomeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ProfileHomeBinding.inflate(inflater, container, false);
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initListeners() {
        binding.tvSign.setOnClickListener(v -> LoginActivity.newInstance(requireActivity()));
        binding.tvAboutUs.setOnClickListener(v -> AboutUsActivity.newInstance(requireActivity()));
        binding.tvPrivacyAgreement.setOnClickListener(v -> PrivacyAgreementActivity.newInstance(requireActivity()));
        binding.tvUserAgreement.setOnClickListener(v -> UserServiceAgreementActivity.newInstance(requireActivity()));
    }

    @Override
    public void initData() {
        showNick();
        // Undone in onDestroyView; the two must stay paired, because EventBus refuses to register
        // a subscriber that is already registered.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the posting thread; the login fragments post from onSuccess, which ApiModel calls on
     * the main thread, so the view can be set here.
     */
    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        showNick();
    }

    private void showNick() {
        String nick = UserInfoStore.getNick(requireContext());
        binding.tvNick.setText(nick != null ? nick : getString(ResourceIds.Strings.not_logged_in));
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
