// Stand-in for CameraX's image-analysis output: g takes an image, i a failure.
package j1;

public interface c_2 {
    void g(app.camera.ProcessedImage image);

    void i(w.l0_2 error);
}
