/*
 * Fallback strategy that reports no spelling problems for any text and ignores learn and unlearn
 * requests. The activator ends up with it when the real strategy factory cannot be loaded.
 */
package com.zalralix.spelling.local;

import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.util.MiOpt;
import com.zalralix.util.typesafe.McTypeSafe;
import com.zalralix.util.typesafe.MiList;

import java.util.Locale;

public enum McDefaultSpellingHandlerStrategy implements MiSpellingHandlerStrategy {
	INSTANCE;

	@Override
	public MiList<MiSpellingProblem> checkSpelling(String text, MiOpt<Locale> locale) {
		return McTypeSafe.emptyList();
	}

	@Override
	public void learnWord(String word) {
	}

	@Override
	public void unlearnWord(String word) {
	}
}
