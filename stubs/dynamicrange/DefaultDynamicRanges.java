package dynamicrange;

import app.dordetor.db.DordeTorDao;

/** Stand-in for CameraX's shared default dynamic ranges (standard range only): a DordeTorDao of kind 14 with no profiles. */
public final class DefaultDynamicRanges {
    public static final DordeTorDao INSTANCE = new DordeTorDao(14, null);
}
