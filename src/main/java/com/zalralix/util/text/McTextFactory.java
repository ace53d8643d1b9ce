package com.zalralix.util.text;

import com.zalralix.util.messages.McLocaleManager;
import com.zalralix.util.text.internal.MiPropertyText;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public final class McTextFactory {

	private McTextFactory() {
	}

	/**
	 * Resolves keys in the named property bundle, loaded through the owner's class loader so that
	 * it is found inside OSGi, for the client locale.
	 */
	public static MiTextFactory.MiLocalize property(final MiPropertyText owner, final String bundleName) {
		// The bundle is looked up and the locale read at each term call. The text is formatted
		// then, so the returned message no longer follows locale changes.
		return (key, arguments) -> {
			final Locale locale = McLocaleManager.getClientLocale();
			final ResourceBundle bundle = ResourceBundle.getBundle(bundleName, locale, owner.getClass().getClassLoader());
			// A missing bundle or key throws MissingResourceException. MessageFormat treats single
			// quotes as escapes, so a literal apostrophe is written as ''.
			final String text = new MessageFormat(bundle.getString(key), locale).format(arguments);
			return () -> text;
		};
	}
}
