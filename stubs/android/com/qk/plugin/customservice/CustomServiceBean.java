// Stand-in for the QuickSDK customer-service plugin (com.qk.plugin.customservice), an outside service
// the registry doesn't serve: the data handed to the chat. The code calls the setters under their
// obfuscated names; what each holds is read from the code's comments.
package com.qk.plugin.customservice;

public class CustomServiceBean {
    private String avatar;
    private String serviceKey;
    private String coinBalance;
    private String uid;
    private String account;
    private String agent;
    private String tgid;
    private String uuid;
    private String displayName;
    private String balance;

    /** Avatar URL. */
    public void B(String value) {
        avatar = value;
    }

    /** Service key. */
    public void D(String value) {
        serviceKey = value;
    }

    /** Platform-coin balance (平台币). */
    public void E(String value) {
        coinBalance = value;
    }

    /** User UID. */
    public void F(String value) {
        uid = value;
    }

    /** Account (用户账号). */
    public void G(String value) {
        account = value;
    }

    /** Promotion agent (推广代理). */
    public void H(String value) {
        agent = value;
    }

    /** Promotion id. */
    public void I(String value) {
        tgid = value;
    }

    /** Device id. */
    public void J(String value) {
        uuid = value;
    }

    /** Display name. */
    public void K(String value) {
        displayName = value;
    }

    /** Balance text, or "1" for the forgotten-password chat. */
    public void L(String value) {
        balance = value;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public String getCoinBalance() {
        return coinBalance;
    }

    public String getUid() {
        return uid;
    }

    public String getAccount() {
        return account;
    }

    public String getAgent() {
        return agent;
    }

    public String getTgid() {
        return tgid;
    }

    public String getUuid() {
        return uuid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getBalance() {
        return balance;
    }
}
