// Stand-in for Play services' Api.ApiOptions.NoOptions under the name the code gives it: the options of a client
// that takes none, as the location client (CameraProviderHolder) is built with.
package app.compat;

public final class DefaultTimeSource implements TimeSource {
    public static final DefaultTimeSource instance = new DefaultTimeSource();

    private DefaultTimeSource() {
    }
}
