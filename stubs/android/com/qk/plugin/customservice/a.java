// Stand-in for the QuickSDK customer-service plugin (com.qk.plugin.customservice), an outside service
// the registry doesn't serve, under the obfuscated names the code calls. It opens no chat: it records
// what it is given (the set-up bean, each chat asked for, the activity lifecycle calls).
package com.qk.plugin.customservice;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class a {
    private static final a INSTANCE = new a();

    private CustomServiceBean initBean;
    private final List<CustomServiceBean> openedChats = Collections.synchronizedList(new ArrayList<CustomServiceBean>());
    private final List<String> lifecycleCalls = Collections.synchronizedList(new ArrayList<String>());

    /** The plugin instance. */
    public static a d() {
        return INSTANCE;
    }

    /** Set-up with the user's data. */
    public void f(Activity activity, CustomServiceBean bean) {
        initBean = bean;
    }

    /** Opens the chat with the user's data. */
    public void j(Activity activity, CustomServiceBean bean) {
        openedChats.add(bean);
    }

    /** The host activity's onDestroy. */
    public void g(Activity activity) {
        lifecycleCalls.add("onDestroy");
    }

    /** The host activity's onResume. */
    public void h(Activity activity) {
        lifecycleCalls.add("onResume");
    }

    /** The host activity's onStop. */
    public void i(Activity activity) {
        lifecycleCalls.add("onStop");
    }

    public CustomServiceBean getInitBean() {
        return initBean;
    }

    /** The beans of the chats asked for, oldest first. */
    public List<CustomServiceBean> getOpenedChats() {
        return new ArrayList<>(openedChats);
    }

    public List<String> getLifecycleCalls() {
        return new ArrayList<>(lifecycleCalls);
    }
}
