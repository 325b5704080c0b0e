// Part of the model-runtime stand-ins (TFLite's interpreter org.tensorflow.lite.a_2, PyTorch's org.pytorch.Module):
// the plainest model that they run, read from a text model file. Lines starting with '#' are comments; the first
// other line is the output shape; then one line per output value, in row-major order, holding the weights of the
// input's mean R, G and B and a bias: value = wR * R + wG * G + wB * B + b.
package models;

import java.util.ArrayList;

public final class ColourMeanModel {
    public final int[] shape;
    private final ArrayList<float[]> rows = new ArrayList<>();

    public ColourMeanModel(String text) {
        int[] outputShape = null;
        for (String line : text.split("\n")) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+");
            if (outputShape == null) {
                outputShape = new int[parts.length];
                for (int i = 0; i < parts.length; i++) {
                    outputShape[i] = Integer.parseInt(parts[i]);
                }
                continue;
            }
            if (parts.length != 4) {
                throw new IllegalArgumentException("Not a model line: " + line);
            }
            float[] row = new float[4];
            for (int i = 0; i < 4; i++) {
                row[i] = Float.parseFloat(parts[i]);
            }
            rows.add(row);
        }
        int size = 1;
        for (int dim : outputShape == null ? new int[] {0} : outputShape) {
            size *= dim;
        }
        if (size == 0 || size != rows.size()) {
            throw new IllegalArgumentException("The model's output shape does not match its " + rows.size() + " lines");
        }
        shape = outputShape;
    }

    /** The output values, in row-major order, for the input's mean of each of R, G and B */
    public float[] run(double[] mean) {
        float[] out = new float[rows.size()];
        for (int i = 0; i < out.length; i++) {
            float[] row = rows.get(i);
            out[i] = (float) (row[0] * mean[0] + row[1] * mean[1] + row[2] * mean[2] + row[3]);
        }
        return out;
    }
}
