// Stand-in for the Bukkit API's Player: an online player of the stand-in server, with the scoreboard it sees.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player implements CommandSender {
    private final String name;
    private final PrintStream out;
    private boolean op;
    private Scoreboard scoreboard = new Scoreboard();

    public Player(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }

    /** Holds for operators, as a permission with default: op does. */
    public boolean hasPermission(String name) {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }
}
