/*
 * Cancels every move event for a player contained in Freeze.freezedPlayers, holding frozen players
 * in place while others move normally.
 */
package me.mason.staffutilities.events;

import me.mason.staffutilities.commands.Freeze;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {

    @EventHandler
    public void onMove(PlayerMoveEvent event) {
        if(Freeze.freezedPlayers.contains(event.getPlayer())) {
            event.setCancelled(true);
        }
    }

}
