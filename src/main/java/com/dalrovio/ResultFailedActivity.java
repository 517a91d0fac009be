/*
 * Failure result screen that shows its layout, overrides the status bar color, and wires the back
 * button to FailedBackClickListener. Its NFC callbacks are empty, so tags scanned while it is
 * shown have no effect here.
 */
package com.dalrovio;

import android.graphics.Color;
import android.nfc.Tag;
import android.os.Bundle;

import ui.statusbar.StatusBarUtil;

public class ResultFailedActivity extends BaseNfcActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_failed);
        StatusBarUtil.setColor(this, Color.parseColor("#f9fafc"));
        setLightStatusBar(true);

        findViewById(R.id.btnBack).setOnClickListener(new FailedBackClickListener(this));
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
