/*
 * Child games in fresh JVMs must exit with status 0 after Escape or a window close.
 */
package engine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class QuitTest {

	@Test
	void escapeOrClosingTheWindowEndsTheProgram() throws Exception {
		assertEquals(0, Child.run("escape").exitValue());
		assertEquals(0, Child.run("close").exitValue());
	}
}
