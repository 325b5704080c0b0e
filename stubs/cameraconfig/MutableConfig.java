// Stand-in for CameraX's MutableOptionsBundle under the name the code gives it (CameraX is not served; a device):
// the settings a use-case builder collects.
package cameraconfig;

import java.util.LinkedHashMap;
import java.util.Map;

public class MutableConfig {
    final Map<ConfigOption, Object> options = new LinkedHashMap<>();

    public void insertOption(ConfigOption option, Object value) {
        options.put(option, value);
    }
}
