/*
 * Main screen that waits for NFC tags. Each discovered tag is read through the inherited
 * NfcHelper, and its text is compared with two fixed addresses. A match opens the success screen;
 * anything else opens the failure screen. It sets its own status bar color after setContentView,
 * replacing the base class's white.
 */
package com.dalrovio;

import android.content.Intent;
import android.graphics.Color;
import android.nfc.Tag;
import android.os.Bundle;

import com.blankj.utilcode.util.Z;
import ui.statusbar.StatusBarUtil;

public class MainActivity extends BaseNfcActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtil.setColor(this, Color.parseColor("#f9fafc"));
        setLightStatusBar(true);
    }

    @Override
    public void onNfcReaderState(boolean state) {
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        nfcHelper.readTag(tag);

        try {
            String tagText = nfcHelper.getTagText();
            //验证
            if (Z.b(tagText) && (tagText.equals("https://brand.example/") || tagText.equals
                    ("http://www.download-site.example/download/app.html"))) {

                startActivity(new Intent(this, ResultSucssesActivity.class));
            } else {
                startActivity(new Intent(this, ResultFailedActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast("读取NFC标签信息失败，请重试");
        }
    }

    @Override
    public void onNfcConnected() {
    }

    @Override
    public void onNfcDisconnected() {
    }
}
