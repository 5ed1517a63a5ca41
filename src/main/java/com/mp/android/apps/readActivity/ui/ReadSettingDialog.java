/*
 * Bottom-anchored dialog built in code with four controls: A-, the current text size, A+ and a
 * night toggle. Current values are read from the ReadConfig singleton, while changes go through
 * the ReadController. changeTextSize starts from ReadConfig's size on every tap, so repeated taps
 * only keep stepping if setTextSize updates ReadConfig.
 */
package com.mp.android.apps.readActivity.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.reader.lib.base.read.manager.ReadConfig;
import app.reader.lib.base.read.page.ReadController;

/**
 * The reading settings at the bottom of the reader: text size smaller/larger and night mode.
 */
public class ReadSettingDialog extends Dialog {

    public final ReadController pageLoader;
    public final TextView tvTextSize;

    public ReadSettingDialog(Activity activity, ReadController pageLoader) {
        super(activity);
        this.pageLoader = pageLoader;
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(24, 24, 24, 24);
        Button smaller = new Button(activity);
        smaller.setText("A-");
        smaller.setOnClickListener(v -> changeTextSize(-1));
        tvTextSize = new TextView(activity);
        tvTextSize.setPadding(24, 0, 24, 0);
        Button larger = new Button(activity);
        larger.setText("A+");
        larger.setOnClickListener(v -> changeTextSize(1));
        Button night = new Button(activity);
        night.setText("Night");
        // The toggle inverts whatever ReadConfig reports at the moment of the tap.
        night.setOnClickListener(v -> pageLoader.setNightMode(!ReadConfig.getInstance().isNightMode()));
        layout.addView(smaller);
        layout.addView(tvTextSize);
        layout.addView(larger);
        layout.addView(night);
        setContentView(layout);
        tvTextSize.setText(String.valueOf(ReadConfig.getInstance().getTextSize()));
        // Anchors the dialog window to the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Text size between 12 and 36 sp. */
    public void changeTextSize(int delta) {
        // Clamped to the range: at 36, A+ gives min(36, 37) = 36, so the size stays at 36; at 12,
        // A- gives max(12, 11) = 12.
        int size = Math.max(12, Math.min(36, ReadConfig.getInstance().getTextSize() + delta));
        pageLoader.setTextSize(size);
        tvTextSize.setText(String.valueOf(size));
    }
}
