/*
 * Removes a member from an event through the member repository, then sends an update for that
 * event. The update runs only after the removal returns without throwing.
 */
package usecases

import repository.EventRepository
import repository.MemberRepository
import domain.UseCase

class MemberNotifier(
    private val memberRepository: MemberRepository,
    private val eventRepository: EventRepository
) : UseCase<MemberNotifier.Params, Unit>() {
    override suspend fun execute(params: Params) {
        memberRepository.removeMember(params.eventId, params.memberId)
        eventRepository.sendEventUpdate(params.eventId, 0, 0, 1)
    }

    data class Params(val eventId: String, val memberId: String)

}
