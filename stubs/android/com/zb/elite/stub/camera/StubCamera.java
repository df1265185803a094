// Stand-in for the device camera: the scanner (CaptureActivity) takes its frames from here instead
// of the camera hardware. Each frame is the image file named by the system property
// "elite.camera.image", read afresh on every call; with the property unset, or naming no readable
// image, there is no frame, as on a device without a camera.
package com.zb.elite.stub.camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class StubCamera {

    public static final String IMAGE_PROPERTY = "elite.camera.image";

    private StubCamera() {
    }

    /**
     * The current frame, or null when there is no camera.
     */
    public static Bitmap nextFrame() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return null;
        }
        byte[] bytes;
        try {
            // Read as bytes: BitmapFactory.decodeFile goes through file descriptors that the JVM
            // (Robolectric) does not open to it.
            bytes = Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            return null;
        }
        // decodeByteArray gives null for bytes that are no image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
