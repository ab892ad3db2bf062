package lt;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Lt on the stand-in server, with the shipped config.yml; each test follows a job of JOBS.md. */
class LtTest {
    @TempDir
    File folder;
    /**
     * Shared by every server a test starts, so in startNeedsVault the second server writes into
     * the same buffer as the first.
     */
    final ByteArrayOutputStream output = new ByteArrayOutputStream();
    Server server;

    /**
     * The name is only the server's subfolder; the plug-in is looked up under "Lt", as its
     * plugin.yml names it.
     */
    Lt start(String name, boolean vault) throws Exception {
        server = new Server(new File(folder, name), vault, new PrintStream(output, true, UTF_8));
        return (Lt) server.getPluginManager().getPlugin("Lt");
    }

    /** Runs the ticks and console lines in order and returns what they printed. */
    String run(Object... steps) {
        // Output from earlier steps is dropped, so the returned text covers only these steps.
        output.reset();
        for (Object step : steps) {
            // An Integer is a tick count, so run(20) advances the scheduler one second at 20 ticks
            // a second; any other step is a console line.
            if (step instanceof Integer ticks) {
                for (int i = 0; i < ticks; i++) {
                    server.getScheduler().tick();
                }
            } else {
                server.console((String) step);
            }
        }
        return output.toString(UTF_8);
    }

    @Test
    void startNeedsVault() throws Exception {
        Lt lt = start("with", true);
        assertTrue(lt.isEnabled());
        assertSame(server.getPluginManager().getPlugin("Vault"), Lt.econ);
        assertTrue(new File(folder, "with/plugins/Lt/config.yml").exists());

        lt = start("without", false);
        // Without an Economy registered, Lt is left disabled: even after 200 ticks no sidebar
        // prints and the countdown map has no "lt" entry.
        assertFalse(lt.isEnabled());
        run("join Alice");
        assertEquals("", run(200, "sidebar Alice"));
        assertNull(lt.cd.get("lt"));
    }

    @Test
    void sidebarShowsOneFrameARunToEveryone() throws Exception {
        start("hub", true);
        run("join Alice", "join Bob");
        // No sidebar exists through the first 79 ticks, so the console prints nothing; the 80th
        // tick shows the first frame.
        assertEquals("", run(79, "sidebar Alice"));
        run(1);
        for (String name : new String[] {"Alice", "Bob"}) {
            assertEquals("§6Welcome in HUB " + name + "\n §e<- Choose Server ->\n§7   §c§lHow to:§7        J\n",
                    run("sidebar " + name));
        }
        // Three ticks later, at tick 83, both players see the next frame together.
        run(3);
        for (String name : new String[] {"Alice", "Bob"}) {
            assertEquals("§eWelcome in HUB " + name + "\n§e< - Choose Server - >\n§7   §c§lHow to:§7       Ju\n",
                    run("sidebar " + name));
        }
    }

    @Test
    void tbuySellsOneTicketAtTheCostForThePlayersOnline() throws Exception {
        start("hub", true);
        run("join Alice", "eco give Alice 100");
        // Alice has 100 but is alone online, so the sale is refused before her money is checked.
        assertEquals("[Alice] §c[You can't buy lottery ticket!] Because there is no 2 Players online!!!\n",
                run("sudo Alice tbuy"));
        run("join Bob");
        // Bob's balance is 0, below the 50 a ticket costs with two players online.
        assertEquals("[Bob] §8[§cError§8] §7 You don't have 50 $!\n", run("sudo Bob tbuy"));
        // With two online the ticket is a Small one costing 50, leaving Alice 100 - 50 = 50.
        assertEquals("[Alice] §7You buyed a Small §aticket§7 . Have a luck!\nBalance of Alice: 50.0\n",
                run("sudo Alice tbuy"));
        assertEquals("[Alice] §8[§cError§8] §7 You already §chave§7 a §c ticket!\n", run("sudo Alice tbuy"));
        run("join Carol", "join Dave", "join Eve", "eco give Bob 100");
        // With five online the ticket is no longer Small and costs 100, taking Bob from 100 to 0.
        assertEquals("[Bob] §7You buyed a §aticket§7 . Have a luck!\nBalance of Bob: 0.0\n", run("sudo Bob tbuy"));
        // The holders list always begins with the entry None, followed by buyers in order of
        // purchase.
        assertTrue(run("lottery").contains("[None, Alice, Bob]\n"));
    }

