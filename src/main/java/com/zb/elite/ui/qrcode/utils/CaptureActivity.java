/*
 * Scans for a code by pulling camera frames one at a time on the main thread. onResume posts
 * scanFrame, which shows the frame, keeps the scan line moving and decodes it. A failed decode
 * schedules the next frame after FRAME_INTERVAL, and a success goes to deliver, which ends the
 * loop and finishes with the result. onPause cancels the pending frame, so the loop runs only
 * while the screen is resumed. The "zxingConfig" extra is read in onCreate for the box colours and
 * again on every frame for the decode and feedback flags.
 */
package com.zb.elite.ui.qrcode.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zb.elite.R;
import com.zb.elite.stub.camera.StubCamera;
import com.zb.elite.ui.qrcode.bean.ZxingConfig;
import com.zb.elite.ui.qrcode.decode.DecodeImgCallback;

import java.util.EnumMap;
import java.util.Map;

/**
 * Scanner screen. Reads the "zxingConfig" and "name" extras, decodes camera frames with ZXing
 * and, on the first code read, returns RESULT_OK with "codedContent"
 * (the decoded text) and "name" (passed back unchanged).
 */
public class CaptureActivity extends AppCompatActivity {

    /** Pause between two frames while no code has been read. */
    private static final long FRAME_INTERVAL = 1000;

    /**
     * Read for colours in onCreate, then by decode and deliver on each frame.
     */
    private ZxingConfig config;
    private String name;

    private ImageView preview;
    private View frame;
    private View scanLine;
    private TextView status;

    /**
     * Bound to the main looper, so scanFrame, decode and both callbacks all run on the main
     * thread, one after another.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in onPause and deliver matches exactly the
     * frame that is queued.
     */
    private final Runnable nextFrame = this::scanFrame;

    /** Camera frames: an unreadable frame is followed by the next one. */
    private final DecodeImgCallback frameCallback = new DecodeImgCallback() {
        @Override
        public void onImageDecodeSuccess(Result result) {
            deliver(result);
        }

        @Override
        public void onImageDecodeFailed() {
            // Only a failure reschedules; a success does not, so the loop stops at the first code
            // read.
            handler.postDelayed(nextFrame, FRAME_INTERVAL);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        name = getIntent().getStringExtra("name");

        preview = findViewById(R.id.capture_preview);
        frame = findViewById(R.id.capture_frame);
        scanLine = findViewById(R.id.capture_scan_line);
        status = findViewById(R.id.capture_status);

        // Converts dp to pixels. At density 2.0, a thickness of 3 becomes 6px and a corner of 18
        // becomes 36px.
        float density = getResources().getDisplayMetrics().density;
        frame.setBackground(new FrameDrawable(ContextCompat.getColor(this, config.getFrameLineColor()),
                ContextCompat.getColor(this, config.getReactColor()), 3 * density, 18 * density));
        scanLine.setBackgroundColor(ContextCompat.getColor(this, config.getScanLineColor()));

        findViewById(R.id.capture_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted so that the first frame comes after the first layout.
        handler.post(nextFrame);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Without this, a frame still queued would keep its own loop going, and onResume would
        // start a second loop beside it.
        handler.removeCallbacks(nextFrame);
        // Clearing the animation leaves getAnimation null, so the next scanFrame after resume
        // starts it again.
        scanLine.clearAnimation();
    }

    /**
     * Takes one frame from the camera, shows it and decodes it.
     */
    private void scanFrame() {
        Bitmap bitmap = StubCamera.nextFrame();
        // No frame stops the loop: nothing is rescheduled, so scanning tries again only on the
        // next onResume.
        if (bitmap == null) {
            status.setText("未检测到摄像头，无法扫码");
            scanLine.clearAnimation();
            scanLine.setVisibility(View.INVISIBLE);
            return;
        }
        preview.setImageBitmap(bitmap);
        status.setText("将二维码放入框内，即可自动扫描");
        scanLine.setVisibility(View.VISIBLE);
        // Starting the animation only when none is set keeps the line moving across frames instead
        // of restarting every second.
        if (scanLine.getAnimation() == null) {
            scanLine.startAnimation(scanAnimation());
        }
        decode(bitmap, frameCallback);
    }

    /**
     * Reads a QR code, or with decodeBarCode any format ZXing knows, from the bitmap's pixels.
     */
    private void decode(Bitmap bitmap, DecodeImgCallback callback) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One int per pixel. A 640x480 frame needs 307200 of them, all filled from the bitmap row
        // by row with stride width.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(width, height, pixels)));

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        // decodeBarCode picks the multi-format reader. Otherwise only QR codes are tried. A new
        // reader is built for each frame.
        Reader reader = config.isDecodeBarCode() ? new MultiFormatReader() : new QRCodeReader();
        try {
            callback.onImageDecodeSuccess(reader.decode(binaryBitmap, hints));
        } catch (ReaderException e) {
            // No code found, or one that failed its checksum or format.
            callback.onImageDecodeFailed();
        }
    }

    private void deliver(Result result) {
        // Drops any frame still queued, so nothing is decoded after the result has been set.
        handler.removeCallbacks(nextFrame);
        if (config.isPlayBeep()) {
            beep();
        }
        if (config.isShake()) {
            shake();
        }
        Intent data = new Intent();
        data.putExtra("codedContent", result.getText());
        data.putExtra("name", name);
        setResult(RESULT_OK, data);
        finish();
    }

    private void beep() {
        // Volume 100 is the top of ToneGenerator's 0 to 100 range. The beep lasts 150 ms, and the
        // generator is freed 300 ms later.
        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 100);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        // Released once the tone has played; this screen is closing by then.
        new Handler(Looper.getMainLooper()).postDelayed(tone::release, 300);
    }

