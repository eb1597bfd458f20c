package org.bukkit.entity;

/** Stand-in of a Bukkit entity: only its type. */
public record Entity(EntityType getType) {}
