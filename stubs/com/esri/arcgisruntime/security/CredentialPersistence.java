// Stand-in for ArcGIS Runtime's CredentialPersistence (the SDK is not served): nothing is persisted.
package com.esri.arcgisruntime.security;

public class CredentialPersistence {
}
