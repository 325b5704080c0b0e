package com.esri.arcgisruntime.internal.m;

import com.esri.arcgisruntime.security.CredentialPersistence;

/** Stand-in for the ArcGIS credential-persistence helper that RunnableTask kind 6 calls. */
public abstract class i_2 {
    public static void c(CredentialPersistence persistence) {
    }
}
