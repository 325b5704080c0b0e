package handlers;

/** Stand-in for the library handler that a DordeTorDao of another kind hands itself to. */
public class OwnerHandler {
    public final Object owner;

    public OwnerHandler(Object owner) {
        this.owner = owner;
    }
}
