package org.bukkit;

/** Stand-in of Bukkit's static entry point: a console that prints. */
public final class Bukkit {
	public static final class ConsoleSender {
		public void sendMessage(String message) { System.out.println(message); }
	}

	public static ConsoleSender getConsoleSender() { return new ConsoleSender(); }
}
