// Stand-in for a Material dialog's dismiss notifier: a(event) reports a dismissal.
package q4;

public interface i_2 {
    void a(int event);
}
