// Stand-in for OpenCV's OpenCVLoader under the code's obfuscated name a_2 (OpenCV's natives are for Android only):
// a() loads the native library if one is installed and tells whether it did. The image operations the code calls
// are done in Java by the stand-in's Mat, Imgproc and Core.
package org.opencv.android;

public final class a_2 {
    private a_2() {
    }

    public static boolean a() {
        try {
            System.loadLibrary("opencv_java4");
            return true;
        } catch (UnsatisfiedLinkError e) {
            return false;
        }
    }
}
