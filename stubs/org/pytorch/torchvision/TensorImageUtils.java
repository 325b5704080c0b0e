// Stand-in for PyTorch Android's TensorImageUtils (not served): a bitmap as a 1x3xHxW float tensor, each RGB
// channel scaled to 0..1 and normalised with the given mean and standard deviation.
package org.pytorch.torchvision;

import android.graphics.Bitmap;

import org.pytorch.Tensor;

public final class TensorImageUtils {
    public static final float[] TORCHVISION_NORM_MEAN_RGB = {0.485f, 0.456f, 0.406f};
    public static final float[] TORCHVISION_NORM_STD_RGB = {0.229f, 0.224f, 0.225f};

    private TensorImageUtils() {
    }

    public static Tensor bitmapToFloat32Tensor(Bitmap bitmap, float[] mean, float[] std) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int plane = width * height;
        int[] pixels = new int[plane];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        float[] data = new float[3 * plane];
        for (int i = 0; i < plane; i++) {
            int c = pixels[i];
            data[i] = (((c >> 16) & 0xFF) / 255.0f - mean[0]) / std[0];
            data[plane + i] = (((c >> 8) & 0xFF) / 255.0f - mean[1]) / std[1];
            data[2 * plane + i] = ((c & 0xFF) / 255.0f - mean[2]) / std[2];
        }
        return Tensor.fromBlob(data, new long[] {1, 3, height, width});
    }
}
