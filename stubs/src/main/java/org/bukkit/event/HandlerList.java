package org.bukkit.event;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in of Bukkit's HandlerList, and of its plug-in manager: the registered handlers. */
public final class HandlerList {
	private record Handler(Listener listener, Method method, JavaPlugin plugin) {}

	private static final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getDeclaredMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				method.setAccessible(true);
				handlers.add(new Handler(listener, method, plugin));
			}
		}
	}

	public void callEvent(Object event) {
		// Runs handlers in registration order, unlike Bukkit, which orders them by EventPriority.
		for (Handler handler : handlers) {
			if (handler.method.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.method.invoke(handler.listener, event);
				} catch (ReflectiveOperationException error) {
					error.printStackTrace();
				}
			}
		}
	}

	public static void unregisterAll(JavaPlugin plugin) { handlers.removeIf(handler -> handler.plugin == plugin); }
}
