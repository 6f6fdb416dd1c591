/*
 * Pairs an EventFile with a flag for cellular use.
 */
package com.meltavex.events.domain.model

data class UploadEntity(val file: EventFile, val useCellular: Boolean)
