// Stand-in for OpenCV's MatOfDouble under the name the code gives it: a column of doubles.
package imaging;

import org.opencv.core.Mat;

public class DoubleMat extends Mat {
    public double[] toArray() {
        return data.clone();
    }
}