    private void shake() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // VibrationEffect exists only from API 26. Older devices use the plain duration overload.
        // Both paths vibrate for 200 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }

    /**
     * The scan line runs from the top of the box to its bottom, over and over.
     */
    private Animation scanAnimation() {
        // X stays fixed. Y moves from 0 to 0.99 of the parent's height, so in a 500px parent the
        // line ends 495px down.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.99f);
        animation.setDuration(2000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        return animation;
    }

    /**
     * The scan box: a thin border in the frame line colour with thick corners in the corner
     * colour.
     */
    private static class FrameDrawable extends Drawable {
        private final Paint linePaint = new Paint();
        private final Paint cornerPaint = new Paint();
        private final float thickness;
        private final float corner;

        FrameDrawable(int lineColor, int cornerColor, float thickness, float corner) {
            linePaint.setColor(lineColor);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(1);
            cornerPaint.setColor(cornerColor);
            this.thickness = thickness;
            this.corner = corner;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            // d holds the bottom edge.
            float l = b.left, t = b.top, r = b.right, d = b.bottom;
            // The full border, stroked 1px wide.
            canvas.drawRect(l, t, r, d, linePaint);
            // Each corner is two filled bars, one lying flat and one standing. With 6px thickness
            // and 36px corner, the top-left bars span (l,t) to (l+36,t+6) and (l,t) to (l+6,t+36).
            canvas.drawRect(l, t, l + corner, t + thickness, cornerPaint);
            canvas.drawRect(l, t, l + thickness, t + corner, cornerPaint);
            // The right-hand bars start corner or thickness back from r, so they end flush with
            // the right edge.
            canvas.drawRect(r - corner, t, r, t + thickness, cornerPaint);
            canvas.drawRect(r - thickness, t, r, t + corner, cornerPaint);
            canvas.drawRect(l, d - thickness, l + corner, d, cornerPaint);
            canvas.drawRect(l, d - corner, l + thickness, d, cornerPaint);
            canvas.drawRect(r - corner, d - thickness, r, d, cornerPaint);
            canvas.drawRect(r - thickness, d - corner, r, d, cornerPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            // Both paints take the alpha, so the border and the corners fade together.
            linePaint.setAlpha(alpha);
            cornerPaint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            linePaint.setColorFilter(colorFilter);
            cornerPaint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Only the border and corners are painted and the inside stays clear, so the drawable
            // is never opaque.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
