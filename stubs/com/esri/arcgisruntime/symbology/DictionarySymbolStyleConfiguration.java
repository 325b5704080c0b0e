// Stand-in for ArcGIS Runtime's DictionarySymbolStyleConfiguration (the SDK is not served).
package com.esri.arcgisruntime.symbology;

public final class DictionarySymbolStyleConfiguration {
}
