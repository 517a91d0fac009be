/*
 * Click listener that opens the brand site in whatever app handles a VIEW intent for that web
 * address.
 */
package com.dalrovio;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class OpenWebsiteClickListener implements View.OnClickListener {
    private final Activity activity;

    public OpenWebsiteClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://brand.example/")));
    }
}
