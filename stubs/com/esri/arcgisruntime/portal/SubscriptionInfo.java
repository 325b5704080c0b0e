// Stand-in for ArcGIS Runtime's SubscriptionInfo (the SDK is not served).
package com.esri.arcgisruntime.portal;

public class SubscriptionInfo {
}
