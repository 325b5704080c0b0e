// Stand-in for a CameraX synchronized capture session (CameraTask.apply).
package app.survey.parser;

public interface s1_2 {
}
