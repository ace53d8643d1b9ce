/*
 * Creates the strategy; McSpellingHandler calls create once, in its constructor.
 */
package com.zalralix.spelling.local;

public interface MiSpellingHandlerStrategyFactory {
	MiSpellingHandlerStrategy create();
}
