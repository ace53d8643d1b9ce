package com.zalralix.util.text;

import com.zalralix.util.MiText;

public interface MiTextFactory {
	/**
	 * Turns a message key and its arguments into a message.
	 */
	interface MiLocalize {
		/**
		 * The arguments fill the message's {0}, {1}, ... placeholders in order.
		 */
		MiText term(String key, Object... arguments);
	}
}
