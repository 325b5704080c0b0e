// Stand-in for TensorFlow Lite's Interpreter under the code's obfuscated name a_2 (its natives are for Android
// only): there is no TFLite runtime here, so the model is kept but not run. j() (the output tensor) and k() (run)
// refuse; close() releases the model.
package org.tensorflow.lite;

import java.nio.ByteBuffer;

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

    private ByteBuffer model;

    public a_2(ByteBuffer model, Object options) {
        this.model = model;
    }

    public Tensor j() {
        throw new IllegalStateException(model == null ? "Interpreter closed" : "No TensorFlow Lite runtime here");
    }

    public void k(Object input, Object output) {
        throw new IllegalStateException(model == null ? "Interpreter closed" : "No TensorFlow Lite runtime here");
    }

    @Override
    public void close() {
        model = null;
    }
}
