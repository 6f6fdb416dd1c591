/*
 * Two router events: a back press, and a request carrying an email.
 */
package app.verifycode

import router.Event2

sealed class SecurityCodeEvent : Event2 {

    object BackPressed : SecurityCodeEvent()

    data class VerifySecurityCode(val email: String) : SecurityCodeEvent()
}
