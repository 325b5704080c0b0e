// Stand-in for OpenCV's Mat (OpenCV's natives are for Android only): a rows x cols image of double values with
// interleaved channels.
package org.opencv.core;

public class Mat {
    public int rows;
    public int cols;
    public int channels;
    public double[] data = new double[0];

    public void create(int rows, int cols, int channels) {
        this.rows = rows;
        this.cols = cols;
        this.channels = channels;
        this.data = new double[rows * cols * channels];
    }
}
