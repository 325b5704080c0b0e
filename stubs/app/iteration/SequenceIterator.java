package app.iteration;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for the iterator of a Kotlin sequence; this plain one yields no items. */
public class SequenceIterator implements Iterator {
    public final Object sequence;

    public SequenceIterator(Object sequence) {
        this.sequence = sequence;
    }

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }
}
