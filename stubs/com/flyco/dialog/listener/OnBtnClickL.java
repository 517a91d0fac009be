// Stand-in for FlycoDialog's button listener (not served): called when its dialog button is clicked.
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
