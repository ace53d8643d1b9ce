/*
 * Tests the spelling bundle inside a running Equinox framework, reaching its classes only by
 * reflection through the bundle's class loader. One bundle is started for the whole class, and the
 * framework is stopped afterwards. The tests cover the handler being present only while the bundle
 * runs, word and surrogate problems with their offsets, a locale without a dictionary, learning
 * and unlearning a word on a fresh strategy, and dictionary file lookup.
 */
package com.zalralix.spelling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

public class McSpellingBundleTest {
	private static final String STRATEGY = "com.zalralix.spelling.local.MiSpellingHandlerStrategy";
	private static Bundle bundle;
	private static Framework framework;

	@BeforeClass
	public static void startBundle() throws Exception {
		bundle = McSpellingExample.start();
		// Bundle 0 is the system bundle, which is the Framework itself.
		framework = (Framework) bundle.getBundleContext().getBundle(0);
	}

	@AfterClass
	public static void stopFramework() throws Exception {
		framework.stop();
		// Zero waits with no timeout until the framework has stopped.
		framework.waitForStop(0);
	}

	private static List<String> check(final String text, final Locale locale) throws Exception {
		return McSpellingExample.checkSpelling(bundle, McSpellingExample.HANDLER, McSpellingExample.getHandler(bundle), text, locale);
	}

	@Test
	public void handlerOnlyWhileStarted() throws Exception {
		assertNotNull(McSpellingExample.getHandler(bundle));
		bundle.stop();
		assertNull(McSpellingExample.getHandler(bundle));
		// Restarts the bundle so that later tests, which share it, still find it active.
		bundle.start();
		assertNotNull(McSpellingExample.getHandler(bundle));
	}

	@Test
	public void misspelledWordsAndSurrogates() throws Exception {
		final List<String> problems = check("Helo wrold, this is a tets \uD83D\uDE00.", Locale.US);
		// There are two surrogate problems, at 27 and 28 for the emoji's two chars, then three
		// words; surrogates come first, so the word problems sit at indexes 2 to 4.
		assertEquals(5, problems.size());
		assertTrue(problems.get(0).startsWith("27: The character \uD83D\uDE00"));
		assertTrue(problems.get(2).matches("0: The word \"Helo\" .*Did you mean: .*\\bHello\\b.*"));
		assertTrue(problems.get(3).matches("5: The word \"wrold\" .*\\bworld\\b.*"));
		assertTrue(problems.get(4).matches("22: The word \"tets\" .*\\btest\\b.*"));
		assertTrue(check("This is a correct sentence.", Locale.US).isEmpty());
	}

	@Test
	public void noDictionaryNoWordProblems() throws Exception {
		// The failed load leaves only surrogate checks, and this text has none.
		assertTrue(check("Helo wrold", Locale.JAPAN).isEmpty());
	}

	@Test
	public void learnedWordIsAccepted() throws Exception {
		final Object factory = bundle.loadClass("com.zalralix.spellinghandler.McSpellingHandlerStrategyFactory").getConstructor().newInstance();
		final Object strategy = McSpellingExample.call(bundle, STRATEGY + "Factory", "create", factory);
		// The learned word is kept only on this strategy instance, not on the handler.
		bundle.loadClass(STRATEGY).getMethod("learnWord", String.class).invoke(strategy, "Zalralix");
		assertTrue(McSpellingExample.checkSpelling(bundle, STRATEGY, strategy, "Zalralix", Locale.US).isEmpty());
		bundle.loadClass(STRATEGY).getMethod("unlearnWord", String.class).invoke(strategy, "Zalralix");
		assertEquals(1, McSpellingExample.checkSpelling(bundle, STRATEGY, strategy, "Zalralix", Locale.US).size());
	}

	@Test
	public void dictionaryFilesOfTheBundle() throws Exception {
		final Method find = bundle.loadClass("com.zalralix.spelling.local.McSpellingDictionary").getMethod("getDictionaryFile", String.class);
		assertTrue(((File) find.invoke(null, "en_US.dic")).isFile());
		// Reflection wraps the missing file's IOException in an InvocationTargetException.
		assertTrue(assertThrows(InvocationTargetException.class, () -> find.invoke(null, "xx_XX.dic")).getCause() instanceof IOException);
	}
}
