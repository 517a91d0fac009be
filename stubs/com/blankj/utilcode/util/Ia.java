// Stand-in for a utilcode call made on every pause (not served); what it did is not known, so it
// does nothing.
package com.blankj.utilcode.util;

public class Ia {
    public static void i() {
    }
}
