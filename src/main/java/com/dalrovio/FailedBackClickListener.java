/*
 * Adds nothing: a click finishes the given activity, as on success.
 */
package com.dalrovio;

import android.app.Activity;

public class FailedBackClickListener extends SuccessBackClickListener {
    public FailedBackClickListener(Activity activity) {
        super(activity);
    }
}
