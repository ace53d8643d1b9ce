package com.zalralix.eclipse.ui.spellling;

import com.zalralix.util.MiText;

/**
 * A spelling problem at an offset in the checked text.
 */
public interface MiSpellingProblem {
	/**
	 * Offsets count UTF-16 chars, so a surrogate pair spans two offsets.
	 */
	int getOffset();

	MiText getMessage();
}
