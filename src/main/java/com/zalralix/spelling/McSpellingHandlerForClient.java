/*
 * Static access point that returns the activator's current spelling handler, which is null before
 * bundle start or after stop.
 */
package com.zalralix.spelling;

import com.zalralix.spelling.local.McSpellingHandlerActivator;

public final class McSpellingHandlerForClient {

	private McSpellingHandlerForClient() {
	}

	public static MiSpellingHandlerForClient getHandler() {
		return McSpellingHandlerActivator.handlerForClient();
	}
}
