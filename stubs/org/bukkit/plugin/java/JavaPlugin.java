// Stand-in for the Bukkit API's JavaPlugin: a plug-in's server, data folder (plugins/<name>/ under the
// server's folder), config.yml and enabled state.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
    private final Server server = Bukkit.getServer();
    /**
     * The data folder name is read from PluginManager.loading, so a plug-in must be constructed
     * inside loadPlugin; Bukkit instead takes it from the plugin.yml through its own class loader.
     */
    private final File configFile = new File(server.getWorldContainer(),
            "plugins/" + server.getPluginManager().loading + "/config.yml");
    private FileConfiguration config;
    private boolean enabled;

    public Server getServer() {
        return server;
    }

    /** Values come from the data folder's config.yml where it exists, else from the jar's. */
    public FileConfiguration getConfig() {
        if (config == null) {
            try {
                config = new FileConfiguration(getClass().getResource("/config.yml"), null);
                if (configFile.exists()) {
                    config = new FileConfiguration(configFile.toURI().toURL(), config);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
