/*
 * Runs a username-and-password login screen. bindView prefills the last username and shows the
 * history button only when used accounts exist. onClick checks the trimmed fields and hands them
 * to login, which calls the view model; on a response with data it stores the account and user
 * through AuditUserModel and pops the screen. The history button opens a dialog that fills the
 * username field, and the register and forgot-password links push their own fragments on top.
 */
package com.sy277.app.appstore.audit.view.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.bytedance.bdtracker.ToastUtils;
import com.bytedance.bdtracker.AuditUserModel;
import com.bytedance.bdtracker.RequestCallback;
import com.bytedance.bdtracker.EventKeys;
import com.game277.btgame.R;
import com.sy277.app.appstore.audit.data.model.user.LhhUserInfoVo;
import com.sy277.app.appstore.audit.vm.login.AuditLoginViewModel;
import com.sy277.app.base.BaseFragment;

import java.util.List;

public class AuditLoginFragment extends BaseFragment<AuditLoginViewModel> implements View.OnClickListener {
    private AppCompatEditText usernameEdit;
    private AppCompatEditText passwordEdit;
    private ImageView historyButton;
    private CheckBox passwordVisibleCheck;
    private Button loginButton;
    private TextView registerText;
    private TextView forgetPasswordText;
    private ImageView logoImage;

    /**
     * Kept as a field so that one listener instance handles the visibility checkbox.
     */
    CompoundButton.OnCheckedChangeListener passwordVisibleListener = (buttonView, isChecked) -> onPasswordVisibleChanged(buttonView, isChecked);

    public static AuditLoginFragment newInstance() {
        // Arguments are set to an empty Bundle; nothing here reads them.
        AuditLoginFragment auditLoginFragment = new AuditLoginFragment();
        Bundle bundle = new Bundle();
        auditLoginFragment.setArguments(bundle);
        return auditLoginFragment;
    }

    @Override
    public Object getStateEventKey() {
        return EventKeys.AUDIT_LOGIN;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        showSuccess();
        initActionBackBarAndTitle("");
        setTitleBottomLine(View.GONE);
        bindView();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_audit_login;
    }

    @Override
    public int getContentResId() {
        return R.id.ll_content_layout;
    }

    /**
     * 选择密码是否可见状态
     */
    private void onPasswordVisibleChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the password checkbox id is handled; any other id is ignored.
        switch (buttonView.getId()) {
            case R.id.cb_password_visible_phone:
                CBCheckChange(passwordEdit, isChecked);
                break;
            default:
                break;
        }
    }

    /**
     * Both branches keep TYPE_CLASS_TEXT and change only the password variation. The cursor is
     * then put back at the end of the text.
     */
    private void CBCheckChange(EditText editText, boolean isChecked) {
        if (isChecked) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        editText.setSelection(editText.getText().length());
    }

    private void bindView() {
        //输入框
        usernameEdit = (AppCompatEditText) findViewById(R.id.et_username);
        passwordEdit = (AppCompatEditText) findViewById(R.id.et_password);
        //历史账号
        historyButton = (ImageView) findViewById(R.id.btn_history_account);
        //密码可见
        passwordVisibleCheck = (CheckBox) findViewById(R.id.cb_password_visible_phone);
        //登录
        loginButton = (Button) findViewById(R.id.btn_login);
        //注册
        registerText = (TextView) findViewById(R.id.btn_register);
        //忘记密码
        forgetPasswordText = (TextView) findViewById(R.id.btn_forget_password);

        logoImage = (ImageView)findViewById(R.id.iv_login_logo);
        logoImage.setOnClickListener(v -> onLogoClick(v));

        // Login, register, history and forgot-password taps all go through onClick, while the logo
        // uses its own lambda.
        loginButton.setOnClickListener(this);

        registerText.setOnClickListener(this);

        historyButton.setOnClickListener(this);
        forgetPasswordText.setOnClickListener(this);

        passwordVisibleCheck.setOnCheckedChangeListener(passwordVisibleListener);


        // A non-empty value from AuditUserModel.getInstance().getLastUsername() prefills the username, with the cursor placed after
        // it.
        String username = AuditUserModel.getInstance().getLastUsername();
        if (!TextUtils.isEmpty(username)) {
            usernameEdit.setText(username);
            usernameEdit.setSelection(usernameEdit.getText().length());
        }

        List<String> accounts = AuditUserModel.getInstance().getUsedAccounts();

        // The history button is shown only for a non-null, non-empty account list. The list is
        // read again when the button is tapped.
        if (accounts != null && accounts.size() != 0) {
            historyButton.setVisibility(View.VISIBLE);
        } else {
            historyButton.setVisibility(View.GONE);
        }
    }

    private void login(final String username, String password) {
        // With no view model the call does nothing, and no loading indicator is shown.
        if(mViewModel != null) {
            mViewModel.login(username, password, new RequestCallback<LhhUserInfoVo>() {
                @Override
                public void onSuccess(LhhUserInfoVo data) {
                    // Success is decided by getData() alone. The username and data are stored
                    // through AuditUserModel before pop() closes this screen. A null response gives no
                    // feedback.
                    if(data != null && data.getData() != null) {
                        ToastUtils.show(getS(R.string.dengluchenggong));
                        AuditUserModel.getInstance().rememberAccount(username);
                        AuditUserModel.getInstance().login(data.getData());
                        pop();
                    } else if (data != null) {
                        // A response without data shows its server message, whatever its state.
                        ToastUtils.show(_mActivity, data.getMsg());
                    }
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    loadingComplete();
                }

                @Override
                public void onBefore() {
                    // onBefore shows the loading indicator and onAfter clears it, bracketing the
                    // request.
                    super.onBefore();
                    loading(AuditLoginFragment.this.getS(R.string.zhengzaidengludian));
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Both fields are trimmed before the checks and before sending. A username of only
                // spaces shows the hint, and a password entered as " abc " is sent as abc.
                String username = usernameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.show(_mActivity, usernameEdit.getHint());
                    return;
                }

                String password = passwordEdit.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show(_mActivity, passwordEdit.getHint());
                    return;
                }
                login(username, password);
                break;
            case R.id.btn_history_account:
                showLoggedAccount();
                break;
            case R.id.btn_register:
                // The register and reset pages are pushed as new fragments with start.
                start(new AuditRegisterFragment());
                break;
            case R.id.btn_forget_password:
                start(new AuditResetPasswordFragment());
                break;
        }
    }

    private void onLogoClick(View v) {
        // The logo closes this screen through pop, the same call used after a successful login.
        pop();
    }

    private void onAccountSelected(final String[] accounts, DialogInterface dialog, int which) {
        // which is the index of the tapped row and matches the array built in showLoggedAccount.
        // The cursor then moves to the end.
        usernameEdit.setText(accounts[which]);
        usernameEdit.setSelection(usernameEdit.getText().length());
    }

    public void showLoggedAccount() {
        // The account list is read at tap time and copied into an array for setItems. A null or
        // empty list shows no dialog.
        List<String> accounts = AuditUserModel.getInstance().getUsedAccounts();
        if (accounts != null && accounts.size() != 0) {
            final String[] accountArr = accounts.toArray(new String[accounts.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(_mActivity);
            builder.setTitle(getS(R.string.qingxuanzezhanghao))
                    .setItems(accountArr, (dialog, which) -> onAccountSelected(accountArr, dialog, which))
                    .create()
                    .show();
        }
    }
}
