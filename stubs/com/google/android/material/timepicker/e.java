// Stand-in for a Material time-picker internal (served Material 1.0.0 has no time picker); RunnableTask kind 7 calls
// m().
package com.google.android.material.timepicker;

public interface e {
    void m();
}
