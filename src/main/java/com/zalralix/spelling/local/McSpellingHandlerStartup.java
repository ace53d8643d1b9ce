/*
 * Workbench early-startup hook whose body does nothing.
 */
package com.zalralix.spelling.local;

import org.eclipse.ui.IStartup;

public final class McSpellingHandlerStartup implements IStartup {

	@Override
	public void earlyStartup() {
	}

}
