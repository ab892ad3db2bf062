// Stand-in for the Bukkit API's Scoreboard: its objectives and the one shown in each display slot.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
    private final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria) {
        Objective objective = new Objective();
        objectives.add(objective);
        return objective;
    }

    public Objective getObjective(DisplaySlot slot) {
        return objectives.stream().filter(objective -> objective.getDisplaySlot() == slot).findFirst().orElse(null);
    }
}
