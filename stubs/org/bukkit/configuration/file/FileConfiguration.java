// Stand-in for the Bukkit API's FileConfiguration: a YAML file read with SnakeYAML, with getInt on dotted
// paths and a fallback configuration for the values that it lacks.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Object root;
    private final FileConfiguration defaults;

    public FileConfiguration(URL url, FileConfiguration defaults) throws IOException {
        try (InputStream in = url.openStream()) {
            root = new Yaml().load(in);
        }
        this.defaults = defaults;
    }

    public int getInt(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return defaults == null ? 0 : defaults.getInt(path);
    }
}
