/*
 * Builds a CustomServiceBean from login state, stored user data and string resources, and passes
 * it to a.d(): through f in init and through j each time toKefuPage runs. toKefu checks camera and
 * storage permissions first, requests them when missing, and then calls toKefuPage. toKefuPage
 * uses the fromLogin flag to choose between the logged-in/guest bean and the forgot-password bean.
 * Every bean gets an id from getUUID, which reuses the value kept in the default MMKV store under
 * 277sy_uuid_id and only creates and saves a new one through randomStr when that value is absent
 * or unusable.
 */
package com.sy277.app.core.view.kefu;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bytedance.bdtracker.RandomText;
import com.bytedance.bdtracker.ChannelInfo;
import com.bytedance.bdtracker.UserInfoModel;
import kotlin.text.StringsKt;
import com.game277.btgame.R;
import com.qk.plugin.customservice.CustomServiceBean;
import com.qk.plugin.customservice.a;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.sy277.app.App;
import com.sy277.app.core.data.model.user.UserInfoVo;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class KefuUtils {

    /**
     * The constructor is private, so this is the only instance and callers reach every method
     * through it.
     */
    public static final KefuUtils INSTANCE = new KefuUtils();
    /**
     * Set once init has run, whether or not the call to f succeeded, so f is attempted at most
     * once per process.
     */
    private static boolean isInit;


    private KefuUtils() {

    }


    /**
     * Fills the bean either from the logged-in user's data, with a fallback for every null field,
     * or from fixed resource strings for a guest.
     */
    private CustomServiceBean getCustomBean() {
        UserInfoModel userInfoModel = UserInfoModel.getInstance();
        UserInfoVo.DataBean userBean = userInfoModel.getUserInfo();
        CustomServiceBean customBean = new CustomServiceBean();
        UserInfoModel loginModel = UserInfoModel.getInstance();
        // Only when loginModel.isLogin() is true are the user fields filled; otherwise fixed placeholder
        // strings are used.
        if (loginModel.isLogin()) {
            customBean.J(getUUID());
            // E receives the balance string as stored, for example "5", while L below receives its
            // parsed float form, "5.0".
            customBean.E(userBean != null && userBean.getPingtaibi() != null ? userBean.getPingtaibi() : "0");
            // A null userBean makes the ternary yield a null Integer, so F receives the
            // four-letter text "null", not a Java null.
            customBean.F(String.valueOf(userBean != null ? Integer.valueOf(userBean.getUid()) : null));
            customBean.H(userBean != null && userBean.getTgid() != null ? userBean.getTgid() : ChannelInfo.defaultTgid());//推广代理
            customBean.I(userBean != null && userBean.getTgid() != null ? userBean.getTgid() : ChannelInfo.defaultTgid());
            customBean.B(userBean != null && userBean.getUser_icon() != null ? userBean.getUser_icon() : "");
            // A non-numeric balance such as "abc" makes toFloatOrNull return null, and floatValue
            // falls back to 0.0.
            Float balance = StringsKt.toFloatOrNull(userBean != null && userBean.getPingtaibi() != null ? userBean.getPingtaibi() : "0");
            float floatValue = balance != null ? balance.floatValue() : 0.0f;
            // With username "tom" and balance "12.5", K and G both become "tom(12.5)".
            String displayName = (userBean != null && userBean.getUsername() != null ? userBean.getUsername() : App.getStringById(R.string.weizhiyonghuming)) + "(" + floatValue + ")";
            customBean.K(displayName);
            customBean.G(displayName);
            customBean.L(String.valueOf(floatValue));
        } else {
            customBean.J(getUUID());
            customBean.K(App.getStringById(R.string.weidenglu));
            customBean.E(App.getStringById(R.string.weizhi));//平台币
            customBean.F(App.getStringById(R.string.weidenglu));//用户UID
            customBean.G(App.getStringById(R.string.weidenglu));//用户账号
            customBean.H(App.getStringById(R.string.weizhi));//推广代理
            customBean.I(App.getStringById(R.string.weizhi));
            customBean.B("");
        }
        customBean.D("YOUR_CUSTOM_SERVICE_KEY");
        return customBean;
    }

    /**
     * Used when toKefuPage is called with fromLogin true. Every text field holds a resource
     * string, and L is fixed at "1" instead of a balance.
     */
    private CustomServiceBean getForgetCustomBean() {
        CustomServiceBean bean = new CustomServiceBean();
        bean.J(getUUID());
        bean.K(App.getStringById(R.string.wangjimima));
        bean.E(App.getStringById(R.string.weizhi));//平台币
        bean.F(App.getStringById(R.string.wangjimima));//用户UID
        bean.G(App.getStringById(R.string.wangjimima));//用户账号
        bean.H(App.getStringById(R.string.weizhi));//推广代理
        bean.I(App.getStringById(R.string.weizhi));
        bean.B("");
        bean.D("YOUR_CUSTOM_SERVICE_KEY");
        bean.L("1");
        return bean;
    }

    /**
     * Reads username, gameid and gamename from the map. A missing key gives null, so K becomes
     * null and the game lines end in the text "null".
     */
    private CustomServiceBean getForgetCustomBean(HashMap<String, String> map) {
        CustomServiceBean bean = new CustomServiceBean();
        String username = map.get("username");
        String gameid = map.get("gameid");
        String gamename = map.get("gamename");
        bean.J(getUUID());
        bean.K(username);
        bean.E(App.getStringById(R.string.wangjimima));//平台币
        bean.F(App.getStringById(R.string.youxiidmao) + gameid);//用户UID
        bean.G(App.getStringById(R.string.haiwanyouximao) + gamename);//用户账号
        bean.H(App.getStringById(R.string.weizhi));//推广代理
        bean.I(App.getStringById(R.string.weizhi));
        bean.B("");
        bean.D("YOUR_CUSTOM_SERVICE_KEY");
        bean.L("1");
        return bean;
    }

    // Reuses the stored id, generating a new one when it is missing or invalid
    private String getUUID() {
        String id;
        // With no stored id, randomStr both creates and persists a new one.
        if (!MMKV.defaultMMKV().contains("277sy_uuid_id")) {
            id = randomStr();
        } else {
            // This random value is only the default for getString; it is returned without being
            // stored when the stored value is null.
            String randomStr = RandomText.create(32);
            id = MMKV.defaultMMKV().getString("277sy_uuid_id", randomStr);
            if (null == id) {
                id = randomStr;
            }
            // A stored "0", "1" or empty id counts as invalid and is replaced by a freshly
            // generated and saved one.
            if ("0".equals(id) || "1".equals(id) || TextUtils.isEmpty(id)) {
                id = randomStr();
            }
        }
        return id;
    }

    // Derives a new id from a timestamped seed and stores both in MMKV
    @NotNull
    private String randomStr() {
        // The current time in milliseconds makes the seed differ on each call, so each call yields
        // a new id.
        String s = "sy277" + System.currentTimeMillis();
        String id = EncryptUtils.encryptMD5ToString(s);
        // Falls back from the MD5 hex to the SHA-1 hex, and then to a 32-character random string,
        // whenever the result is "0", "1" or empty.
        if ("0".equals(id) || "1".equals(id) || TextUtils.isEmpty(id)) {
            id = EncryptUtils.encryptSHA1ToString(s);
            if ("0".equals(id) || "1".equals(id) || TextUtils.isEmpty(id)) {
                id = RandomText.create(32);
                // Without a usable hash there is no seed behind the id, so the random id is stored
                // under both keys.
                MMKV.defaultMMKV().putString("277sy_uuid", id);
                MMKV.defaultMMKV().putString("277sy_uuid_id", id);
            } else {
                // 277sy_uuid keeps the seed and 277sy_uuid_id keeps the hash that getUUID later
                // reads back.
                MMKV.defaultMMKV().putString("277sy_uuid", s);
                MMKV.defaultMMKV().putString("277sy_uuid_id", id);
            }
        } else {
            MMKV.defaultMMKV().putString("277sy_uuid", s);
            MMKV.defaultMMKV().putString("277sy_uuid_id", id);
        }
        return id;
    }

    /**
     * fromLogin selects the no-argument forgot-password bean. Otherwise the bean reflects the
     * current login state.
     */
    void toKefuPage(Activity activity, boolean fromLogin) {
        if (fromLogin) {
            a.d().j(activity, getForgetCustomBean());
        } else {
            a.d().j(activity, getCustomBean());
        }
    }

    public final void init(@Nullable Activity activity) {
        // A null activity returns without setting isInit, so a later call with a real activity can
        // still initialise.
        if (!isInit && activity != null) {
            try {
                a.d().f(activity, getCustomBean());
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                isInit = true;
            }
        }
    }

    public final void toKefu(@NotNull Activity activity, boolean fromLogin) {
        // Both checks must pass to skip the permission request and go straight to toKefuPage.
        boolean isHasCameraPermission =
                PermissionUtils.isGranted("CAMERA");
        boolean isHasStoragePermission =
                PermissionUtils.isGranted("STORAGE");
        if (isHasCameraPermission && isHasStoragePermission) {
            toKefuPage(activity, fromLogin);
        } else {
            // Both groups are requested together. Either granting them or dismissing the denial
            // dialog through its first action leads to toKefuPage.
            PermissionUtils utils =
                    PermissionUtils.permission("CAMERA", "STORAGE");
            utils.rationale(new PermissionUtils.OnRationaleListener() {
                @Override
                public final void rationale(UtilsTransActivity activity1, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                    // The request is resumed here; the callback then opens the chat page.
                    shouldRequest.again(true);
                }
            });
            utils.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onDenied() {
                    QMUIDialog.MessageDialogBuilder dialog = new QMUIDialog.MessageDialogBuilder(activity);
                    dialog.setTitle(R.string.tishi);
                    QMUIDialog.MessageDialogBuilder d4 = dialog;
                    d4.setMessage(R.string.dlg_msg_kefu_permission_dlg);
                    // The first action continues without the permissions, so the page still opens
                    // after a denial.
                    d4.addAction(R.string.hulve, new QMUIDialogAction.ActionListener() {
                        @Override
                        public final void onClick(QMUIDialog dlg, int index) {
                            if (dlg != null) {
                                dlg.dismiss();
                            }
                            toKefuPage(activity, fromLogin);
                        }
                    });
                    // This action only opens the app's system settings; the page is not opened and
                    // toKefu has to be called again afterwards.
                    d4.addAction(R.string.qianwangkaiqi, new QMUIDialogAction.ActionListener() {
                        @Override
                        public final void onClick(QMUIDialog dlg, int index) {
                            if (dlg != null) {
                                dlg.dismiss();
                            }
                            PermissionUtils.launchAppDetailsSettings();
                        }
                    });
                    d4.create(R.style.QMUI_Dialog).show();
                }


                @Override
                public void onGranted() {
                    toKefuPage(activity, fromLogin);
                }
            });
            // Starts the request. Only one of onGranted or onDenied runs for it.
            utils.request();
        }
    }

}
