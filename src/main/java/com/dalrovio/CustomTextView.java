/*
 * TextView that applies a typeface loaded by FontLoader from a fixed font file in each of its
 * three constructors. The font therefore applies whether the view is created in code or inflated
 * from XML.
 */
package com.dalrovio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {


    public CustomTextView(Context context) {
        super(context);
        applyTypeface(context);
    }

    private void applyTypeface(Context context) {
        setTypeface(FontLoader.loadTypeface("tt0246m_.ttf", context));
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }


    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTypeface(context);
    }
}
