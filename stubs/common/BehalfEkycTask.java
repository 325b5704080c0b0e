// Stand-in for TensorFlow Lite's interpreter options, which RunnableTask kind 15 builds with the defaults.
package common;

public final class BehalfEkycTask {
}
