package com.zalralix.util.messages;

import java.util.Locale;

public final class McLocaleManager {

	private McLocaleManager() {
	}

	/**
	 * The client's locale is the JVM's default locale.
	 */
	public static Locale getClientLocale() {
		// Read on every call, so changing the default changes later checks and later messages.
		return Locale.getDefault();
	}
}
