// Stand-in for Bukkit's BukkitTask: the handle of a scheduled task.
package org.bukkit.scheduler;

public class BukkitTask {

	private final int taskId;

	public BukkitTask(int taskId) {
		this.taskId = taskId;
	}

	public int getTaskId() {
		return taskId;
	}
}
