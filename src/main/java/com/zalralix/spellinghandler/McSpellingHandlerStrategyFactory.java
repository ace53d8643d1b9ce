package com.zalralix.spellinghandler;

import com.zalralix.spelling.local.MiSpellingHandlerStrategy;
import com.zalralix.spelling.local.MiSpellingHandlerStrategyFactory;

/**
 * The factory that the activator loads by name.
 */
public final class McSpellingHandlerStrategyFactory implements MiSpellingHandlerStrategyFactory {

	/**
	 * Each call gives a new strategy with its own dictionary cache and its own learned words.
	 */
	@Override
	public MiSpellingHandlerStrategy create() {
		return new McSpellingHandlerStrategy();
	}
}
