// Stand-in for MCStats' Metrics class, which plug-ins copy into their own package. No statistics server
// can be reached here, so start() sends nothing.
package lt;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {
    public Metrics(JavaPlugin plugin) throws IOException {
    }

    public void start() {
    }
}
