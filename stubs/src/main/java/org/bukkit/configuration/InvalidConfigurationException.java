package org.bukkit.configuration;

/** Stand-in of Bukkit's InvalidConfigurationException. */
public class InvalidConfigurationException extends Exception {
	/**
	 * Bukkit's class also offers message constructors.
	 */
	public InvalidConfigurationException(Throwable cause) { super(cause); }
}
