/*
 * Tests the messages from the property bundle and the surrogate finder, which reports one problem
 * per surrogate char, so an emoji yields two problems.
 */
package com.zalralix.spelling.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;

import java.util.List;

import org.junit.Test;

public class McSpellingTextTest {

	@Test
	public void messagesComeFromThePropertyBundle() {
		assertEquals("The word \"helo\" is not correctly spelled.", McSpellingText.wordNotCorrectlySpelled("helo").getText());
		assertEquals("Did you mean: hello, help?", McSpellingText.didYouMean("hello, help").getText());
	}

	@Test
	public void eachSurrogateCharIsAProblem() {
		final List<MiSpellingProblem> problems = McSurrogateCharacterFinder.getSurrogateProblems("a\uD83D\uDE00b");
		assertEquals(2, problems.size());
		// In "a", emoji, "b" the high surrogate sits at 1 and the low one at 2, and the first
		// problem's message names the whole pair.
		assertEquals(1, problems.get(0).getOffset());
		assertEquals(2, problems.get(1).getOffset());
		assertEquals(McSpellingText.surrogateNotSupported("\uD83D\uDE00").getText(), problems.get(0).getMessage().getText());
		assertTrue(McSurrogateCharacterFinder.getSurrogateProblems("plain").isEmpty());
	}
}
