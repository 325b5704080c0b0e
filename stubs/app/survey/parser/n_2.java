// Stand-in for CameraX's camera control: b its executor, e(listener) adds a result listener, p(requests) submits.
package app.survey.parser;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class n_2 {
    public Executor b;

    public abstract void e(m0_2 listener);

    public abstract void p(List<?> requests);
}
