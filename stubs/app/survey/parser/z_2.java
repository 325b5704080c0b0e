// Stand-in for a CameraX observer target (CameraCallback.onChanged).
package app.survey.parser;

public interface z_2 {
    void i(Object value);
}
