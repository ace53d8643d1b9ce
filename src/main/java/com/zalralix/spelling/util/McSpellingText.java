/*
 * Localized message texts for spelling results. Each one is looked up by key in the property
 * messages under the given package name and filled with a single argument.
 */
package com.zalralix.spelling.util;

import com.zalralix.util.MiText;
import com.zalralix.util.text.McTextFactory;
import com.zalralix.util.text.MiTextFactory;
import com.zalralix.util.text.internal.MiPropertyText;

public enum McSpellingText implements MiPropertyText {
	INSTANCE;

	private final static String MESSAGE_PACKAGE_NAME = "com.zalralix.spelling.util.src";
	/**
	 * Enum constants are set up before the other static fields, so INSTANCE is already non-null
	 * when it is passed here.
	 */
	private final static MiTextFactory.MiLocalize textFactory = McTextFactory.property(INSTANCE, MESSAGE_PACKAGE_NAME);

	public static MiText wordNotCorrectlySpelled(final String word) {
		return textFactory.term("WordNotCorrectlySpelled", word);
	}
	public static MiText didYouMean(final String listOfWords) {
		return textFactory.term("DidYouMean", listOfWords);
	}
	public static MiText surrogateNotSupported(final String surrogate) {
		return textFactory.term("SurrogateNotSupported", surrogate);
	}
}
