/*
 * Removes one member from an event and then lowers that event's member counter by one, taking both
 * ids from Params.
 */
package com.meltavex.events.feature.users.member.domain.usecase

import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.domain.repository.EventRepository
import com.meltavex.events.domain.repository.MemberRepository

class DeleteMember(
    private val memberRepository: MemberRepository,
    private val eventRepository: EventRepository
) : UseCase<Unit, DeleteMember.Params>() {

    override suspend fun run(params: Params): Unit =
        with(params) {
            memberRepository.deleteMember(eventId = eventId, memberId = memberId)
            // This only runs after deleteMember returns, so if the delete throws, the counter
            // stays unchanged.
            eventRepository.decCounters(eventId = eventId, members = 1)
        }

    data class Params(val eventId: String, val memberId: String)
}
