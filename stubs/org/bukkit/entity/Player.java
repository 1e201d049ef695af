// Stand-in for the Bukkit API, not the real one: an online player, and the players it does not see.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Player extends CommandSender implements OfflinePlayer {
    private final Set<Player> hiddenPlayers = new HashSet<>();

    public Player(String name, boolean op, Set<String> permissions, PrintStream out) {
        super(name, op, permissions, out);
    }

    public String getDisplayName() {
        return getName();
    }

    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    /**
     * A player can't hide from itself.
     */
    public void hidePlayer(Plugin plugin, Player player) {
        if (player != this) {
            hiddenPlayers.add(player);
        }
    }

    public void showPlayer(Plugin plugin, Player player) {
        hiddenPlayers.remove(player);
    }

    public boolean canSee(Player player) {
        return !hiddenPlayers.contains(player);
    }
}
