// Stand-in for utilcode's debug log (not served): logs the contents through android.util.Log.
package com.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public class W {
    public static void d(Object... contents) {
        Log.d("W", Arrays.toString(contents));
    }
}
