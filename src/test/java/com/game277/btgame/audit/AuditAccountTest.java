/*
 * Drives the audit login activity and the user page under Robolectric against the audit stub
 * server, which is started before and stopped after each test. Each test opens the audit main
 * activity and reaches login through the account icon; the helpers type into fields and click, and
 * a result is read from the toast it shows. The tests cover login field checks and remembered
 * accounts, the order of registration checks and the agreement box, password reset with the code
 * the stub records for an account, and the user page's nickname, phone, password and logout.
 * Server-side changes such as a new account or password carry on to later steps of the same test.
 */
package com.game277.btgame.audit;

import static com.game277.btgame.audit.AuditTestSupport.back;
import static com.game277.btgame.audit.AuditTestSupport.click;
import static com.game277.btgame.audit.AuditTestSupport.launch;
import static com.game277.btgame.audit.AuditTestSupport.openAuditMain;
import static com.game277.btgame.audit.AuditTestSupport.page;
import static com.game277.btgame.audit.AuditTestSupport.toast;
import static com.game277.btgame.audit.AuditTestSupport.type;
import static com.game277.btgame.audit.AuditTestSupport.views;
import static com.game277.btgame.audit.AuditTestSupport.waitFor;
import static com.game277.btgame.audit.AuditTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.AuditUserModel;
import com.bytedance.bdtracker.AppSettings;
import com.game277.btgame.R;
import com.game277.stub.AuditApi;
import com.sy277.app.appstore.audit.view.login.AuditLoginActivity;
import com.sy277.app.appstore.audit.view.login.AuditLoginFragment;
import com.sy277.app.appstore.audit.view.login.AuditRegisterFragment;
import com.sy277.app.appstore.audit.view.login.AuditResetPasswordFragment;
import com.sy277.app.appstore.audit.view.main.AuditMainActivity;
import com.sy277.app.appstore.audit.view.main.AuditMainFragment;
import com.sy277.app.appstore.audit.view.user.AuditModifyPasswordFragment;
import com.sy277.app.appstore.audit.view.user.AuditUserMainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Log in, register, reset the password and the user page, with their rules. */
@RunWith(RobolectricTestRunner.class)
public class AuditAccountTest {
    /**
     * Each test reopens this activity in setup and uses it to reach both the login screen and the
     * user page.
     */
    private AuditMainActivity main;

    @Before
    public void setUp() throws Exception {
        AuditTestSupport.startServer();
        main = openAuditMain("1");
        page(main, AuditMainFragment.class);
    }

    @After
    public void tearDown() {
        AuditTestSupport.stopServer();
    }

    private ImageView accountIcon() {
        List<ImageView> icons = views(main.findViewById(R.id.fl_indicator_layout), ImageView.class);
        // The account icon is the second-to-last ImageView in the indicator layout; with four
        // icons that is index 2, so changing the icons' order or count changes which one is
        // tapped.
        return icons.get(icons.size() - 2);
    }

    /** the account icon, logged out: the login screen */
    private AuditLoginActivity openLogin() {
        click(accountIcon());
        // launch takes the activity that main started in response to the tap.
        AuditLoginActivity login = launch(AuditLoginActivity.class, main);
        page(login, AuditLoginFragment.class);
        return login;
    }

    private void logIn(AuditLoginActivity login, String username, String password) {
        type(login.findViewById(R.id.et_username), username);
        type(login.findViewById(R.id.et_password), password);
        // Does not wait for the result; callers wait for the toast or for the login state.
        click(login.findViewById(R.id.btn_login));
    }

