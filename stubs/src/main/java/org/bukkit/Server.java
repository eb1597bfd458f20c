package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.event.HandlerList;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in of a Bukkit server: runs the plug-in of plugin.yml on "CAUSE damage" lines of input. */
public final class Server {
	public HandlerList getPluginManager() { return new HandlerList(); }

	public static Map<String, String> description() {
		return new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
	}

	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(description().get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		while (input.hasNext()) {
			EntityDamageEvent event = new EntityDamageEvent(new Entity(EntityType.PLAYER),
					EntityDamageEvent.DamageCause.valueOf(input.next()), input.nextDouble());
			plugin.getServer().getPluginManager().callEvent(event);
			System.out.println(event.getCause() + ": " + (event.isCancelled() ? "cancelled" : event.getDamage()));
		}
		plugin.onDisable();
		Thread.sleep(1000); // as a stopping server, lets the plug-in's background work end
		System.exit(0);
	}
}
