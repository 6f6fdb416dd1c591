/*
 * Declares an empty final class with no fields or methods.
 */
package com.meltavex.events.base.domain.model;

public final class NetworkResultKt {
}
