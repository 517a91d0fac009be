/*
 * Builder-style setters store title, text, button count, labels and listeners; onCreate reads them
 * once, when the dialog is first shown, so all must be set before show. It lays out a vertical
 * column: the text at child 0, then buttons 1 to btnNum in order, each forwarding its click to the
 * listener at the same index.
 */
package com.dalrovio;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

// Title, text and btnNum buttons; a click calls that button's listener.
public class MessageDialog extends BaseDialog<MessageDialog> {
    private int btnNum;
    private String content;
    private String[] btnTexts;
    private OnBtnClickL[] listeners;

    public MessageDialog(Context context) {
        super(context);
    }

    public MessageDialog btnNum(int btnNum) {
        this.btnNum = btnNum;
        return this;
    }

    public MessageDialog title(String title) {
        setTitle(title);
        return this;
    }

    public MessageDialog content(String content) {
        this.content = content;
        return this;
    }

    public MessageDialog btnText(String... btnTexts) {
        this.btnTexts = btnTexts;
        return this;
    }

    /**
     * Returns void, so it must come last in a setter chain.
     */
    public void setOnBtnClickL(OnBtnClickL... listeners) {
        this.listeners = listeners;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getContext());
        text.setText(content);
        layout.addView(text);
        // btnTexts needs at least btnNum entries here, and listeners needs them at click time;
        // fewer throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < btnNum; i++) {
            final int index = i;
            Button button = new Button(getContext());
            button.setText(btnTexts[i]);
            button.setOnClickListener(v -> listeners[index].onBtnClick());
            layout.addView(button);
        }
        setContentView(layout);
    }
}
