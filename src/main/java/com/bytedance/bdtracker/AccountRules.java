package com.bytedance.bdtracker;

/**
 * Account name rule: 6 to 16 letters, digits or underscores.
 */
public final class AccountRules {
    private AccountRules() {
    }

    public static boolean isValidUsername(String username) {
        return username != null && username.matches("[A-Za-z0-9_]{6,16}");
    }
}
