package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

/** Stand-in of Bukkit's YamlConfiguration: the top-level keys of a YAML file, parsed by SnakeYAML. */
public class YamlConfiguration {
	private Map<?, ?> values = Map.of();

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader reader = new FileReader(file)) {
			Object loaded = new Yaml().load(reader);
			values = loaded instanceof Map ? (Map<?, ?>) loaded : Map.of();
		} catch (YAMLException error) {
			throw new InvalidConfigurationException(error);
		}
	}

	public String getString(String key) { return Objects.toString(values.get(key), null); }

	/**
	 * Numeric strings give 0 here, unlike Bukkit, which parses them to a double.
	 */
	public double getDouble(String key) { return values.get(key) instanceof Number number ? number.doubleValue() : 0; }

	public boolean getBoolean(String key) { return Boolean.TRUE.equals(values.get(key)); }
}
