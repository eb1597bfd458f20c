/*
 * Posts the plugin name and a per-install guid as a form body to a configured url, unless opt-out
 * is true. The constructor writes plugins/PluginMetrics/config.yml when it is missing, with
 * opt-out false and a random guid, then loads it. start checks opt-out and schedules the posts,
 * reading url and guid from that config on each run.
 */
package ru.em.aslrb.utils.metrics;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.bukkit.plugin.java.JavaPlugin;

import ru.em.aslrb.utils.ConfigFile;

/** Posts the plugin's name and guid to its url every 15 minutes. */
public class MetricsLite
{
	private JavaPlugin plugin;
	private ConfigFile config;
	
	public MetricsLite(JavaPlugin plugin) throws IOException
	{
		this.plugin = plugin;
		File file = new File("plugins/PluginMetrics/config.yml");
		if (!file.exists())
		{
			file.getParentFile().mkdirs();
			Files.writeString(file.toPath(), "opt-out: false\nguid: " + UUID.randomUUID() + "\nurl: http://localhost:8095/\n");
		}
		config = new ConfigFile(file.getPath());
	}
	
	public boolean start()
	{
		if (config.getBoolean("opt-out")) return false;
		// Daemon timer: the first post goes at once, then one every 900000 ms, and a failed post
		// is skipped.
		new Timer(true).schedule(new TimerTask()
		{
			public void run()
			{
				try
				{
					HttpURLConnection connection = (HttpURLConnection) new URL(config.getString("url")).openConnection();
					connection.setDoOutput(true);
					connection.getOutputStream().write(("plugin=" + URLEncoder.encode(plugin.getName(), UTF_8) + "&guid=" + URLEncoder.encode(config.getString("guid"), UTF_8)).getBytes());
					connection.getResponseCode();
				}
				catch (IOException e)
				{
				}
			}
		}, 0, 15 * 60 * 1000);
		return true;
	}
}
