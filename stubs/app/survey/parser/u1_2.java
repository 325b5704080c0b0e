// Stand-in for CameraX's zoom control: a is its executor.
package app.survey.parser;

import java.util.concurrent.Executor;

public abstract class u1_2 {
    public Executor a;
}
