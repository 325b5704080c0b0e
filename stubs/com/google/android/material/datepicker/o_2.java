// Stand-in for a Material date-picker internal (not in served Material 1.0.0); r_2 case 1 calls N().
package com.google.android.material.datepicker;

public interface o_2 {
    void N();
}
