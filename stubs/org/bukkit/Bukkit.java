// Stand-in for the Bukkit API and server.
package org.bukkit;

import java.util.Arrays;
import java.util.Scanner;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static String yml;
	private static JavaPlugin plugin;

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Prints to standard output, where Bukkit sends the message to online players and returns a
	 * count.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	/**
	 * Re-creates only the plugin named in plugin.yml.
	 */
	public static void reload() {
		enable();
		System.out.println("Plug-ins reloaded.");
	}

	public static JavaPlugin enable() {
		yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml")).useDelimiter("\\Z").next();
		try {
			plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: (\\S+).*", "$1")).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		plugin.onEnable();
		return plugin;
	}

	public static void dispatch(String line) {
		String[] words = line.split(" +");
		if (!yml.contains("\n  " + words[0] + ":")) {
			System.out.println("Unknown command: " + words[0]);
		} else try {
			plugin.onCommand(System.out::println, () -> words[0], words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (RuntimeException e) {
			System.out.println("Error in /" + words[0] + ": " + e);
		}
	}

	public static void main(String[] args) {
		enable();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) {
			dispatch(console.nextLine());
		}
	}
}
