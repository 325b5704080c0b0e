// Stand-in for PyTorch Android's Module (not served; an engine), loaded by LiteModuleLoader. It runs the plainest
// model file (models.ColourMeanModel, text): each output value is a weighted sum of the input tensor's mean of each
// channel (the 1x3xHxW tensor of TensorImageUtils, normalised as the app asks) plus a bias.
package org.pytorch;

import models.ColourMeanModel;

public class Module {
    private ColourMeanModel model;

    Module(ColourMeanModel model) {
        this.model = model;
    }

    public IValue forward(IValue... inputs) {
        if (model == null) {
            throw new IllegalStateException("Module destroyed");
        }
        float[] data = inputs[0].toTensor().getDataAsFloatArray();
        int plane = data.length / 3;
        double[] mean = new double[3];
        for (int c = 0; c < 3; c++) {
            for (int i = 0; i < plane; i++) {
                mean[c] += data[c * plane + i];
            }
            mean[c] /= plane;
        }
        long[] shape = new long[model.shape.length];
        for (int i = 0; i < shape.length; i++) {
            shape[i] = model.shape[i];
        }
        return IValue.from(Tensor.fromBlob(model.run(mean), shape));
    }

    public void destroy() {
        model = null;
    }
}
