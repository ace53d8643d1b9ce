/*
 * Holds one spelling problem as an immutable pair: the offset in the checked text where it starts
 * and the message shown for it.
 */
package com.zalralix.eclipse.ui.spellling;

import com.zalralix.util.MiText;

public class McSpellingProblem implements MiSpellingProblem {
	private final int offset;
	private final MiText message;

	public McSpellingProblem(final int offset, final MiText message) {
		this.offset = offset;
		this.message = message;
	}

	@Override
	public int getOffset() {
		return offset;
	}

	@Override
	public MiText getMessage() {
		return message;
	}
}
