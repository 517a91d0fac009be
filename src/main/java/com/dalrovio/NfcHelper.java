/*
 * Wraps the activity's default NfcAdapter: init must run first, and each adapter method checks for
 * a null adapter and then does nothing. Tags found in reader mode reach the listener's
 * onTagDiscovered; readTag decodes one into tagText, which getTagText returns or, after a failed
 * read, refuses with an exception.
 */
package com.dalrovio;

import android.app.Activity;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import java.util.Arrays;

/**
 * Puts its activity in NFC reader mode while it is shown and reads the text of a tag's first NDEF
 * record.
 */
public class NfcHelper {
    /**
     * One object serves as the reader-mode callback and as observer of readTag's connection.
     */
    public interface NfcTagListener extends NfcAdapter.ReaderCallback {
        void onNfcConnected();

        void onNfcDisconnected();
    }

    private final Activity activity;
    private final NfcTagListener listener;
    private NfcAdapter nfcAdapter;
    // null when the last read failed.
    private String tagText;

    public NfcHelper(Activity activity, NfcTagListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void init() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
    }

    public boolean isNfcAvailable() {
        return nfcAdapter != null;
    }

    public boolean isNfcEnabled() {
        return isNfcAvailable() && nfcAdapter.isEnabled();
    }

    public void enableForegroundDispatch() {
        if (isNfcAvailable()) {
            // Polls NFC-A, B, F and V tags with no extras until disableReaderMode is called.
            nfcAdapter.enableReaderMode(activity, listener, NfcAdapter.FLAG_READER_NFC_A
                    | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_NFC_F
                    | NfcAdapter.FLAG_READER_NFC_V, null);
        }
    }

    public void disableForegroundDispatch() {
        if (isNfcAvailable()) {
            nfcAdapter.disableReaderMode(activity);
        }
    }

    public void readTag(Tag tag) {
        // Cleared first so a failed read cannot leave the previous tag's text behind.
        tagText = null;
        try {
            Ndef ndef = Ndef.get(tag);
            ndef.connect();
            // If reading or closing throws, onNfcDisconnected is skipped.
            listener.onNfcConnected();
            NdefMessage message = ndef.getCachedNdefMessage();
            ndef.close();
            listener.onNfcDisconnected();
            // Only the first record is used; an empty payload below throws and counts as a failed
            // read.
            NdefRecord record = message.getRecords()[0];
            Uri uri = record.toUri();
            byte[] payload = record.getPayload();
            // toUri gives null for a text record, so text falls through to the status-byte branch.
            if (uri != null) {
                tagText = uri.toString();
            } else if (Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {
                // Status byte: bit 7 for UTF-16, low 6 bits the language code's length.
                int start = 1 + (payload[0] & 0x3f);
                // Example: status 0x02 gives start 3 and UTF-8, so the text is byte 3 to the end.
                tagText = new String(payload, start, payload.length - start,
                        (payload[0] & 0x80) == 0 ? "UTF-8" : "UTF-16");
            } else {
                // Other record types give an empty string, which unlike null counts as a
                // successful read.
                tagText = "";
            }
        } catch (Exception e) {
            // No NDEF, no message or an I/O error: the read failed.
        }
    }

    public String getTagText() {
        if (tagText == null) {
            throw new IllegalStateException("NFC tag not read");
        }
        return tagText;
    }
}
