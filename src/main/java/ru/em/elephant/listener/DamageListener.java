/*
 * Rescales damage dealt to players: for a listed cause it reads a range from config.yml, draws a
 * random factor inside it and writes the scaled damage back, leaving other entities untouched. The
 * file is read from disk on each event, so edits apply without reloading the plugin.
 */
package ru.em.elephant.listener;

import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

import ru.em.aslrb.utils.ConfigFile;

public final class DamageListener implements Listener
{
	@EventHandler
	private static void onEntityDamage(EntityDamageEvent event)
	{
		if (event.getEntity().getType() == EntityType.PLAYER)
		{
			
			double damage = event.getDamage();
			
			ConfigFile config = new ConfigFile("plugins/ElephantManager/config.yml");
			
			String cause = null;
			
			// Every listed cause reads the same config entry; other causes keep the original damage
			switch (event.getCause())
			{
				case ENTITY_ATTACK:
				case PROJECTILE:
				case CONTACT:
				case ENTITY_EXPLOSION:
				case BLOCK_EXPLOSION:
				case FALLING_BLOCK:
				case FALL:
				case FIRE:
				case FIRE_TICK:
				case LAVA:
				case HOT_FLOOR:
				case DROWNING:
				case SUFFOCATION:
				case STARVATION:
				case POISON:
				case MAGIC:
				case WITHER:
				case THORNS:
				case FLY_INTO_WALL:
				case DRAGON_BREATH:
				case LIGHTNING:				cause	  			= "wither";				break;
				default:														break;
			}
			
			// An unlisted cause or a missing entry leaves the damage as it was.
			if (cause != null && config.getString(cause) != null)
			{
				// Each entry must be "min-max" with min below max, for example "0.5-1.5"; a max of
				// 0 instead cancels the event.
				String minAndMax[] = config.getString(cause).split("-");
				if (Double.valueOf(minAndMax[1]) == 0) { event.setCancelled(true); return; }
				// The base is added before scaling: damage 4, base 2 and factor 1.2 give 7.2.
				if (event.getCause() == EntityDamageEvent.DamageCause.FALLING_BLOCK)
					damage += config.getDouble("falling-block-base");
				damage *= ConfigFile.randomDouble(Double.valueOf(minAndMax[0]), Double.valueOf(minAndMax[1]));
			}
			// Runs for every player hit, writing the value back even when it is unchanged.
			event.setDamage(damage);
		}
    }
}
