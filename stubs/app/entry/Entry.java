package app.entry;

/** Stand-in for the entry type that DordeTorDao.getEntry returns (always null). */
public interface Entry {
}
