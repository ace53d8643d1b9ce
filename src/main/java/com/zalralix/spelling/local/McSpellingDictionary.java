/*
 * Resolves a named file inside this bundle's dictionaries/ folder to a local File, and throws
 * IOException when it cannot find one.
 */
package com.zalralix.spelling.local;

import java.io.File;
import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public final class McSpellingDictionary {
	private static final String DICTIONARIES_PATH = "dictionaries/";

	public static File getDictionaryFile(final String fileName) throws IOException {
		final Bundle bundle = FrameworkUtil.getBundle(McSpellingDictionary.class);
		// getBundle gives null when this class was not loaded by an OSGi bundle, so there is no
		// bundle to search.
		if (bundle == null) {
			throw new IOException();
		}
		final URL fileURL = FileLocator.find(bundle, new Path(DICTIONARIES_PATH + fileName), null);
		if (fileURL == null) {
			throw new IOException();
		}
		// Converts the bundle-internal URL into a file: URL so that its path can back a
		// java.io.File.
		final URL dictionaryURL = FileLocator.toFileURL(fileURL);
		return new File(dictionaryURL.getPath());
	}

}
