/*
 * Dialog button listener that closes the dialog and then opens the system wireless settings screen
 * from the activity.
 */
package com.dalrovio;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.flyco.dialog.listener.OnBtnClickL;

public class OpenSettingsClickListener implements OnBtnClickL {
    private final Activity activity;
    private final MessageDialog dialog;

    public OpenSettingsClickListener(Activity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        // Dismissed first so the dialog is not left showing when the user returns.
        dialog.dismiss();
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }
}
