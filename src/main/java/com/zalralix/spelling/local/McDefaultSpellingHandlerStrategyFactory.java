/*
 * Factory whose create always returns the single shared no-op strategy instance.
 */
package com.zalralix.spelling.local;

public enum McDefaultSpellingHandlerStrategyFactory implements MiSpellingHandlerStrategyFactory {
	INSTANCE;

	@Override
	public MiSpellingHandlerStrategy create() {
		return McDefaultSpellingHandlerStrategy.INSTANCE;
	}

}
