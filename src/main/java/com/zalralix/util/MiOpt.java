package com.zalralix.util;

/**
 * An optional value.
 */
public interface MiOpt<T> {
	/**
	 * The value when present, else the given one.
	 */
	T orElse(T other);
}
