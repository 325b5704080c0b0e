// Stand-in for CameraX's ZSL control: b its image ring buffer.
package app.survey.parser;

public abstract class z1_2 {
    public Buffer b;

    /** The buffer that i(image) feeds. */
    public interface Buffer {
        void i(app.camera.ProcessedImage image);
    }
}
