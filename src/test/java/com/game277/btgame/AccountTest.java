/*
 * Drives the account screens end to end under Robolectric against a stub server that is started
 * fresh before each test and stopped after it. Each test starts logged out or logs a seeded user
 * in directly, then opens the coin activity on its me tab. From there it follows each screen the
 * app starts with next, types and taps as a user would, and waits on toasts or view text wherever
 * the answer comes from the server. Assertions check both what the screens show and the session
 * held by UserInfoModel. Some also read the stub's records of issued codes and submitted feedback.
 */
package com.game277.btgame;

import static com.game277.btgame.AccountScreens.loginAs;
import static com.game277.btgame.AccountScreens.next;
import static com.game277.btgame.AccountScreens.startServer;
import static com.game277.btgame.AccountScreens.tap;
import static com.game277.btgame.AccountScreens.tapText;
import static com.game277.btgame.AccountScreens.text;
import static com.game277.btgame.AccountScreens.type;
import static com.game277.btgame.AccountScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bytedance.bdtracker.UserInfoModel;
import com.bytedance.bdtracker.EventKeys;
import com.game277.stub.AccountApi;
import com.game277.stub.StubServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mvvm.event.LiveBus;
import com.sy277.app.appstore.coin.CoinMainActivity;
import com.sy277.app.base.BaseFragment;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.sy277.app.core.view.FragmentHolderActivity;
import com.sy277.app.core.view.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The main-app account, reached as the app reaches it: the coin section's "me" tab (MainActivity's tab 5). */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Kept in a field so tests can pause and resume the coin activity after another screen changes
     * the session, and can start further screens from it.
     */
    private ActivityController<CoinMainActivity> coin;

    @Before
    public void setUp() throws Exception {
        // startServer also logs out, so every test begins with no session, whatever the previous
        // test left.
        startServer();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /** The coin section on its "me" tab. */
    private View coinMe() {
        // setup brings the activity to resumed. Selecting the me item then swaps in that tab, and
        // idle lets the change and its layout run before the decor view is read.
        coin = Robolectric.buildActivity(CoinMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CoinMainActivity.class)).setup();
        ((BottomNavigationView) coin.get().findViewById(com.sy277.app.R.id.bnvCoin)).setSelectedItemId(R.id.coin_me);
        AccountScreens.idle();
        return coin.get().getWindow().getDecorView();
    }

    private static BaseFragment<?> page(FragmentHolderActivity activity) {
        // After each navigation inside the holder, the top fragment is the new page, so tests call
        // this again rather than reuse an earlier root view.
        return (BaseFragment<?>) activity.getTopFragment();
    }

    @Test
    public void loginChecksTheFieldsAndThePasswordAndStartsTheSession() {
        View me = coinMe();
        assertEquals("未登录", text(me, R.id.tvUsername));
        tap(me, R.id.vUserAction);
        FragmentHolderActivity holder = next(FragmentHolderActivity.class);
        View login = page(holder).getRootView();

        // Empty fields are caught before any request, first the username and then the password,
        // each with an immediate toast, so plain assertEquals needs no wait.
        tap(login, R.id.btn_login);
        assertEquals("请输入用户名/手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "alice");
        tap(login, R.id.btn_login);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_password, "wrong");
        // The visibility checkbox switches the field to visible text, that is, class TEXT with the
        // VISIBLE_PASSWORD variation.
        tap(login, R.id.cb_password_visible_phone);
        assertEquals(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((android.widget.EditText) login.findViewById(R.id.et_password)).getInputType());
        tap(login, R.id.btn_login);
        // The wrong-password toast comes from the server's answer, so the test waits for it and
        // then checks that no session started.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserInfoModel.getInstance().isLogin());

        type(login, R.id.et_password, "alice123");
        tap(login, R.id.btn_login);
        // The uid, mobile and non-empty token come from the stub's seeded account. All three login
        // flags must agree, and the holder with the login page finishes.
        waitUntil(() -> UserInfoModel.getInstance().isLogin());
        UserInfoVo.DataBean user = UserInfoModel.getInstance().getUserInfo();
        assertEquals(1001, user.getUid());
        assertFalse(user.getToken().isEmpty());
        assertEquals("13800000001", user.getMobile());
        assertTrue(UserInfoModel.getInstance().isLogin() && UserInfoModel.getInstance().isLoggedIn() && UserInfoModel.getInstance().isLogined());
        assertTrue(holder.isFinishing());

        // Pause and resume make the me tab reread the session. tv1 shows the user's points, 120
        // for this seeded account.
        coin.pause().resume();
        assertEquals("用户名：alice", text(me, R.id.tvUsername));
        assertEquals("120", text(me, R.id.tv1));
        // The next login page offers the account that logged in.
        FragmentHolderActivity.startFragmentInActivity(coin.get(), new com.sy277.app.core.view.login.LoginFragment());
        View again = page(next(FragmentHolderActivity.class)).getRootView();
        assertEquals("alice", text(again, R.id.et_username));
        assertEquals(View.VISIBLE, again.findViewById(R.id.btn_history_account).getVisibility());
    }

    @Test
    public void registerFromTheLoginPageCreatesAnAccountUnlessTheNameIsTaken() {
        View me = coinMe();
        // Logged out, the message entry leads to LoginActivity rather than the holder. Its
        // register button then replaces the top fragment inside the same activity.
        tap(me, R.id.tvMessage);
        LoginActivity loginActivity = next(LoginActivity.class);
        View login = ((BaseFragment<?>) loginActivity.getTopFragment()).getRootView();
        tap(login, R.id.btn_register);
        View register = ((BaseFragment<?>) loginActivity.getTopFragment()).getRootView();

        type(register, R.id.et_username, "alice");
        type(register, R.id.et_password, "secret1");
        type(register, R.id.et_confirm_password, "secret2");
        // Mismatched passwords are refused locally with an immediate toast. The taken name is only
        // known to the server, hence the wait.
        tap(register, R.id.btn_register);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_confirm_password, "secret1");
        tap(register, R.id.btn_register);
        waitUntil(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));

        // Only the name changes, and both passwords already match. Registering also logs the new
        // account in and finishes LoginActivity.
        type(register, R.id.et_username, "carol");
        tap(register, R.id.btn_register);
        waitUntil(() -> UserInfoModel.getInstance().isLogin());
        assertEquals("carol", UserInfoModel.getInstance().getUserInfo().getUsername());
        assertTrue(loginActivity.isFinishing());
    }

    /** Nickname and phone binding on the profile, opened from the coin "me" header. */
    @Test
    public void profileEditsTheNicknameAndBindsAPhoneWithTheIssuedCode() {
        // loginAs sets the session directly, so the user area now opens the profile instead of the
        // login page.
        loginAs("bob");
        tap(coinMe(), R.id.vUserAction);
        FragmentHolderActivity holder = next(FragmentHolderActivity.class);
        View info = page(holder).getRootView();
        assertEquals("bob", text(info, R.id.tv_user_account));
        assertEquals("未绑定", text(info, R.id.tv_bind_phone));
        assertEquals("未认证", text(info, R.id.tv_real_name_system));

        tap(info, R.id.ll_user_nickname);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // An empty nickname is refused at once. The dialog's edit field is reached with findEdit,
        // and the nickname row changes only after the server accepts it.
        tapText(dialog, "确定");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) findEdit(dialog)).setText("博哥");
        tapText(dialog, "确定");
        waitUntil(() -> "博哥".equals(text(info, R.id.tv_user_nickname)));

        // The bind page opens in the same holder, while info still points at the profile's view
        // for the final check.
        tap(info, R.id.ll_bind_phone);
        View bind = page(holder).getRootView();
        type(bind, R.id.et_bind_phone_unbind, "13900000002");
        // The resend row appears once the server has issued a code. AccountApi.codeSentTo reads
        // the code the stub issued for that number.
        tap(bind, R.id.tv_send_code_unbind);
        waitUntil(() -> bind.findViewById(R.id.ll_re_send_unbind).getVisibility() == View.VISIBLE);
        // The x prefix makes the entry differ from the issued code, so the server refuses it.
        type(bind, R.id.et_verification_code_unbind, "x" + AccountApi.codeSentTo("13900000002"));
        tap(bind, R.id.btn_bind_phone);
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(bind, R.id.et_verification_code_unbind, AccountApi.codeSentTo("13900000002"));
        tap(bind, R.id.btn_bind_phone);
        waitUntil(() -> "13900000002".equals(text(info, R.id.tv_bind_phone)));
        assertEquals("13900000002", UserInfoModel.getInstance().getUserInfo().getMobile());
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null if there is none.
     */
    private static View findEdit(View view) {
        if (view instanceof android.widget.EditText) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A new password needs the code sent to the bound phone; logging out ends the session. */
    @Test
    public void passwordChangesWithThePhoneCodeAndLogoutEndsTheSession() {
        // This seeded user has a bound phone, so the modify page shows it and sends the code
        // there.
        loginAs("alice");
        tap(coinMe(), R.id.vUserAction);
        FragmentHolderActivity holder = next(FragmentHolderActivity.class);
        View info = page(holder).getRootView();
        tap(info, R.id.ll_modify);
        View modify = page(holder).getRootView();
        assertEquals("绑定手机：13800000001", text(modify, R.id.tv_old_bind_phone));
        tap(modify, R.id.tv_send_code);
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(modify, R.id.et_verification_code, AccountApi.codeSentTo("13800000001"));
        // Five characters fail the local 6-18 length check, with an immediate toast.
        type(modify, R.id.et_new_pay_password, "12345");
        tap(modify, R.id.btn_confirm);
        assertEquals("请输入密码（6-18位）", ShadowToast.getTextOfLatestToast());
        type(modify, R.id.et_new_pay_password, "newpass1");
        tap(modify, R.id.btn_confirm);
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The logout button is on the page the holder shows after the change. Tapping it clears
        // the session and finishes the holder at once, with no wait.
        tap(page(holder).getRootView(), R.id.btn_logout);
        assertFalse(UserInfoModel.getInstance().isLogin() || UserInfoModel.getInstance().isLogin());
        assertTrue(holder.isFinishing());

        // A fresh login page shows that the change reached the server: the old password is refused
        // and the new one accepted.
        FragmentHolderActivity.startFragmentInActivity(coin.get(), new com.sy277.app.core.view.login.LoginFragment());
        View login = page(next(FragmentHolderActivity.class)).getRootView();
        type(login, R.id.et_username, "alice");
        type(login, R.id.et_password, "alice123");
        tap(login, R.id.btn_login);
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.et_password, "newpass1");
        tap(login, R.id.btn_login);
        waitUntil(() -> UserInfoModel.getInstance().isLogin());
    }

    @Test
    public void certificationNeedsNameAndIdNumberAndIsKeptInTheSession() {
        loginAs("alice");
        tap(coinMe(), R.id.vUserAction);
        FragmentHolderActivity holder = next(FragmentHolderActivity.class);
        View info = page(holder).getRootView();
        tap(info, R.id.ll_real_name_system);
        View form = page(holder).getRootView();
        // The real name and the ID number are each checked locally, in that order, before any
        // request.
        tap(form, R.id.btn_certification);
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_real_name, "张三");
        tap(form, R.id.btn_certification);
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_id_card, "110101199001011234");
        tap(form, R.id.btn_certification);
        // The profile row and the session's idcard change only after the server accepts the
        // certification.
        waitUntil(() -> "已认证".equals(text(info, R.id.tv_real_name_system)));
        assertEquals("110101199001011234", UserInfoModel.getInstance().getUserInfo().getIdcard());
    }

    /** A sign-in changes the user's coins; the profile's refresh brings them into the session and onto EventKeys.USER_INFO_UPDATED. */
    @Test
    public void refreshingTheUserUpdatesTheSessionAndPostsIt() {
        loginAs("alice");
        // Clears the key first so that posted collects only this test's values.
        LiveBus.getDefault().clear(EventKeys.USER_INFO_UPDATED, null);
        List<UserInfoVo.DataBean> posted = new ArrayList<>();
        LiveBus.getDefault().<UserInfoVo.DataBean>subscribe(EventKeys.USER_INFO_UPDATED).observeForever(posted::add);
        View me = coinMe();
        assertEquals("120", text(me, R.id.tv1));
        ((BottomNavigationView) coin.get().findViewById(com.sy277.app.R.id.bnvCoin)).setSelectedItemId(R.id.coin_home);
        // The home tab loads the sign-in state, which shows this seeded user signed in two days
        // running.
        waitUntil(() -> text(me, R.id.tvSignDay).startsWith("已连续签到2天"));
        // Signing in raises the server's points from 120 to 135 and shows a dialog, while the
        // session still holds 120.
        tap(me, R.id.qmuiLL3);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        ((BottomNavigationView) coin.get().findViewById(com.sy277.app.R.id.bnvCoin)).setSelectedItemId(R.id.coin_me);
        AccountScreens.idle();
        // Opening the profile triggers the user refresh, which stores the new user in the session
        // and posts it on USER_INFO_UPDATED.
        tap(me, R.id.vUserAction);
        next(FragmentHolderActivity.class);
        waitUntil(() -> !posted.isEmpty());
        assertEquals(135, posted.get(0).getIntegral());
        assertEquals(135, UserInfoModel.getInstance().getUserInfo().getIntegral());
        // The me tab reads the session when it resumes, so 135 appears only after pause and
        // resume.
        coin.pause().resume();
        assertEquals("135", text(me, R.id.tv1));
    }

    @Test
    public void feedbackNeedsTextAndSettingsLogOut() {
        loginAs("alice");
        View me = coinMe();
        tap(me, R.id.tvFeedback);
        FragmentHolderActivity feedback = next(FragmentHolderActivity.class);
        View form = page(feedback).getRootView();
        // An empty submission toasts at once. rb_feedback_3 selects type 3, and the stub records
        // that type together with the session's uid.
        tap(form, R.id.tv_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        tap(form, R.id.rb_feedback_3);
        type(form, R.id.et_user_feedback, "充值没到账");
        tap(form, R.id.tv_submit);
        waitUntil(() -> AccountApi.feedbacks().size() == 1);
        assertEquals("3", AccountApi.feedbacks().get(0).get("type").getAsString());
        assertEquals(1001, AccountApi.feedbacks().get(0).get("uid").getAsInt());
        // The feedback page finishes only after the server has stored the entry.
        waitUntil(feedback::isFinishing);

        tap(me, R.id.tvSetting);
        FragmentHolderActivity settings = next(FragmentHolderActivity.class);
        View page = page(settings).getRootView();
        // Settings shows logout only while a user is logged in, and tapping it hides the button on
        // the same page at once.
        assertEquals(View.VISIBLE, page.findViewById(R.id.btn_logout).getVisibility());
        tap(page, R.id.btn_logout);
        assertFalse(UserInfoModel.getInstance().isLogin());
        assertEquals(View.GONE, page.findViewById(R.id.btn_logout).getVisibility());
        // Once logged out, the account-security entry opens the login page inside the same holder,
        // recognised by its login button.
        tap(page, R.id.tv_account_security);
        assertNotNull(page(settings).findViewById(R.id.btn_login));
    }
}
