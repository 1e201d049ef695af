// Stand-in for the Bukkit API, not the real one: a command's name, aliases, usage, description and
// permission.
package org.bukkit.command;

import java.util.List;

public class Command {
    private final String name;
    private List<String> aliases = List.of();
    private String usage;
    private String description = "";
    private String permission = "";
    private String permissionMessage;

    protected Command(String name) {
        this.name = name;
        this.usage = "/" + name;
    }

    public String getName() {
        return name;
    }

    public List<String> getAliases() {
        return aliases;
    }

    public Command setAliases(List<String> aliases) {
        this.aliases = aliases;
        return this;
    }

    public String getUsage() {
        return usage;
    }

    public Command setUsage(String usage) {
        this.usage = usage;
        return this;
    }

    public Command setDescription(String description) {
        this.description = description;
        return this;
    }

    public Command setPermissionMessage(String permissionMessage) {
        this.permissionMessage = permissionMessage;
        return this;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    /**
     * True when the command has no permission or the sender holds it; else tells the sender the
     * permission message, if one is set.
     */
    public boolean testPermission(CommandSender target) {
        if (permission == null || permission.isEmpty() || target.hasPermission(permission)) {
            return true;
        }
        if (permissionMessage != null) {
            target.sendMessage(permissionMessage);
        }
        return false;
    }
}
