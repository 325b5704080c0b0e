package app.services;

/** Stand-in for a library service that ResourceHolder looks up. */
public interface LocatedService {
}
