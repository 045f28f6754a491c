// Stand-in for Bukkit's PluginManager: the plug-ins by name, and their listeners called for each event.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final Server server;
	private final Map<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public PluginManager(Server server) {
		this.server = server;
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugins.put(plugin.getName(), plugin);
		server.print("[" + plugin.getName() + "] Enabling " + plugin.getName());
		plugin.onEnable();
	}

	/** Calls onDisable, then drops the plug-in's listeners and tasks. */
	public void disablePlugin(JavaPlugin plugin) {
		plugin.onDisable();
		for (int i = handlers.size() - 1; i >= 0; i--) {
			if (handlers.get(i)[0] == plugin) {
				handlers.remove(i);
			}
		}
		server.getScheduler().cancelTasks(plugin);
		plugins.remove(plugin.getName());
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		// Only public methods here; Bukkit also takes non-public handlers.
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes().length == 1) {
				handlers.add(new Object[] { plugin, listener, m });
			}
		}
	}

	/** Calls every handler whose parameter takes the event; an exception is printed, as a server logs it. */
	public void callEvent(Object event) {
		// Registration order here; Bukkit runs handlers by priority.
		for (Object[] h : new ArrayList<Object[]>(handlers)) {
			Method m = (Method) h[2];
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(h[1], event);
				} catch (InvocationTargetException | IllegalAccessException e) {
					server.printError(event.getClass().getSimpleName() + " in " + m.getDeclaringClass().getSimpleName(), e);
				}
			}
		}
	}
}
