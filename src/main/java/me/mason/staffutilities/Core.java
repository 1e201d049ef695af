/*
 * Enables the plugin: each of four commands registers itself against this plugin, and two
 * listeners go to the plugin manager, which calls their handlers on chat and move events.
 */
package me.mason.staffutilities;

import me.mason.staffutilities.commands.Freeze;
import me.mason.staffutilities.commands.StaffChat;
import me.mason.staffutilities.commands.StaffList;
import me.mason.staffutilities.commands.Vanish;
import me.mason.staffutilities.events.PlayerChat;
import me.mason.staffutilities.events.PlayerMove;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin's main class: registers the staff commands and the chat and move listeners.
 */
public class Core extends JavaPlugin {

	@Override
	public void onEnable() {
		new Freeze(this).register();
		new StaffChat(this).register();
		new StaffList(this).register();
		new Vanish(this).register();

		// The manager calls handlers in the order they are registered here.
		getServer().getPluginManager().registerEvents(new PlayerChat(), this);
		getServer().getPluginManager().registerEvents(new PlayerMove(), this);
	}
}
