/*
 * Marks an attempt to create a local event while one already exists.
 */
package com.meltavex.events.feature.events.platform.exception

class EventExistException : Exception()
