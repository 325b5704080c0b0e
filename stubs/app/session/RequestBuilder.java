// Stand-in for a CameraX session configuration (DispatchTask kind 19).
package app.session;

public interface RequestBuilder {
}
