// Stand-in for a CameraX capture-result tracker (DispatchTask kind 18).
package app.survey.parser;

public abstract class RequestTracker {
    public Object actions;
}
