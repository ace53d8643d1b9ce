package com.zalralix.util.text.internal;

/**
 * Marks the owner of a property bundle of messages.
 */
public interface MiPropertyText {
}
