/*
 * Pairs an Integer id with a single Relationshp text, spelled that way in both the field and the
 * accessors; there is no second-language field here.
 */
package com.dordalix.farmer23_24.dordetor.appPojoClasses;

public class Master_Relationship {

    Integer RelationshipId;
    String Relationshp;

    public Integer getRelationshipId() {
        return RelationshipId;
    }

    public String getRelationshp() {
        return Relationshp;
    }

    public void setRelationshipId(Integer relationshipId) {
        this.RelationshipId = relationshipId;
    }

    public void setRelationshp(String relationshp) {
        this.Relationshp = relationshp;
    }

}
