package me.mason.staffutilities;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.bukkit.Server;

/**
 * The stand-in server with the plugin loaded from plugin.yml, fed console lines as its main is.
 */
public final class Session {
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final Server server = new Server(new PrintStream(bytes, true, StandardCharsets.UTF_8));

	public Session() throws Exception {
		server.loadPlugin();
	}

	/**
	 * Runs the lines and returns what they printed, with colour codes left out.
	 */
	public List<String> run(String... lines) {
		bytes.reset();
		for (String line : lines) {
			server.handle(line);
		}
		return List.of(bytes.toString(StandardCharsets.UTF_8).replaceAll("\u00A7.", "").split("\\R"));
	}

	public static List<String> start(String... lines) throws Exception {
		return new Session().run(lines);
	}
}
