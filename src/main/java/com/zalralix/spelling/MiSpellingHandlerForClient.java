/*
 * Client contract: check a text, with an optional locale, and get back a list of spelling
 * problems.
 */
package com.zalralix.spelling;

import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.util.MiOpt;
import com.zalralix.util.typesafe.MiList;

import java.util.Locale;

public interface MiSpellingHandlerForClient {
	MiList<MiSpellingProblem> checkSpelling(String text, MiOpt<Locale> locale);
}
