/*
 * Plugs a subcommand, Echo, into a Freeze registered on an already loaded plugin. It then checks
 * that /freeze routes to it by name or alias, applies its permission, and completes its names
 * first.
 */
package me.mason.staffutilities.commands.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import me.mason.staffutilities.Core;
import me.mason.staffutilities.Session;
import me.mason.staffutilities.commands.Freeze;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;

class AbstractCommandTest {

	/**
	 * A subcommand as a command author would write one.
	 */
	static class Echo extends AbstractCommand {
		Echo(JavaPlugin plugin) {
			super(plugin);
		}

		@Override
		protected boolean execute(CommandSender sender, String label, String[] args) {
			sender.sendMessage(label + ": " + String.join(" ", args));
			return true;
		}

		@Override
		public CommandInfo getInfo() {
			return new CommandInfo("echo", "Repeats").withAliases("say").withPermission("test.echo")
					.withPermissionMessage("&cNo echo");
		}
	}

	private static Session withEcho() throws Exception {
		Session session = new Session();
		Core plugin = JavaPlugin.getPlugin(Core.class);
		// The instance initializer runs after Freeze's constructor and before register, so Echo is
		// in place when /freeze is registered.
		new Freeze(plugin) {
			{
				registerSubcommand(new Echo(plugin));
			}
		}.register();
		return session;
	}

	@Test
	void sendsToTheSubcommandByLabelOrAlias() throws Exception {
		assertEquals(List.of("[Alex] echo: a b", "[Alex] say: c"),
				withEcho().run("Alex join op", "Alex /freeze echo a b", "Alex /fr say c"));
	}

	@Test
	void checksTheSubcommandsOwnPermission() throws Exception {
		// Both pass /freeze through utilities.freeze.others, but only Cy holds test.echo. Bo's
		// message shows its &c code translated, then stripped.
		assertEquals(List.of("[Bo] No echo", "[Cy] echo: x"),
				withEcho().run("Bo join utilities.freeze.others", "Cy join utilities.freeze.others test.echo",
						"Bo /freeze echo x", "Cy /freeze echo x"));
	}

	@Test
	void completesSubcommandsByPrefixThenTheCommandsOwn() throws Exception {
		// Only the alias say matches s, and Freeze's own completion follows it.
		assertEquals(List.of("[Alex] tab: say, Alex"), withEcho().run("Alex join op", "Alex tab /freeze s"));
	}
}
