// Stand-in for CameraX's Config.Option under the name the code gives it (CameraX is not served; a device): the key
// of one use-case setting.
package cameraconfig;

public final class ConfigOption {
    private final String name;

    public ConfigOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
