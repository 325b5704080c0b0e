// Stand-in for Kotlin's one-argument function type: a(value) gives the transformed value.
package o5;

public interface l_2 {
    Object a(Object value);
}
