// Stand-in for utilcode's string check (not served): true for a non-empty text.
package com.blankj.utilcode.util;

public class Z {
    public static boolean b(String text) {
        return text != null && text.length() > 0;
    }
}
