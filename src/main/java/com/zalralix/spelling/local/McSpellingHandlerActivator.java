/*
 * Bundle activator: on start it tries to load a strategy factory class by name from the bundle,
 * and on any failure it falls back to the default no-op factory. It stores one handler in a static
 * field that handlerForClient reads. Stop clears that field, so clients get null afterwards.
 */
package com.zalralix.spelling.local;

import com.zalralix.spelling.MiSpellingHandlerForClient;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class McSpellingHandlerActivator implements BundleActivator {
	private static final Logger logger = LoggerFactory.getLogger(McSpellingHandlerActivator.class);
	private static McSpellingHandler spellingHandlerInstance;

	@Override
	public void start(final BundleContext context) throws Exception {
		final MiSpellingHandlerStrategyFactory strategyFactory = loadSpellingHandlerStrategyFactory(context);
		spellingHandlerInstance = new McSpellingHandler(strategyFactory);
	}

	private MiSpellingHandlerStrategyFactory loadSpellingHandlerStrategyFactory(final BundleContext context) {
		try {
			// The class is loaded by name, so a missing class, a failed instantiation or a wrong
			// type all end in the catch below.
			final Class<?> strategyFactoryClass = context.getBundle().loadClass("com.zalralix.spellinghandler.McSpellingHandlerStrategyFactory");
			return (MiSpellingHandlerStrategyFactory) strategyFactoryClass.newInstance();
		} catch (final Exception e) {
			logger.error("Could not load the strategy factory", e);
			return McDefaultSpellingHandlerStrategyFactory.INSTANCE;
		}
	}

	@Override
	public void stop(final BundleContext context) throws Exception {
		spellingHandlerInstance = null;
	}

	public static MiSpellingHandlerForClient handlerForClient() {
		return spellingHandlerInstance;
	}

}
