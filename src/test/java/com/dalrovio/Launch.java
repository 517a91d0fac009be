/*
 * Helpers shared with AppTest through static imports: mock tags, activity setup with the NFC
 * feature on, tag dispatch through the shadow adapter and access to a window's content view. The
 * start test chains them and prints each opened screen's first text and the latest toast.
 */
package com.dalrovio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.*;
import android.nfc.tech.*;
import android.os.Bundle;
import android.view.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

// The app's start in Robolectric: MainActivity reads a tag holding -Dtag, then prints what opens.
@RunWith(RobolectricTestRunner.class)
public class Launch {
    static Tag tag(NdefMessage message) {
        Bundle extras = new Bundle();
        extras.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
        // Without a message the tag offers only NFC-A, so Ndef.get finds no NDEF; otherwise the
        // extras hold the cached NDEF message.
        int tech = message == null ? TagTechnology.NFC_A : TagTechnology.NDEF;
        return Tag.createMockTag(new byte[]{1}, new int[]{tech}, new Bundle[]{extras}, 0);
    }

    static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // Turned on before building so the activity gets a non-null default NfcAdapter.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_NFC, true);
        return Robolectric.buildActivity(type, intent).setup();
    }

    static MainActivity scan(Tag tag) {
        MainActivity main = start(MainActivity.class, null).get();
        shadowOf(NfcAdapter.getDefaultAdapter(main)).dispatchTagDiscovered(tag);
        return main;
    }

    static ViewGroup root(Window window) {
        // The first child of the content frame is the view given to setContentView.
        return (ViewGroup) ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void print(Activity activity) {
        // Expects that view's first child to be a CustomTextView.
        System.out.println(activity.getLocalClassName() + ": "
                + ((CustomTextView) root(activity.getWindow()).getChildAt(0)).getText());
    }

    @Test
    public void start() throws Exception {
        // Unset gives a tag without NDEF; an empty value still makes a text record.
        String text = System.getProperty("tag");
        MainActivity main = scan(tag(text == null ? null : new NdefMessage(NdefRecord.createTextRecord(null, text))));
        print(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            // The captured intent is passed on so the new screen sees its extras.
            print(start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).get());
        }
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
}
