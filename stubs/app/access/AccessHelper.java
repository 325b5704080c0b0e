package app.access;

import java.lang.reflect.AccessibleObject;

/** Stand-in for Gson's reflection accessor: makes a constructor accessible. */
public class AccessHelper {
    public static final AccessHelper INSTANCE = new AccessHelper();

    public void makeAccessible(AccessibleObject object) {
        object.setAccessible(true);
    }
}
