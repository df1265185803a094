/*
 * Callback that receives the outcome of decoding a QR image: a zxing Result on success, nothing on
 * failure.
 */
package com.zb.elite.ui.qrcode.decode;

import com.google.zxing.Result;

public interface DecodeImgCallback {
	public void onImageDecodeSuccess(Result result);

    public void onImageDecodeFailed();
}
