/*
 * Pluggable spelling back end that checks text with an optional locale and lets words be learned
 * or unlearned.
 */
package com.zalralix.spelling.local;

import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.util.MiOpt;
import com.zalralix.util.typesafe.MiList;

import java.util.Locale;

public interface MiSpellingHandlerStrategy {
	MiList<MiSpellingProblem> checkSpelling(String text, MiOpt<Locale> locale);

	void learnWord(String word);

	void unlearnWord(String word);
}
