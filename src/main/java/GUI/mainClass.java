/*
 * Reloads the server after a countdown of minutes. "sreload start N" builds a Swing timer whose
 * listener ticks each minute, broadcasts the minutes left and calls Bukkit.reload at zero. The
 * command handler and that listener share the time, pause and timer fields, so stop, pause and set
 * act on a running countdown.
 */
package GUI;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class mainClass extends JavaPlugin implements Listener {

	Timer timer;
	int time;
	String action;
	/**
	 * Holds 0 or 1; while it is 1, ticks return without counting.
	 */
	int pause;
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);

	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("sreload")) {
			if (args.length==0|args.length==1) {
				sender.sendMessage("§8[§e§lSreload§8] §7/sreload [set/add/stat] [time]");
			}

			if (args.length == 2) {

				// Two arguments always overwrite time, even with an unknown action, and a running
				// countdown uses the new value.
				action = args[0];
				try {time = Integer.parseInt(args[1]);} catch (NumberFormatException e) {sender.sendMessage("§8[§e§lSreload§8] §7/sreload [set/add/stat] [time]"); return true;}

				// Starting again stops the previous timer and clears any pause.
				if(action.equals("start")) {
					pause=0;
					sender.sendMessage("§8[§e§lSreload§8] §7Перезапуск сервера начался");
					if(timer!=null) {timer.stop();}
					// fires once a minute and counts the remaining minutes down
					timer = new Timer(60000, new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
								if(pause==1) {return;}
								time--;
								// Example: start 3 broadcasts 2, then 1, and the third tick
								// reloads; 0 or less reloads on the first tick.
								if(time<=0) {
									Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Перезапуск сервера.");
									Bukkit.reload();
									timer.stop();
								} else {
									Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Сервер перезапустится через "+time+" мин.");
								}
							}
						});
					timer.start();
				}
				
				if(action.equals("set")) {
					Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Таймер установлен "+time+" мин.");
				}
			}
			return true;
		}	
		
		if (cmd.getName().equalsIgnoreCase("sreload-stop")) {
										// Time is left unchanged, so pause still answers after a
										// stop.
										if(time>0 && timer != null) {timer.stop();  Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Таймер остановлен");} else {sender.sendMessage("§8[§e§lSreload§8] §7Перезапуск сервера не запущен.");}
								return true;
							}	
		if (cmd.getName().equalsIgnoreCase("sreload-pause")) {
						if(time>0) {
							// Each call toggles pause between 0 and 1.
							pause++;							
							if(pause==2) {pause=0;}
							
							if(pause==1) {Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Перезапуск сервера приостановлен.");} else {Bukkit.broadcastMessage("§8[§e§lSreload§8] §7Перезапуск сервера начался");}
							
						} else {sender.sendMessage("§8[§e§lSreload§8] §7Перезапуск сервера не запущен.");}
							return true;
									}	
		return false;
	}
}
