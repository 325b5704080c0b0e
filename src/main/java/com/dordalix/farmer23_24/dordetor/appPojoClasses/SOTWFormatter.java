package com.dordalix.farmer23_24.dordetor.appPojoClasses;

import android.content.Context;

/**
 * Formatter of compass directions (side of the world) for the crop screen; the screen only creates it.
 */
public class SOTWFormatter {

    public SOTWFormatter(Context context) {
    }
}
