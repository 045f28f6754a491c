// Stand-in for Bukkit's BukkitRunnable: a task that can schedule and cancel itself.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {

	private int taskId;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		taskId = Bukkit.getScheduler().runTaskTimer(plugin, this, delay, period);
	}

	public BukkitTask runTaskTimerAsynchronously(JavaPlugin plugin, long delay, long period) {
		// Not asynchronous in this stub, unlike Bukkit.
		runTaskTimer(plugin, delay, period);
		return new BukkitTask(taskId);
	}

	public void cancel() {
		Bukkit.getScheduler().cancelTask(taskId);
	}
}
