/*
 * Finishes the one activity it holds on any broadcast, ignoring the intent's contents; each
 * activity needs its own receiver instance.
 */
package com.dalrovio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ExitAppReceiver extends BroadcastReceiver {
    private final BaseActivity activity;

    public ExitAppReceiver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
