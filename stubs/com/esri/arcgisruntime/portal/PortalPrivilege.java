// Stand-in for ArcGIS Runtime's PortalPrivilege (the SDK is not served): realm, role and type of a privilege, with
// the type's name as given.
package com.esri.arcgisruntime.portal;

public class PortalPrivilege {
    public enum Realm { UNKNOWN }

    public enum Role { UNKNOWN }

    public enum Type { UNKNOWN }

    private final Realm realm;
    private final Role role;
    private final Type type;
    private final String typeName;

    public PortalPrivilege(Realm realm, Role role, Type type, String typeName) {
        this.realm = realm;
        this.role = role;
        this.type = type;
        this.typeName = typeName;
    }

    public Realm getRealm() {
        return realm;
    }

    public Role getRole() {
        return role;
    }

    public Type getType() {
        return type;
    }
}
