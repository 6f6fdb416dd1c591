/*
 * Sign-in methods; toAuthType maps server strings onto these names.
 */
package com.meltavex.events.domain.model

enum class AuthType { EMAIL, GOOGLE, APPLE }
