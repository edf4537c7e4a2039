package com.sy277.app1.model.main;

/**
 * One reward of the old-user-back dialog: its name, its explanation and whether it is points
 * (else a coupon).
 */
public final class RewardVo {
    private final String n;
    private final String d;
    private final boolean integral;

    public RewardVo(String n, String d, boolean integral) {
        this.n = n;
        this.d = d;
        this.integral = integral;
    }

    public final String getN() {
        return n;
    }

    public final String getD() {
        return d;
    }

    public final boolean isIntegral() {
        return integral;
    }
}
