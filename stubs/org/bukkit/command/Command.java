// Stand-in for the Bukkit API, which is not served here.
package org.bukkit.command;

public interface Command {

	String getName();
}
