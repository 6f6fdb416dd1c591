/*
 * Declares an empty final class with no fields or methods.
 */
package com.meltavex.events.base.data.network.response;

public final class ApiResponseKt {
}
