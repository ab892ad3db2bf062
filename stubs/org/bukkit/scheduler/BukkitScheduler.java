// Stand-in for the Bukkit API's scheduler: repeating tasks run on the server thread, each tick() one tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private record Task(JavaPlugin plugin, Runnable task, long first, long period) {
    }

    private final List<Task> tasks = new ArrayList<>();
    private long tick;
    private int lastId;

    /** The task runs first after delay ticks, then every period ticks; returns its id. */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(plugin, task, tick + delay, period));
        return ++lastId;
    }

    public void cancelTasks(JavaPlugin plugin) {
        tasks.removeIf(task -> task.plugin() == plugin);
    }

    public void tick() {
        tick++;
        for (Task task : new ArrayList<>(tasks)) {
            if (tasks.contains(task) && tick >= task.first() && (tick - task.first()) % task.period() == 0) {
                task.task().run();
            }
        }
    }
}
