// Stand-in for the Bukkit API's plug-in command: a name from plugin.yml, run by the plug-in that owns it.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class Command {
    private final String name;
    private final JavaPlugin owner;

    public Command(String name, JavaPlugin owner) {
        this.name = name;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    /** Runs the owner's onCommand and, as Bukkit does, sends the usage when it returns false. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        if (!owner.onCommand(sender, this, label, args)) {
            sender.sendMessage("/" + name);
        }
        return true;
    }
}
