// Stand-in for the Bukkit API, not the real one: runs and tab-completes a command.
package org.bukkit.command;

import java.util.List;

public interface TabExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args);
}
