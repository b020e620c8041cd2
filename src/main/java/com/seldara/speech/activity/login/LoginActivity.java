/*
 * Login screen that offers phone and email login in two tabs, plus Google sign-in. Google sign-in
 * starts only when the agreement checkbox is ticked. Its result returns through onActivityResult
 * under REQUEST_CODE_GOOGLE_SIGN_IN, and the account's email and ID token are posted with the
 * device id to the Google login endpoint. onSuccess stores the returned user data, posts a login
 * event on the event bus and closes the screen. A failed status leaves the screen open. initData
 * creates the sign-in client, so it has to run before any sign-in tap.
 */
package com.seldara.speech.activity.login;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import org.greenrobot.eventbus.EventBus;

import model.LoginEvent;
import model.ApiModel;

import utils.AppUtils;
import utils.UserInfoStore;
import utils.ToastUtils;
import utils.SignInHelper;
import utils.Logger;
import span.AgreementSpan;
import span.PolicySpan;
import base.BaseActivity;
import model.BaseModel;
import app.ui.binding.LoginBinding;
import com.flyco.tablayout.listener.CustomTabEntity;
import fragment.PhoneLoginFragment;
import fragment.EmailLoginFragment;
import com.seldara.speech.ResourceIds;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.seldara.speech.entity.AccountGoogleLoginEntity;
import com.seldara.speech.entity.LoginType;
import com.seldara.speech.entity.TabEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginBinding, BaseModel> {
    public ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public PhoneLoginFragment phoneLoginFragment;

    /**
     * Request code that ties the intent started in startGoogleSignIn to its result in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_GOOGLE_SIGN_IN = 9001;
    public GoogleSignInClient googleSignInClient;
    public FirebaseAuth firebaseAuth;

    public static void newInstance(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();

        googleSignInClient=SignInHelper.getInstance().initGoogleSignInClient(this);
        // Initialize Firebase Authentication
        firebaseAuth = FirebaseAuth.getInstance();
    }

    @Override
    public LoginBinding getViewBinding() {
        return LoginBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public BaseModel setModel() {
        return new ApiModel();
    }

    @Override
    public void initViews() {
        super.initViews();
        binding.include.imgBack.setOnClickListener(this::onBackClick);

        tabItems.add(new TabEntity(getString(ResourceIds.Strings.login_mobile_number)));
        tabItems.add(new TabEntity(getString(ResourceIds.Strings.login_email)));
        phoneLoginFragment = PhoneLoginFragment.newInstance();
        fragments.add(phoneLoginFragment);
        fragments.add(EmailLoginFragment.newInstance());
        // Tab titles and fragments are matched by index: tab 0 is phone login and tab 1 is email
        // login.
        binding.tabLayout.setTabData(tabItems, this, ResourceIds.Id.frame_layout, fragments);

        SpannableStringBuilder spanStr = new SpannableStringBuilder(getString(ResourceIds.Strings.login_tips));
        // Spans sit at fixed character offsets in the localized login_tips text: 18–22 and 23–27
        // for Chinese, 65–79 and 84–98 otherwise. Each range gets a click span and the accent
        // colour. Changing that text means moving these offsets, and text shorter than an end
        // offset makes setSpan throw.
        if (AppUtils.getSystemLanguage(this).equals("zh")) {
            spanStr.setSpan(new AgreementSpan(), 18, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(getColor(ResourceIds.Color.color_A38EFF)), 18, 22, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new PolicySpan(), 23, 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(getColor(ResourceIds.Color.color_A38EFF)), 23, 27, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spanStr.setSpan(new AgreementSpan(), 65, 79, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(getColor(ResourceIds.Color.color_A38EFF)), 65, 79, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new PolicySpan(), 84, 98, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(getColor(ResourceIds.Color.color_A38EFF)), 84, 98, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // LinkMovementMethod is what lets the click spans respond to taps.
        binding.tvLoginTips.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvLoginTips.setText(spanStr);
        // Tapping the tips text also toggles the agreement checkbox.
        binding.tvLoginTips.setOnClickListener(this::onAgreementTextClick);

        binding.tvGoogleSign.setOnClickListener(this::onGoogleSignInClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onAgreementTextClick(View v) {
        binding.checkbox.setChecked(!binding.checkbox.isChecked());
    }

    private void onGoogleSignInClick(View v) {
        // While the box is unticked, the tip text is shown as a toast instead of signing in.
        if (!isCheckBox()) {
            ToastUtils.showToast(getString(ResourceIds.Strings.login_tips));
            return;
        }
        startGoogleSignIn();
    }
    public final void loginWithGoogle(String email,String idToken) {
        // The Android id is sent as the device identifier alongside the Google credentials.
        String uuid = AppUtils.getAndroidId(this);
        Map<String,String> map=new HashMap<>();
        map.put("email",email);
        map.put("idToken",idToken);
        map.put("uuid",uuid);
        presenter.bind(this, new ApiModel());
        presenter.getData("/accounts/google_login",map);
    }

    public final void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, REQUEST_CODE_GOOGLE_SIGN_IN);
    }

    public boolean isCheckBox() {
        return binding.checkbox.isChecked();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_GOOGLE_SIGN_IN) {
            // getResult throws ApiException when sign-in did not succeed. Only SIGN_IN_FAILED gets
            // a toast; other codes, such as a cancelled sign-in, are only logged.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Logger.log("handleSignInResult: email- "+account.getEmail());
                Logger.log("handleSignInResult: id- "+account.getId());
                Logger.log("handleSignInResult: photoUrl- "+account.getPhotoUrl());
                Logger.log("handleSignInResult: GrantedScopes- "+account.getGrantedScopes());
                // Loading is shown only on this success path and is hidden when onSuccess handles
                // the login reply.
                showLoading();
                loginWithGoogle(account.getEmail(),account.getIdToken());
            } catch (ApiException e) {
                Logger.log("signInResult:failed code=" + e.getStatusCode());
               if(e.getStatusCode() == GoogleSignInStatusCodes.SIGN_IN_FAILED){
                   ToastUtils.showToast(getString(ResourceIds.Strings.install_or_update_google_play_services));
               }
            }
        }
    }

    @Override
    public void onSuccess(String api, Object data) {
        super.onSuccess(api, data);

        switch (api) {
            case "/accounts/google_login": {
                hideLoading();
                AccountGoogleLoginEntity result = (AccountGoogleLoginEntity) data;
                // A nonzero status or missing data saves nothing and leaves the user on this
                // screen.
                if (result.getStatus() != 0) {
                    // 登陆失败
                } else {
                    if (result.getData() != null) {
                        AccountGoogleLoginEntity.Data dataInfo = result.getData();
                        // Stores uid, nickname, email, an empty fourth field, token and login type
                        // GOOGLE_EMAIL. Only after that does it post the login event with value 1
                        // and close the screen.
                        UserInfoStore.saveUserInformation(this,dataInfo.getUid(),dataInfo.getNick()
                                ,dataInfo.getEmail(),"",dataInfo.getToken(),LoginType.GOOGLE_EMAIL);
                        EventBus.getDefault().post(new LoginEvent(1));
                        finish();
                    }
                }

                break;
            }
        }
    }

}
