package com.zalralix.spelling.util;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.zalralix.eclipse.ui.spellling.McSurrogateCharacterProblem;
import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.util.messages.McLocaleManager;
import com.zalralix.util.typesafe.McTypeSafe;
import com.zalralix.util.typesafe.MiList;

import java.text.BreakIterator;
import java.util.concurrent.ExecutionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class McSurrogateCharacterFinder {
    private static final Logger logger = LoggerFactory.getLogger(McSurrogateCharacterFinder.class);

	/**
	 * Results are cached per trimmed term, holding up to 5000 entries.
	 */
	private static LoadingCache<String, MiList<MiSpellingProblem>> surrogateProblemCache = CacheBuilder.newBuilder()
	    	.maximumSize(5000)
			.build(new CacheLoader<String, MiList<MiSpellingProblem>>() {

				@Override
				public MiList<MiSpellingProblem> load(String term) throws Exception {
					MiList<MiSpellingProblem> problems = McTypeSafe.emptyList();
					// Each surrogate char, both high and low, gets its own problem, so one
					// supplementary character yields two entries.
					for (int i = 0; i < term.length(); i++) {
						char c = term.charAt(i);
						if (Character.isSurrogate(c)) {
							String surrogate = McSurrogateCharacterFinder.extractSurrogate(term.substring(i));
							//as this will happen rarely then we will make sure the list is only created when first problem is found
							if (problems.isEmpty()) {
								problems = McTypeSafe.createArrayList();
							}
							// Offsets are relative to the trimmed term, not to the caller's
							// original string.
							problems.add(new McSurrogateCharacterProblem(i, McSpellingText.surrogateNotSupported(surrogate)));
						}
					}
					return problems;
				}

			});

	public static MiList<MiSpellingProblem> getSurrogateProblems(String term) {
	    try {
	        // Null is treated as empty text; trimming makes leading and trailing whitespace share
	        // one cache entry.
	        return surrogateProblemCache.get(term == null ? "" : term.trim());
	    } catch (ExecutionException e) {
	        if( logger.isDebugEnabled() ) logger.debug("An error occurred during surrogate check", e);
	    }
	    // A failed load is only logged at debug level, and the text is treated as having no
	    // problems.
	    return McTypeSafe.emptyList();
	}

	/**
	 * Will extract the surrogate character (or at least up until the next breakpoint defined by the Break Iterator) from the string.
	 * Will assume that the first character is the unicode surrogate
	 */
	public static String extractSurrogate(final String s) {
		// Boundaries come from the client locale, so the extracted cluster may include combining
		// marks after the surrogate.
		BreakIterator characterBreakIterator = BreakIterator.getCharacterInstance(McLocaleManager.getClientLocale());
		characterBreakIterator.setText(s);
		int startBoundary = characterBreakIterator.current();
		int endBoundary = characterBreakIterator.next();
		// next() returns DONE only when there is no following boundary, such as with empty input.
		if (endBoundary != BreakIterator.DONE) {
			return s.substring(startBoundary, endBoundary);
		}
		return s.substring(startBoundary);
	}

}
