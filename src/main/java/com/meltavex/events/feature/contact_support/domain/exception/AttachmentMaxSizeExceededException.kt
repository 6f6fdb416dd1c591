/*
 * Thrown when the zipped attachment payload exceeds the allowed support upload size.
 */
package com.meltavex.events.feature.contact_support.domain.exception

class AttachmentMaxSizeExceededException: Exception()
