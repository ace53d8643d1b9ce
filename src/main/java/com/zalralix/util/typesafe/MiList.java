/*
 * Adds no methods to List and serves only as a distinct list type.
 */
package com.zalralix.util.typesafe;

import java.util.List;

public interface MiList<E> extends List<E> {
}
