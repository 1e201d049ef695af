/*
 * Holds a command's label, description, usage, aliases, permission and denial message, built with
 * a fluent chain of with-methods that each return the same object. AbstractCommand reads these
 * through package-private getters when it registers commands and checks permissions.
 */
package me.mason.staffutilities.commands.framework;

import me.mason.staffutilities.utils.CommandUtil;

/**
 * All of the information about a command in one place.
 */

public class CommandInfo {

	// Core data fields
	private final String label;
	private final String description;
	/**
	 * Not final, because withUsage may replace the default that the constructor sets.
	 */
	private String usage;

	// Optional information fields
	private String[] aliases = new String[0];
	/**
	 * An empty permission makes AbstractCommand skip the permission check for subcommands.
	 */
	private String permission = "";
	private String permissionMessage = CommandUtil.colorText("&cYou don't have permission for that command!");

	public CommandInfo(String label, String description) {

		// Required
		this.label = label.toLowerCase();
		this.description = description;
		// Built from the label as passed in, so "Freeze" gives usage "/Freeze" while the stored
		// label is "freeze".
		this.usage = "/" + label;
	}

	public CommandInfo withUsage(String usage) {
		this.usage = CommandUtil.colorText(usage);
		return this;
	}

	public CommandInfo withAliases(String... aliases) {
		// The array is stored as given; an empty call leaves no aliases.
		this.aliases = aliases;
		return this;
	}

	public CommandInfo withPermission(String permission) {
		this.permission = permission;
		return this;
	}

	public CommandInfo withPermissionMessage(String permissionMessage) {
		this.permissionMessage = CommandUtil.colorText(permissionMessage);
		return this;
	}

	String getLabel() {
		return label;
	}

	String getDescription() {
		return description;
	}

	String getUsage() {
		return usage;
	}

	String[] getAliases() {
		return aliases;
	}

	String getPermission() {
		return permission;
	}

	String getPermissionMessage() {
		return permissionMessage;
	}
}
