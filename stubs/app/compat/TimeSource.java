// Stand-in for Play services' Api.ApiOptions under the name the code gives it: the options a Play services client is
// built with (the served class offers no instance of its own).
package app.compat;

public interface TimeSource {
}
