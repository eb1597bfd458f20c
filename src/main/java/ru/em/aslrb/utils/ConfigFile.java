/*
 * Wraps one YAML file: a constructor records the path and loads the file only if it already
 * exists, and the getters read the in-memory YamlConfiguration, so they reflect the disk only as
 * of the last load(). Two static helpers draw random numbers from a range.
 */
package ru.em.aslrb.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigFile
{
	private File file;
	private YamlConfiguration yaml;
	
	private void createFileIfMissing()
	{
		if (!file.exists())
		{
			try
			{
				file.createNewFile();
			}
			catch (IOException e)
			{
			}
		}
	}
	
	/**
	 * Read and parse errors are printed and swallowed, so callers carry on with whatever values
	 * were loaded before.
	 */
	public final void load()
	{
		try
		{
			yaml.load(file);
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (InvalidConfigurationException e)
		{
			e.printStackTrace();
		}
	}
	
	public final boolean exists()
	{
		return file.exists();
	}
	
	private static int randomInt(int min, int max)
	{
		if (min >= max)
		{
			throw new IllegalArgumentException("Max must be greater than min");
		}
		// Inclusive on both ends: min 2, max 5 gives nextInt(4), which is 0 to 3, plus 2, so 2 to
		// 5.
		return new Random().nextInt((max - min) + 1) + min;
	}
	
	public static double randomDouble(double min, double max)
	{
		if (min >= max)
		{
			throw new IllegalArgumentException("Max must be greater than min");
		}
		// The upper end is excluded: min 0.5, max 1.5 and nextDouble 0.25 give 0.75.
		return min + (max - min) * new Random().nextDouble();
	}
	
	public final String getString(String str)
	{
		return yaml.getString(str);
	}
	
	public final double getDouble(String str)
	{
		return yaml.getDouble(str);
	}
	
	public final boolean getBoolean(String str)
	{
		return yaml.getBoolean(str);
	}
	
	public ConfigFile()
	{
	}
	
	public ConfigFile(String filePath)
	{
		yaml = new YamlConfiguration();
		file = new File(filePath);
		if (exists())
		{
			load();
		}
	}
	
	private ConfigFile(File file)
	{
		yaml = new YamlConfiguration();
		this.file = file;
		if (exists())
		{
			load();
		}
	}
}
