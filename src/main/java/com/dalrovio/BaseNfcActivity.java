/*
 * Abstract NFC-aware activity that creates an NfcHelper in onCreate. It enables the helper's
 * foreground dispatch in onResume and disables it in onPause, pairing dispatch with the foreground
 * window. On every window focus change it reports whether the reader is on through
 * onNfcReaderState, skipping the report on devices where NFC is unavailable.
 */
package com.dalrovio;

import android.os.Bundle;

import com.blankj.utilcode.util.W;

public abstract class BaseNfcActivity extends BaseActivity implements NfcHelper.NfcTagListener {
    protected NfcHelper nfcHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Init NfcHelper for use.
        nfcHelper = new NfcHelper(this, this);
        nfcHelper.init();
    }

    @Override
    public void onPause() {
        super.onPause();
        nfcHelper.disableForegroundDispatch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        nfcHelper.enableForegroundDispatch();
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        W.d("onWindowFocusChanged " + hasFocus);
        super.onWindowFocusChanged(hasFocus);
        // Report the NFC reader state when the device supports NFC.
        if (nfcHelper.isNfcAvailable()) {
            if (nfcHelper.isNfcEnabled()) {
                onNfcReaderState(true);
            } else {
                onNfcReaderState(false);
            }
        }
    }

    // NFC状态回调：开启或关闭。
    public abstract void onNfcReaderState(boolean state);
}
