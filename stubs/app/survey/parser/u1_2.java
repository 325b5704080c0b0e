package app.survey.parser;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's zoom control: a is its executor. */
public abstract class u1_2 {
    public Executor a;
}
