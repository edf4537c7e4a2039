package com.sy277.app.core.view.user;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/**
 * After a code is sent: hides the send button and counts 60 seconds down in its place, then shows
 * the button again.
 */
class CodeCountDown extends CountDownTimer {
    private final View sendButton;
    private final View countdownLayout;
    private final TextView secondText;

    CodeCountDown(View sendButton, View countdownLayout, TextView secondText) {
        super(60_000, 1_000);
        this.sendButton = sendButton;
        this.countdownLayout = countdownLayout;
        this.secondText = secondText;
    }

    void begin() {
        sendButton.setVisibility(View.GONE);
        countdownLayout.setVisibility(View.VISIBLE);
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        secondText.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        countdownLayout.setVisibility(View.GONE);
        sendButton.setVisibility(View.VISIBLE);
    }
}
