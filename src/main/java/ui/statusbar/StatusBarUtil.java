/*
 * Colours the status bar through the window; needs API 21 or later.
 */
package ui.statusbar;

import android.app.Activity;

public class StatusBarUtil {
    // 设置状态栏颜色。
    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
