package q4;

/** Stand-in for a Material dialog's dismiss notifier: a(event) reports a dismissal. */
public interface i_2 {
    void a(int event);
}
