/*
 * Listener with two click callbacks, onClickFuKuan and onClickShouKuan, one for each money button.
 */
package com.zb.elite.ui.qrcode.view;

public interface OnClickMoneyListener {
    void onClickFuKuan();

    void onClickShouKuan();
}
