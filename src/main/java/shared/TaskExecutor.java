package shared;

import java.util.concurrent.Executor;

/**
 * An executor that the location client and the camera future run their tasks on.
 */
public interface TaskExecutor extends Executor {
}
