package app.survey.parser;

/** Stand-in for a CameraX synchronized capture session (CameraTask.apply). */
public interface s1_2 {
}
