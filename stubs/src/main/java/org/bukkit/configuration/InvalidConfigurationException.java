package org.bukkit.configuration;

/** Stand-in of Bukkit's InvalidConfigurationException: a file that is not valid YAML. */
public class InvalidConfigurationException extends Exception {
	public InvalidConfigurationException(Throwable cause) { super(cause); }
}
