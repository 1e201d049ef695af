/*
 * Checks the two listeners through scripts: a frozen player's moves are cancelled until
 * unfreezing, and staff chat goes only to its readers while other chat still reaches everyone.
 */
package me.mason.staffutilities.events;

import static me.mason.staffutilities.Session.start;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class ListenersTest {

	@Test
	void cancelsEveryMoveOfAFrozenPlayer() throws Exception {
		List<String> out = start("Alex join op", "Sam join", "Sam move", "Alex /freeze Sam", "Sam move", "Sam move",
				"Alex /freeze Sam", "Sam move");
		// Filtering on the name keeps only the server's move lines, since messages to Sam start
		// with a bracket.
		assertEquals(List.of("Sam moved", "Sam's move was cancelled", "Sam's move was cancelled", "Sam moved"),
				out.stream().filter(line -> line.startsWith("Sam")).toList());
	}

	@Test
	void staffChatReachesSeeHoldersAndOpsAndLeavesOtherChat() throws Exception {
		// Alex holds only message, so Alex gets no copy; Sam holds see, and Bo is op.
		assertEquals(List.of(
				"[Alex] [Staff Utilities] You have enabled staff chat",
				"[Sam] [Staff Chat] Alex >> hi",
				"[Bo] [Staff Chat] Alex >> hi",
				"[Alex] <Cy> hey",
				"[Sam] <Cy> hey",
				"[Bo] <Cy> hey",
				"[Cy] <Cy> hey"),
				start("Alex join utilities.staffchat.message", "Sam join utilities.staffchat.see", "Bo join op", "Cy join",
						"Alex /sc", "Alex say hi", "Cy say hey"));
	}
}
