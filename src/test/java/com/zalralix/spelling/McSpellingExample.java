package com.zalralix.spelling;

import java.io.File;
import java.util.ArrayList;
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
 * Starts Equinox with this bundle, from target/classes or the jar or folder that the property
 * "bundle" names, and prints the spelling problems of the command line's text for en_US.
 */
public final class McSpellingExample {
	public static final String HANDLER = "com.zalralix.spelling.MiSpellingHandlerForClient";
	private static final String PROBLEM = "com.zalralix.eclipse.ui.spellling.MiSpellingProblem";

	private McSpellingExample() {
	}

	/**
	 * Starts the framework, org.eclipse.equinox.common and this bundle, and returns the latter.
	 */
	public static Bundle start() throws Exception {
		// A clean storage on first init keeps an earlier run's installed bundles from being
		// reused.
		final Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				Constants.FRAMEWORK_STORAGE, "target/equinox",
				Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
				// The libraries that the bundle imports come from the class path.
				Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "com.google.common.cache,org.slf4j,org.apache.lucene.analysis.hunspell,org.apache.lucene.store"));
		framework.start();
		final BundleContext context = framework.getBundleContext();
		// Installs the jar that holds FileLocator, org.eclipse.equinox.common, as a bundle.
		context.installBundle(FileLocator.class.getProtectionDomain().getCodeSource().getLocation().toString()).start();
		// A reference URL makes Equinox use the folder or jar in place, so rebuilt classes are
		// picked up.
		final Bundle bundle = context.installBundle("reference:" + new File(System.getProperty("bundle", "target/classes")).toURI());
		bundle.start();
		return bundle;
	}

	/**
	 * The bundle's classes are only reached through its class loader.
	 */
	public static Object call(final Bundle bundle, final String type, final String method, final Object target) throws Exception {
		// target is null for static methods.
		return bundle.loadClass(type).getMethod(method).invoke(target);
	}

	public static Object getHandler(final Bundle bundle) throws Exception {
		return call(bundle, "com.zalralix.spelling.McSpellingHandlerForClient", "getHandler", null);
	}

	/**
	 * The problems, as "offset: message", that a handler or strategy, as the type says, finds.
	 */
	public static List<String> checkSpelling(final Bundle bundle, final String type, final Object checker, final String text, final Locale locale) throws Exception {
		// The option is built through the bundle's class loader. The test class path's McOpt is a
		// different class, which the bundle's method would reject. Object.class is the erased
		// parameter type of of.
		final Object opt = bundle.loadClass("com.zalralix.util.McOpt").getMethod("of", Object.class).invoke(null, locale);
		final Class<?> optType = bundle.loadClass("com.zalralix.util.MiOpt");
		final List<String> problems = new ArrayList<>();
		// type chooses the interface whose checkSpelling is called: the handler's or the
		// strategy's.
		for (final Object problem : (List<?>) bundle.loadClass(type).getMethod("checkSpelling", String.class, optType).invoke(checker, text, opt)) {
			final Object message = call(bundle, PROBLEM, "getMessage", problem);
			problems.add(call(bundle, PROBLEM, "getOffset", problem) + ": " + call(bundle, "com.zalralix.util.MiText", "getText", message));
		}
		return problems;
	}

	public static void main(final String[] args) throws Exception {
		final Bundle bundle = start();
		final Framework framework = (Framework) bundle.getBundleContext().getBundle(0);
		try {
			// The arguments are joined by single spaces. With no arguments the text is empty.
			checkSpelling(bundle, HANDLER, getHandler(bundle), String.join(" ", args), Locale.US).forEach(System.out::println);
		} finally {
			framework.stop();
			framework.waitForStop(0);
		}
	}
}
