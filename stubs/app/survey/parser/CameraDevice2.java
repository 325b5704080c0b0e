// Stand-in for CameraX's camera implementation, as DispatchTask kinds 19 and 20 use it.
package app.survey.parser;

import app.session.RequestBuilder;

import java.util.Map;

public abstract class CameraDevice2 {
    public RequestBuilder requestBuilder;
    public UseCaseState useCaseState;

    public static String getUseCaseId(RequestBuilder builder) {
        return String.valueOf(builder);
    }

    public abstract void debugLog(String message, Throwable error);

    public abstract void refreshSession();

    /** The attachment state of the use cases. */
    public abstract static class UseCaseState {
        public Map useCaseEntries;

        public abstract boolean isAttached(String useCaseId);
    }
}
