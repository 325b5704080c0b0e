// Stand-in for the second argument of RunnableTask's kind-19 constructor, which the task does not keep.
package core;

public interface CheckedChangeListener {
}
