/*
 * Contract for a handler that can load its spelling library.
 */
package com.zalralix.spelling.local;

public interface MiSpellingHandler {
	void loadLibrary();
}
