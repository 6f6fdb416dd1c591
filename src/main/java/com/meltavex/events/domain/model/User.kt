package com.meltavex.events.domain.model

data class User(
    val id: String,
    val email: String,
    val firstName: String?,
    val lastName: String?,
    val avatarUrl: String?
) {

    // Falls back to the part of the e-mail before "@" when no name is set
    val fullName: String
        get() {
            // Trimming drops the stray space when one name part is null, e.g. "Ann " becomes
            // "Ann"; both null gives "".
            val name = "${firstName.orEmpty()} ${lastName.orEmpty()}".trim()
            if (name.isNotEmpty()) return name
            return email.substringBefore("@")
        }
}
