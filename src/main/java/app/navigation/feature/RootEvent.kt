/*
 * Root-level events; LogoutEvent is the only one, and RootCoordinator handles it.
 */
package app.navigation.feature

import coordinator.Event2

sealed class RootEvent : Event2 {
    object LogoutEvent : RootEvent()
}
