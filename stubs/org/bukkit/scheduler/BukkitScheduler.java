// Stand-in for Bukkit's scheduler: tasks run tick by tick, 20 ticks a second, all on the one thread that calls tick.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

	private static class Task {
		int id;
		JavaPlugin plugin;
		Runnable runnable;
		long next;
		long period;
	}

	private final Server server;
	private final List<Task> tasks = new ArrayList<Task>();
	private long currentTick;
	private int lastId;

	public BukkitScheduler(Server server) {
		this.server = server;
	}

	/** A period of 0 runs the task once. A delay below one tick runs it on the next tick. */
	public int runTaskTimer(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		Task t = new Task();
		t.id = ++lastId;
		t.plugin = plugin;
		t.runnable = runnable;
		t.next = currentTick + Math.max(1, delay);
		t.period = period;
		tasks.add(t);
		return t.id;
	}

	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable runnable, long delay) {
		return runTaskTimer(plugin, runnable, delay, 0);
	}

	public int scheduleAsyncDelayedTask(JavaPlugin plugin, Runnable runnable, long delay) {
		// Runs on the ticking thread in this stub, unlike Bukkit's asynchronous tasks.
		return runTaskTimer(plugin, runnable, delay, 0);
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		return runTaskTimer(plugin, runnable, delay, period);
	}

	public void cancelTask(int id) {
		for (int i = tasks.size() - 1; i >= 0; i--) {
			if (tasks.get(i).id == id) {
				tasks.remove(i);
			}
		}
	}

	public void cancelTasks(JavaPlugin plugin) {
		for (int i = tasks.size() - 1; i >= 0; i--) {
			if (tasks.get(i).plugin == plugin) {
				tasks.remove(i);
			}
		}
	}

	/** Runs the given number of ticks; a task's exception is printed and a repeating task goes on. */
	public void tick(int ticks) {
		for (int n = 0; n < ticks; n++) {
			currentTick++;
			for (Task t : new ArrayList<Task>(tasks)) {
				if (t.next != currentTick || !tasks.contains(t)) {
					continue;
				}
				// A period of 0 runs once in this stub; Bukkit repeats such a task every tick.
				if (t.period > 0) {
					t.next += t.period;
				} else {
					tasks.remove(t);
				}
				try {
					t.runnable.run();
				} catch (RuntimeException e) {
					server.printError("task #" + t.id, e);
				}
			}
		}
	}
}
