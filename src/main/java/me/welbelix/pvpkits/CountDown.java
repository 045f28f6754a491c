/*
 * Counts an arena down to its start, one step per scheduled run: each run announces the count to
 * the arena's players if it is one of the chosen numbers, then decrements it. At zero it announces
 * the start, slows the hunters, starts the arena and cancels itself.
 */
package me.welbelix.pvpkits;

import java.util.ArrayList;

import me.welbelix.pvpkits.listeners.ClassSelection;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class CountDown extends BukkitRunnable {

	private Arena arena;
    private int i ;
    private ArrayList<Integer> countingNums;
	
	
	/**
	 * With start 10 and cNums 10, 5, the first run announces 10, the sixth announces 5 and the
	 * eleventh starts the game.
	 */
	public CountDown(Arena arena , int start , int ...cNums){
		this.arena = arena;
		this.i = start;
		countingNums = new ArrayList<>();
		for(int num : cNums){
			countingNums.add(num);
		}
	}
	@Override
	public void run() {
		if(i == 0){
			for(Player p: arena.getPlayers()){
				p.sendMessage(ChatColor.DARK_BLUE+"The game has begun!");
				if(ClassSelection.getInstance().hunters.contains(p.getName())){
				// Duration is in ticks and the amplifier is zero-based, so 2 gives Slowness III.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 5000, 2));
				}
			}
			arena.start();
			this.cancel();
			return;
		}
		if(countingNums.contains(i)){
			for(Player p: arena.getPlayers()){
				p.sendMessage(ChatColor.DARK_BLUE+"The game will begin in "+ i + " seconds!");
			}
			
		}
		i--;
	}
}
