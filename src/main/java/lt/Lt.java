/*
 * Runs a timed money lottery for a Bukkit server and redraws an animated sidebar for every online
 * player. onEnable hooks Vault's economy and then starts two repeating sync tasks. One counts down
 * the seconds left in the shared cd map and draws a winner from the ticket list when time runs
 * out; the other steps a frame counter and rebuilds each player's scoreboard. Players join the
 * draw with /tbuy, /lottery reports the shared state, and /flot lets holders of lottery.admin
 * reset the countdown. The ticket list, countdown and last winners are plain fields shared by the
 * tasks and the command handler.
 */
package lt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

public class Lt extends JavaPlugin implements Listener
{
    /**
     * Set by setupEconomy. /tbuy uses it only to check balances, while prizes and ticket charges
     * go through the console eco command.
     */
    public static Economy econ = null; //economy
    public int three;
    public int two;
    public int one;
    /**
     * Task id of the once-a-second lottery countdown scheduled in onEnable.
     */
    public int countdown;
    public int animation; // scoreboard animation task id
    public int start;
    /**
     * These settings are read once when the plugin object is constructed, which is before onEnable
     * calls saveDefaultConfig. A config edit therefore takes effect only when the plugin object is
     * created again.
     */
    public int bigLotteryPrize = getConfig().getInt("Info.LotteryBigMaxPrize"); // Big lottery max prize
    public int smallLotteryPrize = getConfig().getInt("Info.LotterySmallMaxPrize"); // Small lottery max prize
    public int bigLotteryPlayer = getConfig().getInt("Info.LotteryBigPlayers"); // how much players needed for start Big lottery
    public int smallLotteryPlayer = getConfig().getInt("Info.LotterySmallPlayers"); // how much players needed for start small lottery
    /**
     * Length of one lottery round in seconds. The countdown restarts from this value after every
     * draw attempt.
     */
    public int LotteryTime = getConfig().getInt("Info.LotteryTime");
    public int TicketSmallCost = getConfig().getInt("Info.TicketCostSmall"); // Cost Ticket
    public int TicketBigCost = getConfig().getInt("Info.TicketCostBig"); // Cost Ticket
    /**
     * One Random is shared by the winner pick and the prize roll.
     */
    Random rand = new Random();
    /**
     * Ticket holders by player name. Once onEnable has run, index 0 holds the None placeholder, so
     * real buyers start at index 1 and a size of 1 means nobody has bought in.
     */
    public List<String> list = new ArrayList<String>();
    /**
     * Holds the seconds left in the current round under the key lt. The countdown task, /lottery
     * and /flot all share it.
     */
    HashMap<String, Integer> cd = new HashMap<String, Integer>();
    /**
     * Holds the sidebar frame counter under the key t, which the animation task creates on its
     * first run.
     */
    HashMap<String, Integer> anime = new HashMap<String,Integer>();
    /**
     * Holds the last Big and Small winners under the key win. Each stays empty until the first
     * draw of that tier, so /lottery prints null for it until then.
     */
    HashMap<String, String> lastbig = new HashMap<String,String>();
    HashMap<String, String> lastsmall = new HashMap<String,String>();
    
