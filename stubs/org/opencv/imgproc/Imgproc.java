// Stand-in for OpenCV's Imgproc (OpenCV's natives are for Android only), under the code's obfuscated member names:
// b() turns an RGBA image grey, a() takes the Laplacian (3x3 aperture, reflected border) of a grey image.
package org.opencv.imgproc;

import org.opencv.core.Mat;

public final class Imgproc {
    private Imgproc() {
    }

    public static void b(Mat rgba, Mat grey) {
        grey.create(rgba.rows, rgba.cols, 1);
        for (int i = 0; i < grey.data.length; i++) {
            int p = i * rgba.channels;
            grey.data[i] = Math.round(0.299 * rgba.data[p] + 0.587 * rgba.data[p + 1] + 0.114 * rgba.data[p + 2]);
        }
    }

    public static void a(Mat grey, Mat laplacian) {
        int rows = grey.rows;
        int cols = grey.cols;
        laplacian.create(rows, cols, 1);
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < cols; x++) {
                laplacian.data[y * cols + x] = at(grey, y - 1, x) + at(grey, y + 1, x) + at(grey, y, x - 1)
                        + at(grey, y, x + 1) - 4 * at(grey, y, x);
            }
        }
    }

    private static double at(Mat m, int y, int x) {
        return m.data[reflect(y, m.rows) * m.cols + reflect(x, m.cols)];
    }

    private static int reflect(int i, int n) {
        if (n == 1) {
            return 0;
        }
        return i < 0 ? -i : i >= n ? 2 * n - 2 - i : i;
    }
}
