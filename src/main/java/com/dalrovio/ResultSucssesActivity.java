/*
 * Success result screen that sets its layout and status bar color, then attaches listeners to a
 * back button and a web button. Every NFC callback is empty, so tags scanned here trigger nothing,
 * even though it still inherits foreground dispatch from BaseNfcActivity.
 */
package com.dalrovio;

import android.graphics.Color;
import android.nfc.Tag;
import android.os.Bundle;

import ui.statusbar.StatusBarUtil;

public class ResultSucssesActivity extends BaseNfcActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result_detail_success);
        StatusBarUtil.setColor(this, Color.parseColor("#f9fafc"));
        setLightStatusBar(true);

        findViewById(R.id.btnBack).setOnClickListener(new SuccessBackClickListener(this));
        findViewById(R.id.btnWeb).setOnClickListener(new OpenWebsiteClickListener(this));

    }

    @Override
    public void onNfcReaderState(boolean state) {

    }

    @Override
    public void onTagDiscovered(Tag tag) {

    }

    @Override
    public void onNfcConnected() {

    }

    @Override
    public void onNfcDisconnected() {

    }
}
