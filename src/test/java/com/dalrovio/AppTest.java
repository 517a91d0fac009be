/*
 * Robolectric tests that run the app's screens through Launch's helpers: activities are set up
 * with NFC on, mock tags go through the shadow adapter, and outcomes are read from shadows of
 * started intents, toasts, dialogs and windows. Each test covers one behaviour: reader mode tied
 * to the visible lifetime, which result screen a tag opens, result-screen buttons, the exit
 * broadcast, the no-network dialog, touch throttling, toasts and the shared font.
 */
package com.dalrovio;

import static com.dalrovio.Launch.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.*;
import android.graphics.Typeface;
import android.nfc.*;
import android.os.Looper;
import android.provider.Settings;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Wraps the text in a single text record, the type readTag decodes from its status byte.
     */
    private static NdefMessage text(String text) {
        return new NdefMessage(NdefRecord.createTextRecord(null, text));
    }

    private static String opened(NdefMessage message) {
        // Null means the scan started no activity, as for a tag without NDEF.
        Intent next = shadowOf(scan(tag(message))).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void mainSetsStatusBarAndReadsNfcWhileShown() {
        // setup() resumes the activity, so reader mode is expected on; pausing must turn it off.
        ActivityController<MainActivity> main = start(MainActivity.class, null);
        ShadowNfcAdapter nfc = shadowOf(NfcAdapter.getDefaultAdapter(main.get()));
        assertTrue(nfc.isInReaderMode());
        assertEquals(0xfff9fafc, main.get().getWindow().getStatusBarColor());
        assertNotEquals(0, main.get().getWindow().getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        main.pause();
        assertFalse(nfc.isInReaderMode());
    }

    @Test
    public void acceptedTextsOpenSuccess() {
        String success = ResultSucssesActivity.class.getName();
        // A URI record takes readTag's toUri branch; a text record is decoded from its payload.
        assertEquals(success, opened(new NdefMessage(NdefRecord.createUri("https://brand.example/"))));
        assertEquals(success, opened(text("http://www.download-site.example/download/app.html")));
    }

    @Test
    public void otherOrEmptyTextOpensFailure() {
        String failed = ResultFailedActivity.class.getName();
        assertEquals(failed, opened(text("https://fake.example/")));
        // An empty text still reads successfully and opens the failure screen, unlike a tag that
        // cannot be read.
        assertEquals(failed, opened(text("")));
    }

    @Test
    public void tagWithoutNdefToastsAndOpensNothing() {
        // A null message gives an NFC-A-only tag, so readTag fails and the test expects a toast
        // instead of a screen.
        assertNull(opened(null));
        assertEquals("读取NFC标签信息失败，请重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void successBackAndWebsite() {
        ResultSucssesActivity success = start(ResultSucssesActivity.class, null).get();
        success.findViewById(R.id.btnWeb).performClick();
        Intent web = shadowOf(success).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://brand.example/", web.getDataString());
        success.findViewById(R.id.btnBack).performClick();
        assertTrue(success.isFinishing());
    }

    @Test
    public void failureIgnoresTagsAndGoesBack() {
        ResultFailedActivity failed = start(ResultFailedActivity.class, null).get();
        shadowOf(NfcAdapter.getDefaultAdapter(failed)).dispatchTagDiscovered(tag(text("")));
        assertNull(shadowOf(failed).getNextStartedActivity());
        failed.findViewById(R.id.btnBack).performClick();
        assertTrue(failed.isFinishing());
    }

    @Test
    public void exitBroadcastClosesEveryScreen() {
        MainActivity main = start(MainActivity.class, null).get();
        ResultFailedActivity failed = start(ResultFailedActivity.class, null).get();
        failed.sendExitBroadcast();
        // The broadcast is delivered through the main looper, so it must be idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing() && failed.isFinishing());
    }

    @Test
    public void noNetworkDialogOpensSettingsOrCloses() {
        MainActivity main = start(MainActivity.class, null).get();
        // Buttons 1 and 2 each close a fresh dialog; the checks after the loop show exactly one of
        // them opened wireless settings.
        for (int button = 1; button <= 2; button++) {
            main.showNoNetworkDialog();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Child 0 of MessageDialog's column is the text, children 1 and 2 its buttons.
            ViewGroup layout = root(dialog.getWindow());
            assertEquals("信息提示", shadowOf(dialog).getTitle());
            assertEquals("无网络连接!", ((TextView) layout.getChildAt(0)).getText().toString());
            layout.getChildAt(button).performClick();
            assertFalse(dialog.isShowing());
        }
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void secondPressWithin300msIsDroppedUnlessBlocked() {
        MainActivity main = start(MainActivity.class, null).get();
        // Both dispatches share time 0; the repeat returns true, meaning it was swallowed, while a
        // blocked screen returns false.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        assertFalse(main.dispatchTouchEvent(down));
        assertTrue(main.dispatchTouchEvent(down));
        main.setTouchBlocked(true);
        assertFalse(main.dispatchTouchEvent(down));
    }

    @Test
    public void toastsShowUntilStopped() {
        ActivityController<MainActivity> main = start(MainActivity.class, null);
        main.get().showMessage("a", true);
        assertEquals("a", ShadowToast.getTextOfLatestToast());
        // After stop, showToast adds no toast, so the count stays at one.
        main.pause().stop();
        main.get().showToast("b");
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void customTextViewsShareTheFont() {
        Context context = RuntimeEnvironment.getApplication();
        Typeface font = new CustomTextView(context).getTypeface();
        assertNotEquals(Typeface.DEFAULT, font);
        // Same instance, since FontLoader caches by asset path.
        assertSame(font, new CustomTextView(context).getTypeface());
    }
}
