/*
 * Finds spelling problems in a text. It first adds every problem the surrogate finder reports,
 * then adds each word that starts with a letter and that the locale's Hunspell dictionary rejects,
 * with suggestions when there are any. Dictionaries are loaded lazily, one per locale, into a
 * concurrent map. A failed load is cached as empty, so it is not retried and that locale gets only
 * surrogate problems. Learned words sit in a concurrent set that every check on this instance
 * shares, and they bypass the dictionary.
 */
package com.zalralix.spellinghandler;

import com.zalralix.eclipse.ui.spellling.McSpellingProblem;
import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.spelling.local.McSpellingDictionary;
import com.zalralix.spelling.local.MiSpellingHandlerStrategy;
import com.zalralix.spelling.util.McSpellingText;
import com.zalralix.spelling.util.McSurrogateCharacterFinder;
import com.zalralix.util.McOpt;
import com.zalralix.util.MiOpt;
import com.zalralix.util.MiText;
import com.zalralix.util.messages.McLocaleManager;
import com.zalralix.util.typesafe.McTypeSafe;
import com.zalralix.util.typesafe.MiList;

import java.io.FileInputStream;
import java.io.InputStream;
import java.text.BreakIterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.lucene.analysis.hunspell.Dictionary;
import org.apache.lucene.analysis.hunspell.Hunspell;
import org.apache.lucene.store.ByteBuffersDirectory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Checks words with Hunspell against the bundle's dictionary for the locale.
 */
final class McSpellingHandlerStrategy implements MiSpellingHandlerStrategy {
	private static final Logger logger = LoggerFactory.getLogger(McSpellingHandlerStrategy.class);

	/**
	 * Each locale's dictionary is loaded once; absent where the bundle has none.
	 */
	private final Map<Locale, MiOpt<Hunspell>> spellers = new ConcurrentHashMap<>();
	/**
	 * Matched exactly as the word is cut from the text, so case matters.
	 */
	private final Set<String> learnedWords = ConcurrentHashMap.newKeySet();

	@Override
	public MiList<MiSpellingProblem> checkSpelling(final String text, final MiOpt<Locale> locale) {
		final MiList<MiSpellingProblem> problems = McTypeSafe.createArrayList();
		// The surrogate list is cached and shared, so it is copied, never added to.
		problems.addAll(McSurrogateCharacterFinder.getSurrogateProblems(text));
		// With no locale given, the JVM default locale is used.
		final Locale textLocale = locale.orElse(McLocaleManager.getClientLocale());
		// The concurrent map runs load at most once per locale; an empty result becomes null here.
		final Hunspell speller = spellers.computeIfAbsent(textLocale, McSpellingHandlerStrategy::load).orElse(null);
		if (speller == null) {
			return problems;
		}
		final BreakIterator words = BreakIterator.getWordInstance(textLocale);
		words.setText(text);
		// Walks consecutive boundary pairs, so segments include spaces and punctuation: "Helo
		// wrold" gives "Helo", " ", "wrold", and start is each segment's offset.
		for (int start = words.first(), end = words.next(); end != BreakIterator.DONE; start = end, end = words.next()) {
			final String word = text.substring(start, end);
			// The letter test skips space, digit and punctuation segments; learned words never
			// reach the dictionary.
			if (Character.isLetter(word.codePointAt(0)) && !learnedWords.contains(word) && !speller.spell(word)) {
				final MiText notSpelled = McSpellingText.wordNotCorrectlySpelled(word);
				final List<String> suggestions = speller.suggest(word);
				// With no suggestions the message is only the not-spelled text; otherwise the
				// suggestions are joined as in "hello, help" and appended after a space.
				final MiText didYouMean = suggestions.isEmpty() ? null : McSpellingText.didYouMean(String.join(", ", suggestions));
				problems.add(new McSpellingProblem(start, didYouMean == null ? notSpelled : () -> notSpelled.getText() + " " + didYouMean.getText()));
			}
		}
		return problems;
	}

	private static MiOpt<Hunspell> load(final Locale locale) {
		// Files are named after the locale's string form, as en_US.aff and en_US.dic for
		// Locale.US; try-with-resources closes both streams.
		try (InputStream affix = new FileInputStream(McSpellingDictionary.getDictionaryFile(locale + ".aff"));
				InputStream dictionary = new FileInputStream(McSpellingDictionary.getDictionaryFile(locale + ".dic"))) {
			// The in-memory directory holds the temporary files Lucene writes while it builds the
			// dictionary.
			return McOpt.of(new Hunspell(new Dictionary(new ByteBuffersDirectory(), "spelling", affix, dictionary)));
		} catch (final Exception e) {
			// Without a dictionary the words go unchecked.
			logger.warn("No spelling dictionary for " + locale, e);
			return McOpt.empty();
		}
	}

	@Override
	public void learnWord(final String word) {
		learnedWords.add(word);
	}

	@Override
	public void unlearnWord(final String word) {
		learnedWords.remove(word);
	}
}
