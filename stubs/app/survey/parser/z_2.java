package app.survey.parser;

/** Stand-in for a CameraX observer target (CameraCallback.onChanged). */
public interface z_2 {
    void i(Object value);
}
