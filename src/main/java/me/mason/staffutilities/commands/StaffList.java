/*
 * Lists the names of online players who count as staff, meaning they have the show permission or
 * are an operator. It sends one comma-joined line, or a notice when nobody qualifies.
 */
package me.mason.staffutilities.commands;

import java.util.List;
import java.util.stream.Collectors;

import me.mason.staffutilities.Core;
import me.mason.staffutilities.commands.framework.AbstractCommand;
import me.mason.staffutilities.commands.framework.CommandInfo;
import me.mason.staffutilities.utils.Settings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffList extends AbstractCommand {
	public StaffList(Core plugin) {
		super(plugin);
	}

	@Override
	protected boolean execute(CommandSender sender, final String label, final String[] args) {

		// The command takes no arguments; "/staff x" prints usage and lists nothing.
		if (args.length >= 1) {
			sender.sendMessage(Settings.Prefix.ERROR + "Usage: /staff");
			sender.sendMessage(Settings.Prefix.ERROR + "Description: Shows the online staff members");
			return true;
		}

		// Operators are counted without the permission. The sender is included too, if they
		// qualify.
		List<Player> staff = Bukkit.getOnlinePlayers().stream()
				.filter(p -> p.hasPermission("utilities.stafflist.show") || p.isOp())
				.collect(Collectors.toList());

		if (staff.isEmpty()) {
			sender.sendMessage(Settings.Prefix.INFO + "There is no available staff members");
		} else {
			// For example, staff named Alex and Sam give "Alex, Sam", printed in red after the
			// prefix.
			final String staffList = staff.stream().map(OfflinePlayer::getName).collect(Collectors.joining(", "));
			sender.sendMessage(Settings.Prefix.INFO + "Online Staff Members: " + ChatColor.RED + staffList);
		}

		return true;
	}

	private final CommandInfo info = new CommandInfo("staff", "Allows you to message others in staff chat")
			.withAliases("stafflist")
			.withPermission("utilities.stafflist.see");

	@Override
	public CommandInfo getInfo() {
		return info;
	}

}
