/*
 * Toggles the sending player in or out of a shared staff chat list. The command refuses console
 * senders and any call with arguments.
 */
package me.mason.staffutilities.commands;

import java.util.ArrayList;

import me.mason.staffutilities.Core;
import me.mason.staffutilities.commands.framework.AbstractCommand;
import me.mason.staffutilities.commands.framework.CommandInfo;
import me.mason.staffutilities.utils.Settings;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChat extends AbstractCommand {
	/**
	 * Public static list shared by all instances; a player is in it only while staff chat is
	 * enabled for them.
	 */
	public static final ArrayList<Player> players = new ArrayList<Player>();

	public StaffChat(Core plugin) {
		super(plugin);
	}

	@Override
	protected boolean execute(CommandSender sender, final String label, final String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Settings.Prefix.ERROR + "You must be a player");
			return true;
		}

		Player player = (Player) sender;

		// Any argument at all, such as "/sc hello", prints usage instead of toggling, so a message
		// can't be sent through this command.
		if (args.length >= 1) {
			player.sendMessage(Settings.Prefix.ERROR + "Usage: /sc");
			player.sendMessage(Settings.Prefix.ERROR + "Description: Enables OR Disables the staff chat.");
			return true;
		}

		// Calling the command twice returns the player to their starting state; contains and
		// remove both compare with equals.
		if (players.contains(player)) {
			players.remove(player);
			player.sendMessage(Settings.Prefix.INFO + "You have disabled staff chat");
		} else {
			players.add(player);
			player.sendMessage(Settings.Prefix.INFO + "You have enabled staff chat");
		}

		return true;
	}

	private final CommandInfo info = new CommandInfo("sc", "Allows you to message others in staff chat")
			.withAliases("staffchat")
			.withPermission("utilities.staffchat.message")
			.withPermissionMessage("&c(!) You don't have permission");

	@Override
	public CommandInfo getInfo() {
		return info;
	}

}
