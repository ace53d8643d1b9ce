/*
 * Tests the handler outside OSGi. Empty text gives no problems even with a factory that yields a
 * null strategy. The default strategy reports nothing, not even surrogates, and dictionary lookup
 * throws IOException without the framework.
 */
package com.zalralix.spelling.local;

import static org.junit.Assert.assertTrue;

import com.zalralix.util.McOpt;

import java.io.IOException;

import org.junit.Test;

public class McSpellingHandlerTest {

	@Test
	public void emptyTextSkipsTheStrategy() {
		assertTrue(new McSpellingHandler(() -> null).checkSpelling("", McOpt.empty()).isEmpty());
	}

	@Test
	public void defaultStrategyFindsNothing() {
		assertTrue(new McSpellingHandler(McDefaultSpellingHandlerStrategyFactory.INSTANCE).checkSpelling("Helo wrold \uD83D\uDE00", McOpt.empty()).isEmpty());
	}

	@Test(expected = IOException.class)
	public void noDictionaryOutsideOsgi() throws IOException {
		McSpellingDictionary.getDictionaryFile("en_US.dic");
	}
}
