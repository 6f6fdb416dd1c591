/*
 * Events the login screens send to their coordinator: go to code verification for an email, or go
 * home.
 */
package com.meltavex.events.feature.auth.platform.navigation

import com.meltavex.events.base.platform.navigation.CoordinatorEvent

sealed class AuthFlowCoordinatorEvent : CoordinatorEvent {

    data class VerifySecurityCode(val email: String) : AuthFlowCoordinatorEvent()

    object Home : AuthFlowCoordinatorEvent()
}
