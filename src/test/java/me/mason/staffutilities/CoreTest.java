/*
 * Feeds line scripts to a freshly loaded server on each start call, and compares the printed
 * lines, colour codes removed. The scripts prove that onEnable wires every command, listener,
 * permission message and alias.
 */
package me.mason.staffutilities;

import static me.mason.staffutilities.Session.start;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class CoreTest {

	@Test
	void loadsTheFourCommandsAndBothListeners() throws Exception {
		// The move line is printed by the server itself rather than sent to anyone, so it has no
		// bracketed name.
		assertEquals(List.of(
				"[Alex] [Staff Utilities] You have freezed Sam",
				"[Sam] [Staff Utilities] You have been freezed by Alex",
				"Sam's move was cancelled",
				"[Alex] [Staff Utilities] You have enabled staff chat",
				"[Alex] [Staff Chat] Alex >> hi",
				"[Alex] [Staff Utilities] Online Staff Members: Alex",
				"[Alex] [Staff Utilities] You have been vanished"),
				start("Alex join op", "Sam join", "Alex /freeze Sam", "Sam move", "Alex /sc", "Alex say hi",
						"Alex /staff", "Alex /vanish"));
	}

	@Test
	void refusesWithEachCommandsPermissionMessage() throws Exception {
		// Bo has no op and no permissions, and /staff carries its own refusal text.
		assertEquals(List.of(
				"[Bo] (!) You don't have permission",
				"[Bo] (!) You don't have permission",
				"[Bo] You don't have permission for that command!",
				"[Bo] (!) You don't have permission"),
				start("Bo join", "Bo /freeze Bo", "Bo /sc", "Bo /staff", "Bo /vanish"));
	}

	@Test
	void eachCommandAnswersUnderItsAlias() throws Exception {
		// Whole transcripts are compared, so a missing alias would show up as Unknown command.
		assertEquals(start("Alex join op", "Sam join", "Alex /freeze Sam", "Alex /sc", "Alex /staff", "Alex /vanish"),
				start("Alex join op", "Sam join", "Alex /fr Sam", "Alex /staffchat", "Alex /stafflist", "Alex /v"));
	}
}
