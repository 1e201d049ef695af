package me.mason.staffutilities.commands.framework;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.TabExecutor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Command base that dispatches to nested subcommands by the first argument, or runs its own
 * execute.
 */
public abstract class AbstractCommand implements TabExecutor {

	// Sub-command management
	private final Map<String, AbstractCommand> labelMap = new HashMap<>();
	private final Map<String, AbstractCommand> aliasMap = new HashMap<>();

	// Data
	private final JavaPlugin plugin;
	/**
	 * Stays true for commands registered with Bukkit, whose permission Bukkit checks from the
	 * value set in register. registerSubcommand sets it to false.
	 */
	private boolean root = true;

	public AbstractCommand(JavaPlugin plugin) {
		// Make sure the plugin field is set
		this.plugin = plugin;
	}

	/**
	 * Registers the command to a plugin command
	 */
	public final void register() {

		// Get information from the implementing class
		CommandInfo info = getInfo();
		String label = info.getLabel();
		String[] aliases = info.getAliases();
		String usage = info.getUsage();
		String description = info.getDescription();
		String permission = info.getPermission();
		String permissionMessage = info.getPermissionMessage();

		// Register this command and set its information
		PluginCommand command = plugin.getCommand(label);
		command.setAliases(Arrays.asList(aliases))
				.setUsage(usage)
				.setDescription(description)
				.setPermissionMessage(permissionMessage)
				.setPermission(permission);

		command.setExecutor(this);
		command.setTabCompleter(this);
	}

	/**
	 * Registers a subcommand to this command
	 *
	 * @param subcommand The subcommand to register
	 */
	protected final void registerSubcommand(AbstractCommand subcommand) {

		// Sub-commands check their own permission when they are run
		subcommand.root = false;

		CommandInfo info = subcommand.getInfo();
		String label = info.getLabel();
		String[] aliases = info.getAliases();

		// A later subcommand with the same label or alias replaces the earlier one.
		labelMap.put(label, subcommand);
		for (String alias : aliases) {
			aliasMap.put(alias, subcommand);
		}
	}

	/**
	 * Returns the subcommand from its label
	 *
	 * @param identifier The label or alias of the subcommand
	 * @return The subcommand or null if it does not exist
	 */
	private AbstractCommand getSubcommand(String identifier) {
		// A label match wins over an alias match for the same identifier.
		return labelMap.getOrDefault(identifier, aliasMap.get(identifier));
	}

	@Override
	public final boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		// Only do these checks for subcommands
		if (!root) {

			// Information from the implementing class
			CommandInfo info = getInfo();
			String permission = info.getPermission();
			String permissionMessage = info.getPermissionMessage();

			// Permission checks
			if (!sender.isOp() && !permission.equals("") && !sender.hasPermission(permission)) {
				sender.sendMessage(permissionMessage);
				return true;
			}
		}

		// If there are any arguments, search for a subcommand
		if (args.length > 0) {

			// Get the subcommand if it exists
			String newLabel = args[0];
			AbstractCommand child = getSubcommand(newLabel);

			if (child != null) {
				// Run the subcommand, rather than executing the code in this class
				String[] newArgs = Arrays.copyOfRange(args, 1, args.length);
				return child.onCommand(sender, command, newLabel, newArgs);
			}
		}

		// There are no arguments or there is no subcommand found, so do this command's execute operation
		return execute(sender, label, args);
	}

	@Override
	public final List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {

		// If there are any arguments, search for a subcommand
		if (args.length > 0) {

			// Get the subcommand if it exists
			String newLabel = args[0];
			AbstractCommand child = getSubcommand(newLabel);

			if (child != null) {
				// Autocomplete only the subcommand, rather than the options in this class
				String[] newArgs = Arrays.copyOfRange(args, 1, args.length);
				return child.onTabComplete(sender, command, newLabel, newArgs);
			}
		}

		// Otherwise, go through all available subcommands and suggest them
		List<String> completions = Stream.of(labelMap.keySet(), aliasMap.keySet())
				.flatMap(Collection::stream)
				.distinct()
				.filter((completion) -> {
					// Only return a completion if there aren't any arguments yet,
					// or it starts with the first argument
					if (args.length == 0) {
						return true;
					}

					// Only the typed argument is lowercased, so the match is case-insensitive only
					// against lowercase entries.
					return completion.startsWith(args[0].toLowerCase());
				})
				.collect(Collectors.toList());

		// Get additional auto-completions from the user implementation
		List<String> results = tabComplete(sender, label, args);
		// Null from the implementation means no extra suggestions.
		if (results != null) {
			// Add them all to the main list
			completions.addAll(results);
		}
		return completions;
	}

	/**
	 * Executes the command
	 *
	 * @param sender Who executed the command
	 * @param label  The label of the command
	 * @param args   The arguments
	 * @return true if the command was successful, false otherwise
	 */
	protected abstract boolean execute(CommandSender sender, String label, String[] args);

	/**
	 * Tab-completes information and suggestions for the command
	 *
	 * @param sender Who is tab-completing
	 * @param label  The label of the command
	 * @param args   The arguments
	 * @return A list of suggested completions
	 */
	protected List<String> tabComplete(CommandSender sender, String label, String[] args) {
		return null;
	}

	/**
	 * Gets the information about the current command
	 *
	 * @return The command's info
	 */
	public abstract CommandInfo getInfo();
}
