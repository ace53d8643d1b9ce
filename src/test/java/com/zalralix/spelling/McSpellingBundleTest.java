package com.zalralix.spelling;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

/**
 * Runs the bundle in Equinox, as the example does.
 */
public class McSpellingBundleTest {
	private static Bundle bundle;
	private static Framework framework;

	@BeforeClass
	public static void startBundle() throws Exception {
		bundle = McSpellingExample.start();
		framework = (Framework) bundle.getBundleContext().getBundle(0);
	}

	@AfterClass
	public static void stopFramework() throws Exception {
		framework.stop();
		framework.waitForStop(0);
	}

	private static Object getHandler() throws Exception {
		return McSpellingExample.call(bundle, McSpellingHandlerForClient.class.getName(), "getHandler", null);
	}

	@Test
	public void handlerOnlyWhileStarted() throws Exception {
		assertNotNull(getHandler());
		bundle.stop();
		assertNull(getHandler());
		bundle.start();
		assertNotNull(getHandler());
	}
}
