// Stand-in for Bukkit's PluginManager: the server runs one plugin, so it keeps one listener.
package org.bukkit.plugin;

import java.lang.reflect.Method;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private Listener listener;

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}
	public void callEvent(Event event) throws ReflectiveOperationException {
		for(Method method : listener.getClass().getMethods()) {
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
				method.invoke(listener, event);
			}
		}
	}
}