    public void onEnable(){
        // A metrics start that fails with IOException is ignored, and enabling continues.
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
        } catch (IOException e) {
        }
		// Without Vault's economy the plugin disables itself and returns before either task is
		// scheduled, so neither the countdown nor the sidebar ever runs.
		if (!setupEconomy()) {
            this.getServer().getPluginManager().disablePlugin(this);
			return;
        }
        // The placeholder goes in before any ticket can be bought, keeping real buyers at index 1
        // and up.
        list.add("None");
        this.saveDefaultConfig();
        // The lottery runs LotteryTime seconds; every 20 ticks takes one second off.
        Lt.this.cd.put("lt", LotteryTime);
        this.countdown = this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
        {
            public void run()
            {
                // The counter is decremented first and then checked, so with LotteryTime 300 the
                // draw happens on the 300th run. A LotteryTime of 0 or less goes negative on the
                // first run and draws at once.
                Lt.this.cd.put("lt", Lt.this.cd.get("lt") - 1);
                if (Lt.this.cd.get("lt") > 0){
                    return;
                }
                // The buyers follow the None placeholder at index 0.
                if (list.size() > 1){
                    // Picks a real buyer uniformly. With 4 entries, nextInt(3) yields 0..2, so the
                    // index lands on 1..3 and never on the placeholder.
                    String win = list.get(1 + rand.nextInt(list.size() - 1));
                    // The tier depends on how many players are online at draw time, not on which
                    // ticket price the buyers paid.
                    boolean big = Bukkit.getOnlinePlayers().size() >= bigLotteryPlayer;
                    // The prize runs from 1 up to the tier's max inclusive, so a max of 500 gives
                    // 1..500. nextInt needs a positive bound, so a max of 0 or less throws here.
                    int prize = 1 + rand.nextInt(big ? bigLotteryPrize : smallLotteryPrize);
                    // The prize is paid by running the eco command as the console rather than
                    // through econ, so it reaches the winner only if some command handles eco
                    // give.
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco give "+win+" "+prize);
                    (big ? lastbig : lastsmall).put("win", win);
                    for (Player p : Bukkit.getOnlinePlayers()){
                        p.sendMessage(ChatColor.GRAY+"--------------------------------------------------------");
                        p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a "+win+" &7 won &a"+prize+"$&7 in the "+(big ? "Big" : "Small")+" lottery!"));
                        p.sendMessage(ChatColor.GRAY+"--------------------------------------------------------");
                    }
                    // Resets to the placeholder-only state, so each round starts with no buyers
                    // and everyone may buy again.
                    list.clear();
                    list.add("None");
                }
                // This runs both after a draw and when nobody bought in, so an empty round just
                // restarts the full countdown.
                Lt.this.cd.put("lt", LotteryTime);
            }
        }, 20L, 20L);
        //Start Animation
        try{
        	// The first run comes after 80 ticks, and the task then repeats every 3 ticks. Its id
        	// is kept in animation.
        	this.animation = this.getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable()
            {
                public void run() 
                {
                    // The counter is created lazily at 20 on the first run only.
                    if(Lt.this.anime.get("t") == null){
                        Lt.this.anime.put("t", 20);
                   }
                  int time = Lt.this.anime.get("t");
            	// This reset comes after time was captured, so the -6 frame is still drawn on this
            	// run. The counter then drops from 20 straight to 19, so frame 20 appears only on
            	// the very first run. After that the runs show 19 down to -6, which is 26
            	// frames, or 78 ticks per cycle.
            	if(Lt.this.anime.get("t") == -6){
            		Lt.this.anime.put("t", 20);
            	}
            	if (Lt.this.anime.get("t") <= 20){
        		// The counter moves once per run, before the loop, so every player sees the same frame.
        		Lt.this.anime.put("t",Lt.this.anime.get("t")-1 );
        }
            		
            	
         
		        		// Each player gets a fresh scoreboard on every run, because the title
		        		// includes that player's own name.
		        		for (Player p : Bukkit.getOnlinePlayers()){
		        			
		        		
	            	//sb
            	  ScoreboardManager manager = Bukkit.getScoreboardManager();
                  Scoreboard board = manager.getNewScoreboard();
                  // Each new board registers its own objective, so the fixed name test never
                  // clashes with one from an earlier run.
                  Objective objective = board.registerNewObjective("test","dummy");
                  objective.setDisplaySlot(DisplaySlot.SIDEBAR);
                  objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "Welcome in HUB "+ p.getName()));
                  // These default lines are always replaced, since every counter value from 20
                  // down to -6 has its own branch below.
                  Score score = objective.getScore(ChatColor.translateAlternateColorCodes('&',"Buy ticket"));
                  Score score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&', "&6*&7*************"));
            	// Even frames use gold &6 for the title and the tight-arrow server line, while odd
            	// frames use yellow &e and the spaced arrows, so both blink on alternate frames.
            	// Meanwhile the How to line scrolls its text one character to the left per frame.
            	if (time == 20){
               
                objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7        J"));
            
            }
            	if(time == 19){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7       Ju"));
            	}
            	if(time == 18){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7      Jum"));
            	}
            	if(time == 17){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7     Jump"));
            	}
            	if(time == 16){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7    Jump "));
            	}
            	if(time == 15){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7   Jump i"));
            	}
            	if(time == 14){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7  Jump in"));
            	}
            	if(time == 13){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7 Jump in "));
            	}
            	if(time == 12){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7Jump in w"));
            	}
            	if(time == 11){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7ump in wa"));
            	}
            	if(time == 10){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7mp in wat"));
            	}
            	if(time == 9){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7p in wate"));
            	}
            	if(time == 8){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7 in water"));
            	}
            	if(time == 7){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7in water "));
            	}
            	if(time == 6){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7n water w"));
            	}
            	if(time == 5){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7 water wa"));
            	}
            	if(time == 4){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7water wal"));
            	}
            	if(time == 3){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7ater wall"));
            	}
            	if(time == 2){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7ter wall "));
            	}
            	if(time == 1){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7er wall  "));
            	}
            	if(time == 0){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7r wall   "));
            	}
            	if(time == -1){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7 wall    "));
            	}
            	if(time == -2){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7wall     "));
            	}
            	if(time == -3){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7all      "));
            	}
            	if(time == -4){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7ll       "));
            	}
            	if(time == -5){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&eWelcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  "&e< - Choose Server - >"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7l        "));
            	}
            	if(time == -6){
            		objective.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&6Welcome in HUB "+ p.getName()));
                    score = objective.getScore(ChatColor.translateAlternateColorCodes('&',  " &e<- Choose Server ->"));
                    score2 = objective.getScore(ChatColor.translateAlternateColorCodes('&',"&7   &c&lHow to:&7         "));
            	}
                  // Higher scores sit above lower ones in the sidebar, so the server line at 0
                  // shows above the How to line at -1.
                  score.setScore(0);
                  score2.setScore(-1);
                  // Replaces whatever board the player had before with this frame.
                  p.setScoreboard(board);
            }
        }
            }, 80L, 3L);
    } catch (Exception e) {
    }
}
    public void onDisable(){ 
    }
    //vault vvv
    private boolean setupEconomy() {
        // Returns false when Vault is not loaded. onEnable treats any false result as fatal.
        if (this.getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
        if (rsp == null) {
            return false;
        }
        // The provider is stored in the static econ before the null check, so econ is null
        // whenever this method returns false.
        econ = rsp.getProvider();
        return econ != null;
    }
    //endvault
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
            //Register TBUy Command --------------------------------------------------------------------------------------------------------------------------
        if(cmd.getName().equalsIgnoreCase("tbuy")){
            // The ticket tier comes from the online count at the moment of purchase. With
            // bigLotteryPlayer 10 and smallLotteryPlayer 3, 12 online charges TicketBigCost, 5
            // online charges TicketSmallCost, and 2 online refuses the purchase.
            int online = Bukkit.getOnlinePlayers().size();
            //-----------
        if ( online >= bigLotteryPlayer){
            // The balance is checked through Vault, but the charge below is made by dispatching
            // eco take as the console.
            if (econ.has(sender.getName(), this.TicketBigCost)){
                // A name already in the list blocks a second ticket in the same round, and this
                // check runs before any charge.
                if(list.contains(sender.getName())){
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8[&cError&8] &7 You already &chave&7 a &c ticket!"));}
                else {
                    // The name enters the draw first, and the charge is dispatched after the
                    // confirmation message.
                    list.add(sender.getName());
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&7You buyed a &aticket&7 . Have a luck!"));
                    Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco take "+sender.getName()+" "+ TicketBigCost);
            } }
            else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8[&cError&8] &7 You don't have "+ TicketBigCost+ " $!"));
            }
        } 
        //------------
            else if (online >= this.smallLotteryPlayer){
                // Same flow as the big tier, using the small price and message.
                if (econ.has(sender.getName(), this.TicketSmallCost)){
                    if(list.contains(sender.getName())){
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8[&cError&8] &7 You already &chave&7 a &c ticket!"));}
                    else {
                        list.add(sender.getName());
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&7You buyed a Small &aticket&7 . Have a luck!"));
                        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "eco take "+sender.getName()+" "+ TicketSmallCost);
                } }
                else {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8[&cError&8] &7 You don't have "+ TicketSmallCost+ " $!"));
                }
            }
            else{
                // Reached when fewer than smallLotteryPlayer players are online, and nothing is
                // charged.
                sender.sendMessage(ChatColor.RED + "[You can't buy lottery ticket!] Because there is no "+ this.smallLotteryPlayer + " Players online!!!");
        }
        }
        //EndBuyTickets----------------------------------------------------------------------------------------------------------------------------
        //Register LotteryInfo 
        if(cmd.getName().equalsIgnoreCase("lottery")){
            // Splits the remaining seconds for display. For example, 125 becomes 2 and 5, which
            // the padding below turns into 02 Minutes 05 Seconds.
            int minutes = Lt.this.cd.get("lt") / 60;
            int seconds = Lt.this.cd.get("lt") % 60;
            String disMinu = (minutes < 10 ? "0" : "") + minutes;
            String disSec = (seconds < 10 ? "0" : "") + seconds;
            String formattedTime =disMinu+" Minutes "+disSec+" Seconds";
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8&m&l==============&8&l[&aLottery&8]&8&m&l=============="));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8  "));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8   &7Lottery: &a running"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8   &7Big lottery max prize: &a" + bigLotteryPrize + "$"));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8   &7Small lottery max prize: &a" + smallLotteryPrize + "$"));
            // Prints the list's toString, so the None placeholder shows first, as in [None,
            // PlayerOne].
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8   &7Current lottery players: &a" + list));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8   &7Next lottery ends after: &a" + formattedTime) );
            // Before the first draw of a tier the map has no win entry, and string concatenation
            // prints null.
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8   &7Last small lottery winner: &a" + this.lastsmall.get("win")));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8   &7Last Big lottery winner: &a" + this.lastbig.get("win")));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8  "));
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&8&m&l==============&8&l[&aLottery&8]&8&m&l=============="));
        }
        //EndInfo----------------------------------------------------------------------------------------------------------------------------------
        //Register ForceLottery------------------------------------------------
        if (cmd.getName().equalsIgnoreCase("flot")){
            // Needs the lottery.admin permission. It sets the remaining time to 610 seconds rather
            // than running a draw, so /lottery then shows 10 Minutes 10 Seconds, and the next draw
            // follows when that countdown reaches zero.
            if (sender.hasPermission("lottery.admin")){
                Lt.this.cd.put("lt", 610);
                for (Player p : Bukkit.getOnlinePlayers()){
                    p.sendMessage(ChatColor.GRAY+"--------------------------------------------------------");
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',"&a "+sender.getName()+" &7 Just forced lottery start! Check &a/lottery"));
                    p.sendMessage(ChatColor.GRAY+"--------------------------------------------------------");
                }
        } else {
            sender.sendMessage(ChatColor.RED + "[error] You don't have perms to force lottery!");
            }
        }
        return true;
        }
    }
