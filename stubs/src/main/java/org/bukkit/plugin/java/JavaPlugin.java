package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;

/** Stand-in of Bukkit's JavaPlugin: named by plugin.yml, with its data folder plugins/<name>. */
public abstract class JavaPlugin {
	private final String name = Server.description().get("name");

	public void onEnable() {}

	public void onDisable() {}

	public String getName() { return name; }

	public File getDataFolder() { return new File("plugins", name); }

	public Server getServer() { return new Server(); }

	public void saveResource(String resource, boolean replace) {
		File target = new File(getDataFolder(), resource);
		try (InputStream input = getClass().getResourceAsStream("/" + resource)) {
			// Unlike Bukkit's saveResource, no parent folders are made, so a missing data folder
			// fails the copy.
			if (replace || !target.exists()) Files.copy(input, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException error) {
			throw new UncheckedIOException(error);
		}
	}
}
