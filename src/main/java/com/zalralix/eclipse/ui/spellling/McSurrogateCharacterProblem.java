/*
 * Marks a spelling problem as one about a surrogate character, and adds no state or behaviour.
 */
package com.zalralix.eclipse.ui.spellling;

import com.zalralix.util.MiText;

public final class McSurrogateCharacterProblem extends McSpellingProblem {

	public McSurrogateCharacterProblem(final int offset, final MiText message) {
		super(offset, message);
	}
}
