/*
 * Creates at most one local event from the given name, owned by the logged-in user's full name. If
 * a local event already exists, it throws EventExistException instead.
 */
package com.meltavex.events.feature.events.domain.usecase

import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.UserRepository
import com.meltavex.events.feature.events.platform.exception.EventExistException

class CreateEventLocally(
    private val eventRepository: EventRepository,
    private val userRepository: UserRepository
) : UseCase<Unit, String>() {

    override suspend fun run(params: String) {
        if (eventRepository.isLocalEventExists()) {
            throw EventExistException()
        } else {
            // A taken name gains one more suffix per pass, so "Trip" becomes "Trip (1)", then
            // "Trip (1) (1)".
            var name = params
            // Keep appending a suffix until no event with this name exists
            while (eventRepository.isEventExists(name)) name = "$name (1)"
            eventRepository.createEventLocally(name, userRepository.getLoggedInUser().fullName)
        }
    }
}
