// Stand-in for ArcGIS's image-to-bytes converter under its obfuscated name (n.c_2): symbology.ButtonClickListener.
package com.esri.arcgisruntime.internal.n;

import com.esri.arcgisruntime.internal.symbology.ButtonClickListener;

public interface b_2 extends ButtonClickListener {
}
