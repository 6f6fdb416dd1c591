/*
 * Sealed set of contact-support flow events, so a when over them can be exhaustive.
 */
package com.meltavex.events.core.platform.navigation

import com.meltavex.events.base.platform.navigation.CoordinatorEvent

sealed class ContactSupportFlowCoordinatorEvent : CoordinatorEvent {

    object AttachFile : ContactSupportFlowCoordinatorEvent()
}
