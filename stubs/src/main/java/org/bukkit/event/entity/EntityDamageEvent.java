package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Stand-in of Bukkit's EntityDamageEvent: an entity takes damage from a cause. */
public class EntityDamageEvent {
	/**
	 * Fewer causes than Bukkit's enum, which also has CUSTOM and SUICIDE among others.
	 */
	public enum DamageCause {
		ENTITY_ATTACK, PROJECTILE, CONTACT, ENTITY_EXPLOSION, BLOCK_EXPLOSION, FALLING_BLOCK, FALL, FIRE, FIRE_TICK,
		LAVA, HOT_FLOOR, DROWNING, SUFFOCATION, STARVATION, POISON, MAGIC, WITHER, THORNS, FLY_INTO_WALL,
		DRAGON_BREATH, LIGHTNING, VOID
	}

	private final Entity entity;
	private final DamageCause cause;
	private double damage;
	private boolean cancelled;

	public EntityDamageEvent(Entity entity, DamageCause cause, double damage) {
		this.entity = entity;
		this.cause = cause;
		this.damage = damage;
	}

	public Entity getEntity() { return entity; }
	public DamageCause getCause() { return cause; }
	public double getDamage() { return damage; }
	public void setDamage(double damage) { this.damage = damage; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
