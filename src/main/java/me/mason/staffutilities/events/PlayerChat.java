/*
 * Redirects chat from players listed in StaffChat.players to staff chat. Their normal message is
 * cancelled, then resent with the CHAT prefix and the sender's display name to each online player
 * who has the see permission or is an operator.
 */
package me.mason.staffutilities.events;

import me.mason.staffutilities.commands.StaffChat;
import me.mason.staffutilities.utils.Settings;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class PlayerChat implements Listener {

    @EventHandler
    public void onChat(AsyncPlayerChatEvent event) {
        Player player = event.getPlayer();
        String message = event.getMessage();

        if(StaffChat.players.contains(player)) {
            // Cancelling suppresses the public broadcast, so players without the permission never
            // receive the message.
            event.setCancelled(true);

            for(Player staff : Bukkit.getOnlinePlayers()) {
                if(staff.hasPermission("utilities.staffchat.see") || staff.isOp()) {
                    staff.sendMessage(Settings.Prefix.CHAT + player.getDisplayName() + ChatColor.RED + " >> " + message);
                }
            }
        }
    }

}
