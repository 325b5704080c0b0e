package tasks;

/** Stand-in for the pending result a location request dispatches (DordeTorDao.onLocationResult). */
public interface PendingResult {
}
