package com.zb.elite.ui.qrcode.bean;

import com.zb.elite.R;

import java.io.Serializable;

/**
 * Settings of the scanner screen, handed to CaptureActivity as the "zxingConfig" extra. The three
 * colours are colour resource ids.
 */
public class ZxingConfig implements Serializable {

    /** Beep when a code has been read. */
    private boolean playBeep = true;
    /** Vibrate when a code has been read. */
    private boolean shake = true;
    /** Read bar codes as well as QR codes. */
    private boolean decodeBarCode = true;
    /** Set by the caller; this screen has no bottom bar and always reads the camera. */
    private boolean showbottomLayout = true;
    /** Set by the caller; the whole frame is always read. */
    private boolean fullScreenScan = true;
    /** Corners of the scan box. */
    private int reactColor = R.color.lvses;
    /** Border of the scan box. */
    private int frameLineColor = R.color.qmui_config_color_50_white;
    /** The moving scan line. */
    private int scanLineColor = R.color.lvses;

    public boolean isPlayBeep() {
        return playBeep;
    }

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isShake() {
        return shake;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isDecodeBarCode() {
        return decodeBarCode;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    public boolean isShowbottomLayout() {
        return showbottomLayout;
    }

    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }

    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public int getReactColor() {
        return reactColor;
    }

    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    public int getFrameLineColor() {
        return frameLineColor;
    }

    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    public int getScanLineColor() {
        return scanLineColor;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }
}
