/*
 * Toggles whether an online player is held in a shared frozen list, and reports the change to both
 * the sender and the target. The method checks arguments first, then that the sender is a player,
 * then that the target is online, and finally whether the target is exempt. Each check returns
 * early with an error message. Tab completion offers every online player's name.
 */
package me.mason.staffutilities.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import me.mason.staffutilities.Core;
import me.mason.staffutilities.commands.framework.AbstractCommand;
import me.mason.staffutilities.commands.framework.CommandInfo;
import me.mason.staffutilities.utils.Settings;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Freeze extends AbstractCommand {
	/**
	 * Static and public, so the frozen set is shared by every Freeze instance and visible to other
	 * classes; it holds the live Player objects, looked up with equals.
	 */
	public static final List<Player> freezedPlayers = new ArrayList<Player>();

	public Freeze(Core plugin) {
		super(plugin);
	}

	@Override
	protected boolean execute(CommandSender sender, final String label, final String[] args) {

		// Checked before the sender type, so a console sender with no arguments gets the "No
		// player selected!" message rather than "You must be a player".
		if (args.length == 0) {
			sender.sendMessage(Settings.Prefix.ERROR + "No player selected!");
			return true;
		}

		if (!(sender instanceof Player)) {
			sender.sendMessage(Settings.Prefix.ERROR + "You must be a player");
			return true;
		}

		// Only an exact name match is found, so a partial name such as "Ste" for "Steve" yields
		// null and the offline message.
		Player target = Bukkit.getServer().getPlayerExact(args[0]);

		if (target == null || !target.isOnline()) {
			sender.sendMessage(Settings.Prefix.ERROR + "That player is offline!");
			return true;
		}

		// Operators and holders of the restrict permission are exempt from both freezing and
		// unfreezing.
		if (!target.hasPermission("utilities.freeze.restrict") && (!target.isOp())) {
			if (freezedPlayers.contains(target)) {
				freezedPlayers.remove(target);
				sender.sendMessage(Settings.Prefix.INFO + "You have unfreezed " + target.getDisplayName());
				target.sendMessage(Settings.Prefix.INFO + "You have been unfreezed");
				return true;
			} else {
				freezedPlayers.add(target);
				sender.sendMessage(Settings.Prefix.INFO + "You have freezed " + target.getDisplayName());
				target.sendMessage(Settings.Prefix.INFO + "You have been freezed by " + sender.getName());
				return true;
			}
		} else {
			sender.sendMessage(Settings.Prefix.ERROR + "That player can't be frozen!");
			return true;
		}
	}


	private final CommandInfo info = new CommandInfo("freeze", "Freezes a player until unfrozen")
			.withAliases("fr")
			.withPermission("utilities.freeze.others")
			.withPermissionMessage("&c(!) You don't have permission");

	@Override
	public CommandInfo getInfo() {
		return info;
	}

	/**
	 * Returns all online names whatever the player has typed so far.
	 */
	@Override
	protected List<String> tabComplete(CommandSender sender, String label, String[] args) {
		return Bukkit.getOnlinePlayers().stream()
				.map(OfflinePlayer::getName)
				.collect(Collectors.toList());
	}
}
