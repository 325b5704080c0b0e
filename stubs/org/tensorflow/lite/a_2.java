// Stand-in for TensorFlow Lite's Interpreter under the code's obfuscated name a_2 (its natives are for Android
// only). It runs the plainest model file (models.ColourMeanModel, text): each output value is a weighted sum of the
// input's mean R, G and B (the last axis of the float[1][H][W][3] input that the app feeds) plus a bias. j() is the
// output tensor, k() runs the model into the output array; close() releases the model.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import models.ColourMeanModel;

public final class a_2 implements AutoCloseable {
    /** An interpreter tensor: a() is its shape. */
    public static final class Tensor {
        private final int[] shape;

        Tensor(int[] shape) {
            this.shape = shape;
        }

        public int[] a() {
            return shape.clone();
        }
    }

    private ColourMeanModel model;

    public a_2(ByteBuffer model, Object options) {
        this.model = new ColourMeanModel(StandardCharsets.UTF_8.decode(model.duplicate()).toString());
    }

    public Tensor j() {
        return new Tensor(open().shape);
    }

    public void k(Object input, Object output) {
        ColourMeanModel model = open();
        double[] sums = new double[4];
        addPixels(input, sums);
        double[] mean = {sums[0] / sums[3], sums[1] / sums[3], sums[2] / sums[3]};
        float[] values = model.run(mean);
        if (fill(output, values, 0) != values.length) {
            throw new IllegalArgumentException("The output array does not hold the model's " + values.length + " values");
        }
    }

    private ColourMeanModel open() {
        if (model == null) {
            throw new IllegalStateException("Interpreter closed");
        }
        return model;
    }

    /** Adds each pixel's R, G, B (an innermost float[3]) to sums[0..2] and counts the pixels in sums[3] */
    private static void addPixels(Object input, double[] sums) {
        if (input instanceof float[]) {
            float[] pixel = (float[]) input;
            for (int c = 0; c < 3; c++) {
                sums[c] += pixel[c];
            }
            sums[3]++;
            return;
        }
        for (Object part : (Object[]) input) {
            addPixels(part, sums);
        }
    }

    /** Writes values from index at on into the nested float array in row-major order; gives the index after */
    private static int fill(Object output, float[] values, int at) {
        if (output instanceof float[]) {
            float[] row = (float[]) output;
            int n = Math.max(0, Math.min(row.length, values.length - at));
            System.arraycopy(values, at, row, 0, n);
            return at + row.length;
        }
        for (Object part : (Object[]) output) {
            at = fill(part, values, at);
        }
        return at;
    }

    @Override
    public void close() {
        model = null;
    }
}
