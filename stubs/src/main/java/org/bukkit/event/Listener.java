package org.bukkit.event;

/** Stand-in of Bukkit's Listener: marks a class holding @EventHandler methods. */
public interface Listener {}
