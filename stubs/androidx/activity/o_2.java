package androidx.activity;

/** Stand-in for androidx.activity's back-press dispatcher type, as DispatchTask kind 21 hands it on. */
public interface o_2 {
}
