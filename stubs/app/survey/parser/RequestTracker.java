package app.survey.parser;

/** Stand-in for a CameraX capture-result tracker (DispatchTask kind 18). */
public abstract class RequestTracker {
    public Object actions;

    public abstract void onRequestDone();
}
