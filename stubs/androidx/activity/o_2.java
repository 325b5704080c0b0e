// Stand-in for androidx.activity's back-press dispatcher type, as DispatchTask kind 21 hands it on.
package androidx.activity;

public interface o_2 {
}
