/*
 * Bukkit plugin entry point: on enable it makes sure plugins/ElephantManager/config.yml exists,
 * copying the bundled default when it is absent, loads it, registers the player damage listener
 * and starts metrics; on disable it unregisters its listeners. The static config object is built
 * when the class loads, before onEnable runs, so its constructor reads only a file that already
 * exists.
 */
package ru.em.aslrb;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.java.JavaPlugin;

import ru.em.elephant.listener.DamageListener;
import ru.em.aslrb.utils.ConfigFile;
import ru.em.aslrb.utils.metrics.MetricsLite;

public class ElephantManager extends JavaPlugin {
    private static String pluginFolderName = "ElephantManager";
    private static ConfigFile config = new ConfigFile("plugins" + File.separator + ElephantManager.pluginFolderName + File.separator + "config.yml");
    private static ConfigFile modConfig;
    private static String unusedPath;
    
    static {
        new ConfigFile("plugins" + File.separator + ElephantManager.pluginFolderName + File.separator + "mobs.yml");
    }
    
    @Override
    public void onEnable() {
        if (!ElephantManager.config.exists()) {
            new File(this.getDataFolder(), "config.yml").getParentFile().mkdirs();
            this.saveResource("config.yml", false);
            // Needed because the static ConfigFile was built while the file was missing and so
            // loaded nothing.
            ElephantManager.config.load();
            Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "[EM]" + ChatColor.WHITE + ": " + ChatColor.DARK_RED + "Configuration file not found, creating!");
        }
        else {
            ElephantManager.config.load();
        }
        Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "[EM]" + ChatColor.WHITE + ": " + ChatColor.GREEN + "Configuration file loaded!");
        this.getServer().getPluginManager().registerEvents(new DamageListener(), this);
        try {
            new MetricsLite(this).start();
            // Bukkit's getBoolean gives false for a missing key, so the message also prints when
            // that metrics file lacks the setting.
            if (!new ConfigFile("plugins/PluginMetrics/config.yml").getBoolean("opt-out")) {
                Bukkit.getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "[EM]" + ChatColor.WHITE + ": " + ChatColor.GREEN + "Metrics enabled!");
            }
        }
        catch (IOException error) {
            error.printStackTrace();
        }
    }
    
    @Override
    public void onDisable() {
        // Removes the DamageListener registered in onEnable.
        HandlerList.unregisterAll(this);
    }
}
