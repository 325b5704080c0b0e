package app.sequence;

/** Stand-in for a Kotlin sequence type. */
public interface ItemSequence extends Iterable {
}
