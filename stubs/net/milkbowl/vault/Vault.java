// Stand-in for the Vault plug-in together with an economy plug-in: it registers an Economy holding
// balances in memory (every player starts at 0) and the console command "eco give|take NAME AMOUNT".
package net.milkbowl.vault;

import java.util.HashMap;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin implements Economy {
    private final Map<String, Double> balances = new HashMap<>();

    @Override
    public void onEnable() {
        getServer().getServicesManager().register(Economy.class, this);
    }

    public boolean has(String playerName, double amount) {
        return balances.getOrDefault(playerName, 0.0) >= amount;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length != 3 || !args[0].matches("give|take")) {
            return false;
        }
        double amount = Double.parseDouble(args[2]);
        balances.merge(args[1], args[0].equals("give") ? amount : -amount, Double::sum);
        sender.sendMessage("Balance of " + args[1] + ": " + balances.get(args[1]));
        return true;
    }
}
