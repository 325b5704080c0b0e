// Stand-in for OpenCV's Android Utils (OpenCV's natives are for Android only): a bitmap as a 4-channel RGBA Mat.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

public final class Utils {
    private Utils() {
    }

    public static void bitmapToMat(Bitmap bitmap, Mat mat) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        mat.create(height, width, 4);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            mat.data[4 * i] = (c >> 16) & 0xFF;
            mat.data[4 * i + 1] = (c >> 8) & 0xFF;
            mat.data[4 * i + 2] = c & 0xFF;
            mat.data[4 * i + 3] = (c >>> 24) & 0xFF;
        }
    }
}
