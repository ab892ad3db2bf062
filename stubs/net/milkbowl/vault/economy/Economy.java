// Stand-in for Vault's Economy interface, with the one member Lt calls.
package net.milkbowl.vault.economy;

public interface Economy {
    boolean has(String playerName, double amount);
}
