/** Stand-in for FlycoDialog's OnBtnClickL: callback of a dialog button. */
package com.flyco.dialog.listener;

public interface OnBtnClickL {
    void onBtnClick();
}
