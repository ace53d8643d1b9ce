package com.zalralix.spelling;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ServiceLoader;

import org.eclipse.core.runtime.FileLocator;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Starts Equinox with this bundle, from target/classes or from the jar or folder that the system
 * property "bundle" names, and prints the spelling problems of the command line's text for en_US.
 */
public final class McSpellingExample {
	/**
	 * The libraries that the bundle imports, exported from the class path by the system bundle.
	 */
	private static final String LIBRARIES = "com.google.common.cache,org.slf4j";

	private McSpellingExample() {
	}

	/**
	 * Starts the framework, org.eclipse.equinox.common and this bundle, and returns the latter.
	 */
	public static Bundle start() throws Exception {
		final Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				Constants.FRAMEWORK_STORAGE, "target/equinox",
				Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
				Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, LIBRARIES));
		framework.start();
		final BundleContext context = framework.getBundleContext();
		context.installBundle(FileLocator.class.getProtectionDomain().getCodeSource().getLocation().toString()).start();
		final File location = new File(System.getProperty("bundle", "target/classes"));
		final Bundle bundle = context.installBundle("reference:" + location.toURI());
		bundle.start();
		return bundle;
	}

	/**
	 * Calls the named type's method that takes no arguments; the bundle's classes are only
	 * reachable through its class loader.
	 */
	public static Object call(final Bundle bundle, final String type, final String method, final Object target) throws Exception {
		return bundle.loadClass(type).getMethod(method).invoke(target);
	}

	public static List<?> checkSpelling(final Bundle bundle, final String text, final Locale locale) throws Exception {
		final Object handler = call(bundle, "com.zalralix.spelling.McSpellingHandlerForClient", "getHandler", null);
		final Class<?> optType = bundle.loadClass("com.zalralix.util.MiOpt");
		final Object opt = bundle.loadClass("com.zalralix.util.McOpt").getMethod("of", Object.class).invoke(null, locale);
		return (List<?>) bundle.loadClass("com.zalralix.spelling.MiSpellingHandlerForClient")
				.getMethod("checkSpelling", String.class, optType).invoke(handler, text, opt);
	}

	/**
	 * A problem as "offset: message".
	 */
	public static String describe(final Bundle bundle, final Object problem) throws Exception {
		final String type = "com.zalralix.eclipse.ui.spellling.MiSpellingProblem";
		final Object message = call(bundle, type, "getMessage", problem);
		return call(bundle, type, "getOffset", problem) + ": " + call(bundle, "com.zalralix.util.MiText", "getText", message);
	}

	public static void main(final String[] args) throws Exception {
		final Bundle bundle = start();
		final Framework framework = (Framework) bundle.getBundleContext().getBundle(0);
		try {
			for (final Object problem : checkSpelling(bundle, String.join(" ", args), Locale.US)) {
				System.out.println(describe(bundle, problem));
			}
		} finally {
			framework.stop();
			framework.waitForStop(0);
		}
	}
}
