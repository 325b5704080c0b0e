// Stand-in for a CameraX task whose pending work RunnableTask kind 24 runs.
package device;

public abstract class LoginSurveyUploadTask {
    public static void runPending(LoginSurveyUploadTask task) {
    }
}
