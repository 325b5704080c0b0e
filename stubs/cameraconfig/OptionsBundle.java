// Stand-in for CameraX's OptionsBundle under the name the code gives it (CameraX is not served; a device): a fixed
// copy of a builder's settings.
package cameraconfig;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OptionsBundle {
    private final Map<ConfigOption, Object> options;

    private OptionsBundle(Map<ConfigOption, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    public static OptionsBundle from(MutableConfig config) {
        return new OptionsBundle(config.options);
    }

    public boolean containsOption(ConfigOption option) {
        return options.containsKey(option);
    }
}
