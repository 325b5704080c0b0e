package classifier;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;

/**
 * A TensorFlow Lite image classifier of CollectCropInfo's photo checks. The model is an asset; a
 * missing asset fails the constructor with an IOException, and an interpreter that cannot run fails
 * predict, so a photo is never passed without its check.
 */
public final class TfliteClassifier {
    public org.tensorflow.lite.a_2 interpreter;

    public TfliteClassifier() {
    }

    public TfliteClassifier(AssetManager assets, String modelFile) throws IOException {
        // The model is mapped read-only from the asset's offset for its declared length.
        try (AssetFileDescriptor descriptor = assets.openFd(modelFile);
             FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            MappedByteBuffer model = stream.getChannel().map(FileChannel.MapMode.READ_ONLY,
                    descriptor.getStartOffset(), descriptor.getDeclaredLength());
            interpreter = new org.tensorflow.lite.a_2(model, null);
        }
    }

    /**
     * Scales the bitmap to size x size, feeds its RGB values scaled to 0..1 to the model and gives
     * the model's score of each of the numClasses classes by class index.
     */
    public HashMap<Integer, Float> predict(Bitmap bitmap, int size, int numClasses) {
        if (interpreter == null) {
            throw new IllegalStateException("No model loaded");
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, size, size, true);
        int[] pixels = new int[size * size];
        scaled.getPixels(pixels, 0, size, 0, 0, size, size);
        float[][][][] input = new float[1][size][size][3];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            input[0][i / size][i % size][0] = ((pixel >> 16) & 0xFF) / 255.0f;
            input[0][i / size][i % size][1] = ((pixel >> 8) & 0xFF) / 255.0f;
            input[0][i / size][i % size][2] = (pixel & 0xFF) / 255.0f;
        }
        float[][] output = new float[1][numClasses];
        interpreter.k(input, output);
        HashMap<Integer, Float> scores = new HashMap<>();
        for (int i = 0; i < numClasses; i++) {
            scores.put(i, output[0][i]);
        }
        return scores;
    }
}
