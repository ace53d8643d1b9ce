/*
 * Keeps the optional value in a nullable field, so of(null) behaves just like empty() and orElse
 * then returns the fallback.
 */
package com.zalralix.util;

public final class McOpt<T> implements MiOpt<T> {
	private final T value;

	private McOpt(final T value) {
		this.value = value;
	}

	public static <T> MiOpt<T> of(final T value) {
		return new McOpt<>(value);
	}

	public static <T> MiOpt<T> empty() {
		return new McOpt<>(null);
	}

	@Override
	public T orElse(final T other) {
		return value == null ? other : value;
	}
}
