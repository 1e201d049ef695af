/*
 * Toggles the sending player's visibility to everyone currently online, tracking the vanished
 * state in a list. Console senders are refused.
 */
package me.mason.staffutilities.commands;

import java.util.ArrayList;
import java.util.List;

import me.mason.staffutilities.Core;
import me.mason.staffutilities.commands.framework.AbstractCommand;
import me.mason.staffutilities.commands.framework.CommandInfo;
import me.mason.staffutilities.utils.Settings;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Vanish extends AbstractCommand {
	/**
	 * Per-instance rather than static, so vanish state is kept only by this command object.
	 */
	private final List<Player> vanishedPlayers = new ArrayList<>();

	public Vanish(Core plugin) {
		super(plugin);
	}

	@Override
	protected boolean execute(CommandSender sender, final String label, final String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Settings.Prefix.ERROR + "You must be a player");
			return true;
		}

		Player p = (Player) sender;

		// The same list entry decides the direction, so a second call reverses the first.
		if (vanishedPlayers.contains(p)) {
			for (Player player : Bukkit.getOnlinePlayers()) {
				// The plugin instance passed here must match the one given to hidePlayer, because
				// the show and hide calls are keyed by plugin.
				player.showPlayer(Core.getPlugin(Core.class), p);
			}
			vanishedPlayers.remove(p);
			p.sendMessage(Settings.Prefix.INFO + "You have been unvanished");
		} else {
			// Only players online at this moment are affected; the loop runs once per toggle.
			for (Player player : Bukkit.getOnlinePlayers()) {
				player.hidePlayer(Core.getPlugin(Core.class), p);
			}
			vanishedPlayers.add(p);
			p.sendMessage(Settings.Prefix.INFO + "You have been vanished");
		}

		return true;
	}

	private final CommandInfo info = new CommandInfo("vanish", "Vanishes yourself from others.")
			.withAliases("v")
			.withPermission("utilities.vanish.self")
			.withPermissionMessage("&c(!) You don't have permission");

	@Override
	public CommandInfo getInfo() {
		return info;
	}
}
