/*
 * Static cache from asset path to Typeface; repeat calls return the first instance.
 */
package com.dalrovio;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

// 每个字体文件只加载一次，所有控件共用同一个Typeface。
public class FontLoader {
    private static final HashMap<String, Typeface> typefaces = new HashMap<String, Typeface>();

    public static Typeface loadTypeface(String name, Context context) {
        if (!typefaces.containsKey(name)) {
            // If createFromAsset throws, nothing is cached and the next call tries again.
            typefaces.put(name, Typeface.createFromAsset(context.getAssets(), name));
        }
        return typefaces.get(name);
    }
}
