// Stand-in for the Bukkit API's Score: an entry shows on the sidebar only once its score is set.
package org.bukkit.scoreboard;

public class Score {
    private final String entry;
    private Integer score;

    public Score(String entry) {
        this.entry = entry;
    }

    public String getEntry() {
        return entry;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isScoreSet() {
        return score != null;
    }
}
