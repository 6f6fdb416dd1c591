/*
 * Bundles a token string with an e-mail address as one immutable value.
 */
package com.meltavex.events.domain.model

data class VerifyResetPwdLinkResult(val token: String, val email: String)
