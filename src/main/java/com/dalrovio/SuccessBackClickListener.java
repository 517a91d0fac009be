/*
 * finish() ends only the given activity, so the screen beneath it in the task returns.
 */
package com.dalrovio;

import android.app.Activity;
import android.view.View;

// 关闭结果页，回到扫描页。
public class SuccessBackClickListener implements View.OnClickListener {
    private final Activity activity;

    public SuccessBackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