    @Test
    void lotteryShowsPrizesHoldersTimeAndWinners() throws Exception {
        start("hub", true);
        run("join Alice", "join Bob", "eco give Alice 50", "sudo Alice tbuy");
        String rule = "§8§m§l==============§8§l[§aLottery§8]§8§m§l==============\n";
        assertEquals(rule + "§8  \n§8   §7Lottery: §a running\n"
                + "§8   §7Big lottery max prize: §a1000$\n§8   §7Small lottery max prize: §a200$\n"
                + "§8   §7Current lottery players: §a[None, Alice]\n"
                + "§8   §7Next lottery ends after: §a30 Minutes 00 Seconds\n"
                + "§8   §7Last small lottery winner: §anull\n§8   §7Last Big lottery winner: §anull\n§8  \n" + rule,
                run("lottery"));
    }

    @Test
    void flotIsForAdminsAndTellsEveryone() throws Exception {
        Lt lt = start("hub", true);
        run("join Alice", "join Bob", "op Alice");
        assertEquals("[Bob] §c[error] You don't have perms to force lottery!\n", run("sudo Bob flot"));
        // Before forcing, the countdown holds its full 1800 seconds, the 30 Minutes 00 Seconds the
        // info shows.
        assertEquals(1800, lt.cd.get("lt"));
        String forced = run("sudo Alice flot");
        for (String name : new String[] {"Alice", "Bob"}) {
            assertTrue(forced.contains("[" + name + "] §a Alice §7 Just forced lottery start! Check §a/lottery\n"));
        }
        assertEquals(6, forced.lines().count());
        assertTrue(run("lottery").contains("10 Minutes 10 Seconds"));
    }

    @Test
    void countdownDrawsABuyerAndStartsAgain() throws Exception {
        start("hub", true);
        run("join Alice", "join Bob", "eco give Alice 50", "eco give Bob 50", "sudo Alice tbuy", "sudo Bob tbuy");
        // 20 ticks take one second off the 30-minute countdown.
        assertTrue(run(20, "lottery").contains("29 Minutes 59 Seconds"));
        // 20 * 1799 more ticks finish the 1800 seconds; with only two online the Small lottery is
        // drawn, prize at most 200.
        String winner = assertDrawn(run(20 * 1799), "Alice|Bob", 200, "Small");
        String info = run("lottery");
        assertTrue(info.contains("[None]\n") && info.contains("30 Minutes 00 Seconds"));
        assertTrue(info.contains("Last small lottery winner: §a" + winner + "\n"));

        run("join Carol", "join Dave", "join Eve", "eco give Carol 100", "sudo Carol tbuy");
        // With five online at the draw, the Big lottery is drawn, prize at most 1000, and Carol
        // holds the only ticket.
        assertDrawn(run(20 * 1800), "Carol", 1000, "Big");
        assertTrue(run("lottery").contains("Last Big lottery winner: §aCarol\n"));

        // A draw with no tickets pays no one and announces no winner, yet the countdown restarts.
        String none = run(20 * 1800);
        assertFalse(none.contains("Balance") || none.contains("won"));
        assertTrue(run("lottery").contains("30 Minutes 00 Seconds"));
    }

    /** The winner, whose ticket took all they had, is paid a prize of 1 to max, and everyone is told. */
    static String assertDrawn(String draw, String buyers, int max, String lottery) {
        // buyers is a regex alternation such as "Alice|Bob"; the winner spent everything on the
        // ticket, so the balance printed equals the prize.
        Matcher paid = Pattern.compile("Balance of (" + buyers + "): (\\d+)\\.0\n").matcher(draw);
        assertTrue(paid.find(), draw);
        int prize = Integer.parseInt(paid.group(2));
        assertTrue(prize >= 1 && prize <= max);
        // Bob is online in every draw these tests make, so his copy of the announcement is
        // checked.
        assertTrue(draw.contains("[Bob] §a " + paid.group(1) + " §7 won §a" + prize + "$§7 in the " + lottery));
        return paid.group(1);
    }
}
