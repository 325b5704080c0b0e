/*
 * Pairs a UniqueVillageCode and a KGISVillageCode with a Centroid and a Vertices string, each
 * stored and returned unchanged.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Village_Centroid_Vertices_Pojo {
    /**
     * Centroid and Vertices are single Strings, so any coordinates are held in whatever text form
     * they arrive in and are not parsed here.
     */
    String UniqueVillageCode,KGISVillageCode,Centroid,Vertices;

    public String getCentroid() {
        return Centroid;
    }

    public String getKGISVillageCode() {
        return KGISVillageCode;
    }

    public String getUniqueVillageCode() {
        return UniqueVillageCode;
    }

    public String getVertices() {
        return Vertices;
    }

    public void setCentroid(String centroid) {
        Centroid = centroid;
    }

    public void setKGISVillageCode(String KGISVillageCode) {
        this.KGISVillageCode = KGISVillageCode;
    }

    public void setUniqueVillageCode(String uniqueVillageCode) {
        UniqueVillageCode = uniqueVillageCode;
    }

    public void setVertices(String vertices) {
        Vertices = vertices;
    }
}
