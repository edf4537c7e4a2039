/*
 * Carries one game's benefit text and coupon summary into a detail-page section. Every field is
 * final and set once by the constructor.
 */
package com.sy277.app.core.data.model.game.detail;


/**
 * A detail-page section of one game: its benefit text and the game's coupons (count, total amount).
 */
public class GameWelfareVo {
    private final int gameid;
    private final String benefit_content;
    /**
     * The coupon count arrives as text, not a number, so it must be parsed before any arithmetic.
     */
    private final String coupon_num;
    /**
     * A float, so coupon sums can carry binary rounding error; for example, 0.1f is not exact.
     */
    private final float coupon_amount;

    public GameWelfareVo(int gameid, String benefit_content, String coupon_num, float coupon_amount) {
        this.gameid = gameid;
        this.benefit_content = benefit_content;
        this.coupon_num = coupon_num;
        this.coupon_amount = coupon_amount;
    }

    public int getGameid() {
        return gameid;
    }

    public String getBenefit_content() {
        return benefit_content;
    }

    public String getCoupon_num() {
        return coupon_num;
    }

    public float getCoupon_amount() {
        return coupon_amount;
    }
}
