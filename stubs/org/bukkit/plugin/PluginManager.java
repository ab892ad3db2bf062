// Stand-in for the Bukkit API's PluginManager: creates plug-ins from their plugin.yml description,
// enables them, and disables them with their tasks.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Map<String, JavaPlugin> plugins = new LinkedHashMap<>();
    /** The name of the plug-in being created, which JavaPlugin's constructor takes as its own. */
    public String loading;

    public JavaPlugin loadPlugin(Map<String, Object> description) throws ReflectiveOperationException {
        loading = (String) description.get("name");
        JavaPlugin plugin = Class.forName((String) description.get("main")).asSubclass(JavaPlugin.class)
                .getConstructor().newInstance();
        plugins.put(loading, plugin);
        return plugin;
    }

    public JavaPlugin getPlugin(String name) {
        return plugins.get(name);
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.setEnabled(true);
    }

    public void disablePlugin(JavaPlugin plugin) {
        if (plugin.isEnabled()) {
            plugin.setEnabled(false);
            Bukkit.getServer().getScheduler().cancelTasks(plugin);
        }
    }

    public void disablePlugins() {
        List<JavaPlugin> reversed = new ArrayList<>(plugins.values());
        Collections.reverse(reversed);
        reversed.forEach(this::disablePlugin);
    }
}
