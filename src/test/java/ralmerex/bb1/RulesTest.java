/*
 * Checks two helpers of main without Robolectric: a name led by a dot, or a path through "..", has
 * no extension, and the modulo stays non-negative, so -1 mod 3 gives 2.
 */
package ralmerex.bb1;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RulesTest {
	@Test
	public void fileExtensionsAndPanelWrapping() throws Exception {
		assertEquals(".mp4", main._getfileext("/storage/clip.mp4"));
		assertEquals("", main._getfileext("no extension"));
		assertEquals("", main._getfileext(".hidden"));
		assertEquals("", main._getfileext("../up/clip.mp4"));
		assertEquals(2.0, main._pymod(-1, 3), 0);
		assertEquals(0.0, main._pymod(3, 3), 0);
	}
}
