/*
 * Turns a text view into a one-minute countdown. start saves the current text, disables the view
 * and runs a CountDownTimer that rewrites the text every second. onFinish and stop both end in
 * restore, which enables the view and puts back the saved text. Detaching cancels the timer
 * without restoring.
 */
package com.elsavel.dorviren.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "获取验证码" button of the SMS code forms. start() counts down 60 seconds ("59s后重新获取" ...)
 * with the view disabled, then restores the text and enables it; stop() ends the countdown early.
 */
public class ValidCodeTextView extends AppCompatTextView {

    public static final int COUNT_SECONDS = 60;
    public static final String DEFAULT_TEXT = "获取验证码";

    private CountDownTimer timer;
    private CharSequence normalText;

    public ValidCodeTextView(Context context) {
        this(context, null);
    }

    public ValidCodeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ValidCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (TextUtils.isEmpty(getText())) {
            setText(DEFAULT_TEXT);
        }
    }

    public void start() {
        stopTimer();
        // Saved at each start, so custom button text comes back after the countdown.
        normalText = getText();
        setEnabled(false);
        // 60 × 1000 = 60000 ms total, with a tick every 1000 ms.
        timer = new CountDownTimer(COUNT_SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59998 ms left gives (59998 + 999) / 1000 = 60, and 1 ms left gives 1.
                setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                // Cleared first, so a later stopTimer has no finished timer to cancel.
                timer = null;
                restore();
            }
        }.start();
    }

    public void stop() {
        stopTimer();
        // Restores even when no countdown is running; the view then shows the saved text, or
        // DEFAULT_TEXT if none was saved.
        restore();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void restore() {
        setEnabled(true);
        setText(TextUtils.isEmpty(normalText) ? DEFAULT_TEXT : normalText);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the ticks so they stop changing a detached view; the view stays disabled.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
