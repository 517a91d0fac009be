/*
 * Abstract base activity that gives its subclasses common behaviour. A touch-down that arrives
 * within 300 ms of the previous one is dropped unless touchBlocked is set. A stopped flag is
 * tracked from the lifecycle, so toasts are skipped once the activity is stopped or finishing. A
 * local-broadcast receiver for the EXIT_APP action is registered in onCreate and unregistered in
 * onDestroy, and sendExitBroadcast sends that same action. setContentView also paints the status
 * bar white with dark icons.
 */
package com.dalrovio;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.Ia;
import com.flyco.dialog.widget.base.BaseDialog;
import ui.statusbar.StatusBarUtil;

import java.util.ArrayList;

public abstract class BaseActivity extends AppCompatActivity {
    // 接收EXIT_APP广播的action
    private final String exitAction = "EXIT_APP";
    public boolean touchBlocked = false;

    public void setLightStatusBar(boolean lightStatusBar) {

        // The light status bar flag exists only from API 23 (M); on older devices this method
        // changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            if (decor != null) {
                int ui = decor.getSystemUiVisibility();
                // Only the light-status-bar bit is set or cleared; other system UI flags already
                // on the decor view are kept by OR-ing or masking.
                if (lightStatusBar) {
                    ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                } else {
                    ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                }
                decor.setSystemUiVisibility(ui);
            }
        }
    }

    private long lastTouchTime;

    /**
     * Compares the current time with the previous call and always stores the current time, so each
     * call restarts the window. For example, calls at 1000 and 1250 ms give 250 ≤ 300 and return
     * true.
     */
    public boolean isRapidTap() {
        long now = System.currentTimeMillis();
        long elapsedTime = now - lastTouchTime;
        lastTouchTime = now;
        if (elapsedTime <= 300) {
            return true;
        }
        return false;
    }

    // 过滤300ms内的连续按下事件；touchBlocked为true时不过滤。
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // isRapidTap is only evaluated when touchBlocked is false, so lastTouchTime is not
            // updated while blocked. Returning true consumes the down event before any view sees
            // it.
            if (!touchBlocked && isRapidTap()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected ArrayList<BaseDialog> dialogs = new ArrayList<BaseDialog>();

    /**
     * Set in onStop and cleared in onCreate and onResume; read by showToast through
     * isStoppedOrFinishing.
     */
    boolean stopped = false;

    public boolean isStoppedOrFinishing() {
        return stopped || isFinishing();
    }

    public boolean isStopped() {
        return stopped;
    }

    public void sendExitBroadcast() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(exitAction));
    }

    LocalBroadcastManager localBroadcastManager;

    /**
     * Built with a reference to this activity, and registered for the EXIT_APP action in onCreate.
     */
    BroadcastReceiver exitReceiver = new ExitAppReceiver(this);

    protected void showNoNetworkDialog() {
        final MessageDialog inDlg = new MessageDialog(this);
        inDlg.widthScale(0.85f);
        inDlg.btnNum(2).title("信息提示").content("无网络连接!").btnText("设置", "确定").show();
        inDlg.setOnBtnClickL(new OpenSettingsClickListener(this, inDlg),
                new DialogDismissClickListener(this, inDlg));
        inDlg.setCanceledOnTouchOutside(false);
        inDlg.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stopped = false;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(exitAction);
        // Kept in a field so onDestroy unregisters the same receiver from the same manager.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(exitReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        localBroadcastManager.unregisterReceiver(exitReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Ia.i();
    }

    @Override
    protected void onResume() {
        super.onResume();
        stopped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is inflated, so a subclass that sets its own color after calling
        // this overrides the white.
        StatusBarUtil.setColor(this, Color.parseColor("#ffffff"));
        setLightStatusBar(true);
    }

    public void setTouchBlocked(boolean touchBlocked) {
        this.touchBlocked = touchBlocked;
    }

    int exitState = 0;

    // 文字提示，用于toast提示。
    public void showMessage(final String msg, boolean requestExit) {
        if (requestExit) {
            // Only ever raises exitState; passing false leaves any earlier value in place.
            exitState = 1;
        }
        showToast(msg);
    }

    public void requestExit(String reason) {
        exitState = 1;
    }


    public void showToast(final String msg) {
        // The toast is dropped once onStop has run or finish was called. runOnUiThread lets
        // callers on background threads use this method.
        if (isStoppedOrFinishing()) {
            return;
        }
        runOnUiThread(new ToastRunnable(this, msg));
    }

    public Activity getActivity() {
        return this;
    }


}
