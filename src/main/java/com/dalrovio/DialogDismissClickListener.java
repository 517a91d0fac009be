/*
 * Button listener for a MessageDialog that only closes the dialog when clicked, leaving the
 * activity and its state untouched.
 */
package com.dalrovio;

import android.app.Activity;

import com.flyco.dialog.listener.OnBtnClickL;

public class DialogDismissClickListener implements OnBtnClickL {
    private final MessageDialog dialog;

    public DialogDismissClickListener(Activity activity, MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBtnClick() {
        dialog.dismiss();
    }
}
