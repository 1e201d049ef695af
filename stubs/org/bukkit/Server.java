// Stand-in for the Minecraft server, not the real one. It loads the plugin from plugin.yml, and its
// main reads one action a line from standard input:
//   NAME join [op] [PERMISSION ...]   a player joins
//   NAME /command args                a player, or the console as "console", runs a command
//   NAME tab /command args            prints the completions NAME would be offered
//   NAME move | NAME say message | NAME list
// and prints every message that a player or the console receives as "[Name] message".
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PrintStream out;
    private final CommandSender console;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<PluginCommand> commands = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public Server(PrintStream out) {
        this.out = out;
        this.console = new CommandSender("console", true, Set.of(), out);
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new PrintStream(System.out, true, StandardCharsets.UTF_8));
        server.loadPlugin();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.handle(line);
        }
    }

    /**
     * Reads plugin.yml from the classpath, creates its main class and a command for each entry
     * under commands, with its aliases, then enables the plugin.
     */
    @SuppressWarnings("unchecked")
    public void loadPlugin() throws Exception {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Map<String, Map<String, Object>> entries = (Map<String, Map<String, Object>>) description.get("commands");
        entries.forEach((name, entry) -> {
            PluginCommand command = new PluginCommand(name);
            command.setAliases((List<String>) entry.getOrDefault("aliases", List.of()));
            commands.add(command);
        });
        plugin.onEnable();
    }

    public JavaPlugin getPlugin() {
        return plugin;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public Player getPlayerExact(String name) {
        return players.get(name);
    }

    /**
     * The command of that name or alias, or null.
     */
    public PluginCommand getPluginCommand(String label) {
        return commands.stream()
                .filter(command -> command.getName().equals(label) || command.getAliases().contains(label))
                .findFirst().orElse(null);
    }

    public void handle(String line) {
        String[] words = line.split(" ", 3);
        if (line.isBlank() || words.length < 2) {
            return;
        }
        String action = words[1];
        String rest = words.length > 2 ? words[2] : "";
        Player player = players.get(words[0]);
        CommandSender sender = words[0].equals("console") ? console : player;
        if (action.equals("join")) {
            Set<String> permissions = new HashSet<>(Arrays.asList(rest.split(" ")));
            players.put(words[0], new Player(words[0], permissions.remove("op"), permissions, out));
        } else if (sender == null) {
            out.println(words[0] + " is not online");
        } else if (action.startsWith("/")) {
            dispatch(sender, (action + " " + rest).substring(1).split(" "));
        } else if (action.equals("tab")) {
            sender.sendMessage("tab: " + String.join(", ", tabComplete(sender, rest.replaceFirst("^/", "").split(" ", -1))));
        } else if (player != null && action.equals("say")) {
            chat(player, rest);
        } else if (player != null && action.equals("move")) {
            PlayerMoveEvent event = new PlayerMoveEvent(player);
            pluginManager.callEvent(event);
            out.println(player.getName() + (event.isCancelled() ? "'s move was cancelled" : " moved"));
        } else if (player != null && action.equals("list")) {
            player.sendMessage("sees: " + players.values().stream().filter(player::canSee)
                    .map(Player::getName).collect(Collectors.joining(", ")));
        } else {
            out.println("Unknown action: " + line);
        }
    }

    private void dispatch(CommandSender sender, String[] words) {
        PluginCommand command = getPluginCommand(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    private List<String> tabComplete(CommandSender sender, String[] words) {
        PluginCommand command = getPluginCommand(words[0].toLowerCase());
        return command == null ? List.of() : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Fires the chat event; unless a listener cancels it, every online player receives the line.
     */
    private void chat(Player player, String message) {
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, message);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            for (Player receiver : players.values()) {
                receiver.sendMessage("<" + player.getDisplayName() + "> " + message);
            }
        }
    }
}
