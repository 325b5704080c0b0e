// Stand-in for OpenCV's Core (OpenCV's natives are for Android only), under the code's obfuscated member name: b()
// is the per-channel mean and standard deviation of a Mat.
package org.opencv.core;

import imaging.DoubleMat;

public final class Core {
    private Core() {
    }

    public static void b(Mat src, DoubleMat mean, DoubleMat stdDev) {
        int channels = src.channels;
        int pixels = src.rows * src.cols;
        mean.create(channels, 1, 1);
        stdDev.create(channels, 1, 1);
        for (int c = 0; c < channels && pixels > 0; c++) {
            double sum = 0;
            double squares = 0;
            for (int i = 0; i < pixels; i++) {
                double v = src.data[i * channels + c];
                sum += v;
                squares += v * v;
            }
            double m = sum / pixels;
            mean.data[c] = m;
            stdDev.data[c] = Math.sqrt(Math.max(0, squares / pixels - m * m));
        }
    }
}
