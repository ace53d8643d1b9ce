package com.zalralix.util;

/**
 * A message.
 */
public interface MiText {
	/**
	 * Has a single method, so a lambda such as () -> text is a message.
	 */
	String getText();
}
