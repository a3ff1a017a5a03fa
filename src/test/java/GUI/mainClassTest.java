/*
 * Runs the plugin inside the stub server and checks what it prints. Before each test, standard
 * output goes into a buffer and the plugin is enabled afresh. type sends a command line through
 * the stub dispatcher, and tick fires the timer's first action listener by hand; each returns only
 * the output of that step.
 */
package GUI;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Test;

public class mainClassTest {

	ByteArrayOutputStream out = new ByteArrayOutputStream();
	mainClass plugin;

	@Before
	public void enable() {
		// Autoflush makes each println reach the buffer before it is read.
		System.setOut(new PrintStream(out, true, UTF_8));
		plugin = (mainClass) Bukkit.enable();
	}

	String type(String line) {
		out.reset();
		Bukkit.dispatch(line);
		return out.toString(UTF_8);
	}

	String tick() {
		out.reset();
		// Fires one tick at once with a null event instead of waiting for the timer.
		plugin.timer.getActionListeners()[0].actionPerformed(null);
		return out.toString(UTF_8);
	}

	void see(String text, String out) {
		assertTrue(out, out.contains(text));
	}

	@Test
	public void wrongArguments() {
		see("[set/add/stat]", type("sreload start"));
		see("[set/add/stat]", type("sreload start x"));
	}

	@Test
	public void set() {
		see("установлен 4 мин.", type("sreload set 4"));
	}

	@Test
	public void startCountsDownAndReloads() {
		see("начался", type("sreload start 2"));
		see("через 1 мин.", tick());
		see("сервера.\nPlug-ins reloaded.", tick());
		// After the reload, the registered listener must no longer be the first plugin instance.
		assertNotSame(plugin, Bukkit.getPluginManager().listener);
		assertFalse(plugin.timer.isRunning());
	}

	@Test
	public void stop() {
		see("не запущен.", type("sreload-stop"));
		type("sreload start 2");
		var first = plugin.timer;
		type("sreload start 2");
		see("Таймер остановлен", type("sreload-stop"));
		assertFalse(first.isRunning() | plugin.timer.isRunning());
	}

	@Test
	public void pause() {
		see("не запущен.", type("sreload-pause"));
		type("sreload start 2");
		see("приостановлен.", type("sreload-pause"));
		assertEquals("", tick());
		see("начался", type("sreload-pause"));
		see("через 1 мин.", tick());
		type("sreload set 2");
		type("sreload-pause");
		type("sreload start 2");
		see("через 1 мин.", tick());
	}
}
