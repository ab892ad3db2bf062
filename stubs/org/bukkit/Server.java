// Stand-in for a Bukkit server, and the start of this project: it loads the Vault stand-in (when asked)
// and each plug-in whose plugin.yml is on the class path, enables them, runs their tasks 20 ticks a
// second and reads console lines between ticks (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final File folder;
    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final ScoreboardManager scoreboardManager = new ScoreboardManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender() {
        public String getName() {
            return "CONSOLE";
        }

        public void sendMessage(String message) {
            out.println(message);
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };
    private boolean running = true;

    public Server(File folder, boolean vault, PrintStream out) throws IOException, ReflectiveOperationException {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
        Yaml yaml = new Yaml();
        List<Map<String, Object>> descriptions = new ArrayList<>();
        if (vault) {
            descriptions.add(yaml.load("{name: Vault, main: net.milkbowl.vault.Vault, commands: {eco: {}}}"));
        }
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
            try (InputStream in = url.openStream()) {
                descriptions.add(yaml.load(in));
            }
        }
        List<JavaPlugin> plugins = new ArrayList<>();
        for (Map<String, Object> description : descriptions) {
            JavaPlugin plugin = pluginManager.loadPlugin(description);
            Map<?, ?> names = (Map<?, ?>) description.getOrDefault("commands", Map.of());
            names.keySet().forEach(name -> commands.put((String) name, new Command((String) name, plugin)));
            plugins.add(plugin);
        }
        plugins.forEach(pluginManager::enablePlugin);
    }

    public File getWorldContainer() {
        return folder;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public ScoreboardManager getScoreboardManager() {
        return scoreboardManager;
    }

    public Collection<Player> getOnlinePlayers() {
        return players.values();
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        Command command = commands.get(words[0].toLowerCase());
        if (command == null) {
            // Bukkit's default reply to an unknown command is longer and also points to /help.
            sender.sendMessage("Unknown command");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Runs one console line: see README.md for the words it knows. */
    public void console(String line) {
        String[] words = line.trim().split(" +", 3);
        Player player = players.get(words.length > 1 ? words[1] : "");
        switch (words[0]) {
            case "join" -> {
                players.put(words[1], new Player(words[1], out));
                out.println(words[1] + " joined the game");
            }
            case "stop" -> {
                pluginManager.disablePlugins();
                running = false;
            }
            case "op", "sudo", "sidebar" -> {
                if (player == null) {
                    out.println("No player online named " + (words.length > 1 ? words[1] : ""));
                } else if (words[0].equals("op")) {
                    player.setOp(true);
                } else if (words[0].equals("sudo")) {
                    dispatchCommand(player, words.length > 2 ? words[2] : "");
                } else {
                    Objective sidebar = player.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
                    if (sidebar != null) {
                        out.println(sidebar.getDisplayName());
                        // Only entries whose score is set are printed, highest score first; equal
                        // scores keep the order their entries were first asked for.
                        sidebar.getScores().stream().filter(Score::isScoreSet)
                                .sorted(Comparator.comparingInt(Score::getScore).reversed())
                                .forEach(score -> out.println(score.getEntry()));
                    }
                }
            }
            default -> dispatchCommand(console, line);
        }
    }

    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Server server = new Server(new File("run"), true, out);
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            try {
                for (String line = in.readLine(); line != null; line = in.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // End of input acts as a stop line, which disables the plug-ins and ends the loop in
            // main.
            lines.add("stop");
        });
        reader.setDaemon(true);
        reader.start();
        while (server.running) {
            // Each pass aims to last 50 ms, giving about 20 ticks a second as on a Bukkit server.
            long next = System.currentTimeMillis() + 50;
            // Lines still queued after a stop line are not run.
            for (String line = lines.poll(); server.running && line != null; line = lines.poll()) {
                try {
                    server.console(line);
                } catch (RuntimeException e) {
                    e.printStackTrace(out);
                }
            }
            if (server.running) {
                server.scheduler.tick();
            }
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
    }
}
