/*
 * Holds an activity and a message so a short toast can be queued as a Runnable and shown when run.
 */
package com.dalrovio;

import android.widget.Toast;

public class ToastRunnable implements Runnable {
    private final BaseActivity activity;
    private final String msg;

    public ToastRunnable(BaseActivity activity, String msg) {
        this.activity = activity;
        this.msg = msg;
    }

    @Override
    public void run() {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
