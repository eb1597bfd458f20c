package org.bukkit.event;

/** Stand-in of Bukkit's Listener. */
public interface Listener {}
