package org.bukkit;

/** Stand-in of Bukkit's ChatColor: each prints as its formatting code. */
public enum ChatColor {
	DARK_GREEN, WHITE, DARK_RED, GREEN;

	@Override
	public String toString() { return "\u00a7" + "2f4a".charAt(ordinal()); }
}
