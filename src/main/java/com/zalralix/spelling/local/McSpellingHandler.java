/*
 * Client-facing spelling handler that creates its strategy once, when it is constructed, and
 * passes every non-empty text to that strategy.
 */
package com.zalralix.spelling.local;

import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.spelling.MiSpellingHandlerForClient;
import com.zalralix.util.MiOpt;
import com.zalralix.util.typesafe.McTypeSafe;
import com.zalralix.util.typesafe.MiList;

import java.util.Locale;

public final class McSpellingHandler implements MiSpellingHandlerForClient {

	private final MiSpellingHandlerStrategy strategy;

	public McSpellingHandler(final MiSpellingHandlerStrategyFactory strategyFactory) {
		strategy = strategyFactory.create();
	}

	@Override
	public MiList<MiSpellingProblem> checkSpelling(final String text, final MiOpt<Locale> locale) {
		// Empty text yields an empty list without calling the strategy. A null text throws here,
		// because isEmpty is called on it.
		if (text.isEmpty()) {
			return McTypeSafe.emptyList();
		}
		return strategy.checkSpelling(text, locale);
	}
}
