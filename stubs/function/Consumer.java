package function;

/** Stand-in for a library consumer interface that DordeTorDao implements (its accept case). */
public interface Consumer {
    void accept(Object value);
}
