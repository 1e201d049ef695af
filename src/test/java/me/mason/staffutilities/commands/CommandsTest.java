/*
 * Drives each command through scripts on a fresh server per start call. The scripts cover freeze's
 * toggle, refusals and completions, staff chat, the staff list, vanish, and the usage and console
 * replies.
 */
package me.mason.staffutilities.commands;

import static me.mason.staffutilities.Session.start;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class CommandsTest {

	@Test
	void freezeTogglesTheTargetAndTellsBoth() throws Exception {
		assertEquals(List.of(
				"[Alex] [Staff Utilities] You have freezed Sam",
				"[Sam] [Staff Utilities] You have been freezed by Alex",
				"[Alex] [Staff Utilities] You have unfreezed Sam",
				"[Sam] [Staff Utilities] You have been unfreezed"),
				start("Alex join op", "Sam join", "Alex /freeze Sam", "Alex /freeze Sam"));
	}

	@Test
	void freezeRefusesWithoutATargetItMayFreeze() throws Exception {
		// In order: no name is given; lookup is by exact name, so lowercase sam misses; op Bo
		// holds every permission, including utilities.freeze.restrict, and so does Cy; the console
		// gets the player-only refusal. Sam is therefore never frozen and moves.
		assertEquals(List.of(
				"[Alex] [Staff Utilities] No player selected!",
				"[Alex] [Staff Utilities] That player is offline!",
				"[Alex] [Staff Utilities] That player can't be frozen!",
				"[Alex] [Staff Utilities] That player can't be frozen!",
				"[console] [Staff Utilities] You must be a player",
				"Sam moved"),
				start("Alex join op", "Bo join op", "Cy join utilities.freeze.restrict", "Sam join", "Alex /freeze",
						"Alex /freeze sam", "Alex /freeze Bo", "Alex /freeze Cy", "console /freeze Sam", "Sam move"));
	}

	@Test
	void freezeCompletesEveryOnlineName() throws Exception {
		// Alex is offered despite not starting with S, so the names come back unfiltered by the
		// prefix.
		assertEquals(List.of("[Alex] tab: Alex, Sam"), start("Alex join op", "Sam join", "Alex tab /freeze S"));
	}

	@Test
	void staffChatToggles() throws Exception {
		assertEquals(List.of(
				"[Sam] [Staff Utilities] You have enabled staff chat",
				"[Sam] [Staff Utilities] You have disabled staff chat"),
				start("Sam join utilities.staffchat.message", "Sam /sc", "Sam /sc"));
	}

	@Test
	void staffListsOnlineStaff() throws Exception {
		// Alex is op and Sam holds show, but Bo holds only see, so Bo runs the command without
		// being listed.
		assertEquals(List.of("[Bo] [Staff Utilities] Online Staff Members: Alex, Sam"),
				start("Alex join op", "Sam join utilities.stafflist.show", "Bo join utilities.stafflist.see", "Bo /staff"));
	}

	@Test
	void vanishHidesTheSenderUntilRunAgain() throws Exception {
		// list prints whom Sam can see; vanish puts Alex in Sam's hidden set, and the second run
		// takes Alex out.
		assertEquals(List.of(
				"[Alex] [Staff Utilities] You have been vanished",
				"[Sam] sees: Sam",
				"[Alex] [Staff Utilities] You have been unvanished",
				"[Sam] sees: Alex, Sam"),
				start("Alex join op", "Sam join", "Alex /vanish", "Sam list", "Alex /vanish", "Sam list"));
	}

	@Test
	void usageForArgumentsConsoleRefusedAndNoStaff() throws Exception {
		// Extra arguments print the usage and description. The op console passes /staff's
		// permission, but Sam holds only see, not show, so no staff are found.
		assertEquals(List.of(
				"[Sam] [Staff Utilities] Usage: /sc",
				"[Sam] [Staff Utilities] Description: Enables OR Disables the staff chat.",
				"[Sam] [Staff Utilities] Usage: /staff",
				"[Sam] [Staff Utilities] Description: Shows the online staff members",
				"[console] [Staff Utilities] You must be a player",
				"[console] [Staff Utilities] You must be a player",
				"[console] [Staff Utilities] There is no available staff members"),
				start("Sam join utilities.staffchat.message utilities.stafflist.see", "Sam /sc on", "Sam /staff x",
						"console /sc", "console /vanish", "console /staff"));
	}
}
