// Stand-in for the Bukkit API, not the real one: a command of a plugin's plugin.yml, run through the
// executor and tab completer that the plugin sets.
package org.bukkit.command;

import java.util.List;

public class PluginCommand extends Command {
    private TabExecutor executor;
    private TabExecutor tabCompleter;

    public PluginCommand(String name) {
        super(name);
    }

    public void setExecutor(TabExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabExecutor tabCompleter) {
        this.tabCompleter = tabCompleter;
    }

    /**
     * Checks the permission, then runs the executor; the usage is sent when it returns false.
     */
    public void execute(CommandSender sender, String label, String[] args) {
        if (testPermission(sender) && (executor == null || !executor.onCommand(sender, this, label, args))) {
            sender.sendMessage(getUsage());
        }
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        List<String> completions = tabCompleter == null ? null : tabCompleter.onTabComplete(sender, this, alias, args);
        return completions == null ? List.of() : completions;
    }
}
