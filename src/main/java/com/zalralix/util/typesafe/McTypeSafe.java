/*
 * Creates MiList instances: either a new mutable ArrayList-backed list on each call, or one shared
 * empty list.
 */
package com.zalralix.util.typesafe;

import java.util.AbstractList;
import java.util.ArrayList;

public final class McTypeSafe {
	/**
	 * Shared by all callers, so it cannot be added to.
	 */
	private static final MiList<?> EMPTY_LIST = new McEmptyList<>();

	private McTypeSafe() {
	}

	@SuppressWarnings("unchecked")
	public static <E> MiList<E> emptyList() {
		return (MiList<E>) EMPTY_LIST;
	}

	public static <E> MiList<E> createArrayList() {
		return new McArrayList<>();
	}

	/**
	 * Through AbstractList, add throws UnsupportedOperationException; get always throws
	 * IndexOutOfBoundsException.
	 */
	private static final class McEmptyList<E> extends AbstractList<E> implements MiList<E> {
		@Override
		public E get(final int index) {
			throw new IndexOutOfBoundsException(index);
		}

		@Override
		public int size() {
			return 0;
		}
	}

	private static final class McArrayList<E> extends ArrayList<E> implements MiList<E> {
	}
}