    private EditText dialogEdit() {
        // The nickname and phone dialogs each have one text field, so the first EditText of the
        // latest dialog is the one to type into.
        return views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).get(0);
    }

    @Test
    public void logInChecksFieldsAndPasswordAndRemembersTheAccount() {
        AuditLoginActivity login = openLogin();
        // The history button stays hidden while no account has been remembered.
        assertEquals(View.GONE, login.findViewById(R.id.btn_history_account).getVisibility());
        click(login.findViewById(R.id.btn_login));
        // With both fields empty, the username is checked first; once it is filled, the password
        // check fires next.
        assertEquals("请输入用户名", toast());
        type(login.findViewById(R.id.et_username), "alice");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入密码", toast());
        logIn(login, "alice", "wrong99");
        waitForToast("用户名或密码错误");
        // A rejected password leaves the audit user logged out.
        assertFalse(AuditUserModel.getInstance().isLogin());

        click(login.findViewById(R.id.cb_password_visible_phone));
        // Ticking the eye box makes the password field show plain text.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, ((EditText) login.findViewById(R.id.et_password)).getInputType());
        logIn(login, "alice", "alice123");
        waitForToast("登录成功");
        assertTrue(login.isFinishing());
        assertTrue(UserInfoModel.getInstance().isLogin());
        // A successful audit login marks both UserInfoModel and AuditUserModel as logged in; 1001
        // is the uid the stub gives this account.
        assertEquals(1001, AuditUserModel.getInstance().getUser().getUid());

        // the next login screen offers the account used
        AuditUserModel.getInstance().logout();
        login = openLogin();
        assertEquals("alice", ((TextView) login.findViewById(R.id.et_username)).getText().toString());
        // The field is cleared so that picking the first history entry must fill it in again.
        type(login.findViewById(R.id.et_username), "");
        click(login.findViewById(R.id.btn_history_account));
        AlertDialog accounts = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(accounts.getListView()).performItemClick(0);
        assertEquals("alice", ((TextView) login.findViewById(R.id.et_username)).getText().toString());
    }

    @Test
    public void registerFollowsItsRulesAndLogsIn() {
        AuditLoginActivity login = openLogin();
        click(login.findViewById(R.id.btn_register));
        AuditRegisterFragment register = page(login, AuditRegisterFragment.class);
        View root = register.getView();
        View button = root.findViewById(R.id.btn_register);
        type(root.findViewById(R.id.et_register_account), "abc");
        click(button);
        // Registration checks one rule per click, in this order: account length 6 to 16, no
        // Chinese characters in the password, password length 6 to 18, confirmation present, then
        // confirmation matching.
        assertEquals("请输入6-16位字母或数字账号", toast());
        type(root.findViewById(R.id.et_register_account), "tester01");
        type(root.findViewById(R.id.et_register_account_password), "密码abcdef");
        click(button);
        assertEquals("密码不支持中文", toast());
        type(root.findViewById(R.id.et_register_account_password), "12345");
        click(button);
        assertEquals("请输入6-18位密码", toast());
        type(root.findViewById(R.id.et_register_account_password), "secret1");
        click(button);
        assertEquals("请再次输入密码", toast());
        type(root.findViewById(R.id.et_register_account_password_confirm), "secret2");
        click(button);
        assertEquals("两次密码不一致", toast());
        type(root.findViewById(R.id.et_register_account_password_confirm), "secret1");

        // the agreement: unchecked disables registering; returning from its page checks it again
        click(root.findViewById(R.id.tv_register_agreement));
        assertFalse(button.isEnabled());
        click(root.findViewById(R.id.tv_user_agreement));
        // Tapping the user agreement starts an activity whose "url" extra is the agreement
        // address.
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(AppSettings.USER_AGREEMENT_URL, agreement.getStringExtra("url"));
        // A RESULT_OK return is simulated, and idling lets the fragment handle it and tick the box
        // again.
        shadowOf(login).receiveResult(agreement, Activity.RESULT_OK, null);
        AuditTestSupport.idle();
        assertTrue(button.isEnabled());

        click(button);
        waitForToast("注册成功");
        // A successful registration logs the new account in and finishes the login screen.
        assertTrue(login.isFinishing());
        assertEquals("tester01", AuditUserModel.getInstance().getUser().getUsername());

        AuditUserModel.getInstance().logout();
        login = openLogin();
        click(login.findViewById(R.id.btn_register));
        root = page(login, AuditRegisterFragment.class).getView();
        type(root.findViewById(R.id.et_register_account), "tester01");
        type(root.findViewById(R.id.et_register_account_password), "another1");
        type(root.findViewById(R.id.et_register_account_password_confirm), "another1");
        click(root.findViewById(R.id.btn_register));
        // The stub keeps the account registered earlier in this test, so registering the same name
        // again is refused.
        waitForToast("该账号已被注册");
    }

    @Test
    public void resetPasswordNeedsTheCodeSentToThePhone() {
        AuditLoginActivity login = openLogin();
        click(login.findViewById(R.id.btn_forget_password));
        View root = page(login, AuditResetPasswordFragment.class).getView();
        type(root.findViewById(R.id.et_account), "bob");
        click(root.findViewById(R.id.tv_send_code));
        // An account with no bound phone cannot receive a code.
        waitForToast("该账号未绑定手机，请联系客服");
        type(root.findViewById(R.id.et_account), "alice");
        click(root.findViewById(R.id.tv_send_code));
        waitForToast("验证码已发送");
        // The stub records each sent code under a key made from the purpose and the account.
        String code = AuditApi.sentCode("reset:alice");
        assertNotNull(code);
        // Picks a wrong code that surely differs from the real one: 654321 if the real code is
        // 123456, otherwise 123456.
        type(root.findViewById(R.id.et_verification_code), code.equals("123456") ? "654321" : "123456");
        type(root.findViewById(R.id.et_password), "newpass1");
        click(root.findViewById(R.id.btn_complete));
        waitForToast("验证码错误");
        type(root.findViewById(R.id.et_verification_code), code);
        click(root.findViewById(R.id.btn_complete));
        waitForToast("密码重置成功");
        // A successful reset returns to the login page, where the old password must then fail.
        page(login, AuditLoginFragment.class);
        logIn(login, "alice", "alice123");
        waitForToast("用户名或密码错误");
        logIn(login, "alice", "newpass1");
        waitForToast("登录成功");
    }

    @Test
    public void userPageChangesNicknamePhoneAndPasswordAndLogsOut() {
        logIn(openLogin(), "bob", "bob123");
        // logIn does not wait, so the test waits for the login before the account icon will lead
        // to the user page.
        waitFor("login", () -> UserInfoModel.getInstance().isLogin());
        click(accountIcon());
        View root = page(main, AuditUserMainFragment.class).getView();
        assertTrue(((TextView) root.findViewById(R.id.tv_username)).getText().toString().equals("bob"));

        click(root.findViewById(R.id.ll_nickname));
        type(dialogEdit(), "博博");
        // The positive button submits the dialog's text to the server.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("nickname", () -> "博博".equals(((TextView) root.findViewById(R.id.tv_nickname)).getText().toString()));

        click(root.findViewById(R.id.ll_bind_phone));
        type(dialogEdit(), "123");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // A three-digit number is refused as a phone number.
        waitForToast("请输入正确的手机号");
        click(root.findViewById(R.id.ll_bind_phone));
        type(dialogEdit(), "13800000001");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The stub already has this number bound to another account.
        waitForToast("该手机号已绑定其他账号");
        click(root.findViewById(R.id.ll_bind_phone));
        type(dialogEdit(), "13900000002");
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("phone", () -> "13900000002".equals(((TextView) root.findViewById(R.id.tv_mobile)).getText().toString()));

        click(root.findViewById(R.id.ll_modify_password));
        View modify = page(main, AuditModifyPasswordFragment.class).getView();
        // A made-up code entered before any code is sent is rejected.
        type(modify.findViewById(R.id.et_verification_code), "000000");
        type(modify.findViewById(R.id.et_new_pay_password), "bobnew1");
        click(modify.findViewById(R.id.btn_confirm));
        waitForToast("验证码错误");
        click(modify.findViewById(R.id.tv_send_code));
        waitForToast("验证码已发送");
        // The code is sent to the phone bound just above, so it is looked up under that number.
        type(modify.findViewById(R.id.et_verification_code), AuditApi.sentCode("phone:13900000002"));
        click(modify.findViewById(R.id.btn_confirm));
        waitForToast("修改成功");
        page(main, AuditUserMainFragment.class);

        // root still belongs to the user page, which came back to the top after the password
        // change.
        click(root.findViewById(R.id.btn_logout));
        waitForToast("已退出登录");
        page(main, AuditMainFragment.class);
        assertFalse(UserInfoModel.getInstance().isLogin());
        // The changed password is the one that now logs in.
        logIn(openLogin(), "bob", "bobnew1");
        waitForToast("登录成功");
    }
}
