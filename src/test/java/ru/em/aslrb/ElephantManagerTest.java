/*
 * Tests ElephantManager against the Bukkit stubs: enable deletes the plugin config so onEnable
 * writes the default, and disable removes both config files. hit sends a 4-damage event through
 * the stub's shared handler list and returns -1 if it was cancelled. Config rewrites mid-test are
 * expected to take effect on the next hit.
 */
package ru.em.aslrb;

import static org.bukkit.entity.EntityType.*;
import static org.bukkit.event.entity.EntityDamageEvent.DamageCause.*;
import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.concurrent.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageEvent;
import org.junit.*;
import ru.em.aslrb.utils.metrics.MetricsLite;

public class ElephantManagerTest {
	Path config = Path.of("plugins/ElephantManager/config.yml"), metrics = Path.of("plugins/PluginMetrics/config.yml");
	ElephantManager plugin = new ElephantManager();

	double hit(EntityType type, EntityDamageEvent.DamageCause cause) {
		EntityDamageEvent event = new EntityDamageEvent(new Entity(type), cause, 4);
		plugin.getServer().getPluginManager().callEvent(event);
		return event.isCancelled() ? -1 : event.getDamage();
	}

	@Before
	public void enable() throws Exception {
		Files.deleteIfExists(config);
		plugin.onEnable();
	}

	@After
	public void disable() throws Exception {
		plugin.onDisable();
		Files.delete(config);
		// Files.delete throws when the metrics config is absent, so each test must end with one
		// present.
		Files.delete(metrics);
	}

	@Test
	public void enableWritesConfig() throws Exception {
		assertEquals("wither: 0.5-1.5\n", Files.readString(config));
	}

	@Test
	public void disableUnregistersListener() {
		plugin.onDisable();
		assertEquals(4, hit(PLAYER, FALL), 0);
	}

	@Test
	public void damageScalesListedCausesOfPlayers() throws Exception {
		double damage = hit(PLAYER, FALL);
		// With the default range 0.5-1.5, 4 damage must land in [2, 6).
		assertTrue(damage >= 2 && damage < 6);
		assertEquals(4, hit(ZOMBIE, FALL), 0);
		assertEquals(4, hit(PLAYER, VOID), 0);
		Files.writeString(config, "wither: 1-1.5\nfalling-block-base: 4");
		// With factor 1-1.5 and falling-block-base 4, a 4-damage falling block must reach at least
		// 8.
		assertTrue(hit(PLAYER, FALLING_BLOCK) >= 8);
		PrintStream err = System.err;
		var log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log));
		Files.writeString(config, "");
		damage = hit(PLAYER, FALL);
		System.setErr(err);
		// Joining damage and captured stderr checks both at once: an empty config leaves 4 damage
		// and must log nothing.
		assertEquals("4.0", damage + log.toString());
		Files.writeString(config, "wither: 0-0");
		// A 0-0 range must cancel the event, which hit reports as -1.
		assertEquals(-1, hit(PLAYER, FALL), 0);
		Files.writeString(config, "wither: 1.5-0.5");
		assertEquals(4, hit(PLAYER, FALL), 0);
	}

	@Test
	public void metricsPostNameAndGuidUnlessOptedOut() throws Exception {
		Files.delete(metrics);
		new MetricsLite(plugin);
		assertTrue(Files.readString(metrics).matches("opt-out: false\nguid: \\S+\nurl: .*\n"));
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		BlockingQueue<String> posts = new LinkedBlockingQueue<>();
		server.createContext("/", exchange -> posts.add(new String(exchange.getRequestBody().readAllBytes())));
		server.start();
		Files.writeString(metrics, "guid: g\nurl: http://127.0.0.1:" + server.getAddress().getPort());
		assertTrue(new MetricsLite(plugin).start());
		// The timer runs on its own thread, so poll waits up to 9 seconds for the first, immediate
		// post.
		assertEquals("plugin=ElephantManager&guid=g", posts.poll(9, TimeUnit.SECONDS));
		Files.writeString(metrics, "opt-out: true");
		assertFalse(new MetricsLite(plugin).start());
		server.stop(0);
	}
}
