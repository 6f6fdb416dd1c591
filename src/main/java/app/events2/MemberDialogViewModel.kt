/*
 * Backs a member list dialog for one event. bindEvent stores the event and builds the paged
 * memberItems flow, and members holds the member the user picked. removableMembers, the
 * left-member message and the delete request sent through MemberNotifier are all derived from that
 * picked member. event is lateinit, so bindEvent must run before any other method, and before
 * removableMembers is observed, or an UninitializedPropertyAccessException is thrown.
 */
package app.events2

import api.MemberRepository
import app.livedata.SingleLiveEvent
import app.resources.ResourceManager
import app.rows.MemberRows
import app.viewmodel.BaseViewModel
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.Member
import com.meltavex.events.domain.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import usecases.MemberNotifier
import java.util.Date

class MemberDialogViewModel(
    private val memberRepository: MemberRepository,
    private val deleteMember: MemberNotifier,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    private lateinit var event: Event

    private val members = SingleLiveEvent<Member>()
    /**
     * Maps each picked member to Unit, so observers learn only that a pick happened, not which
     * member was picked.
     */
    private val membersLiveData = members.map { }

    /**
     * True if the user owns the event and the member which the user clicked
     * is not the event owner.
     */
    private val removableMembers = Transformations.map(members) {
        // Example: an owner who picks a plain member gets true. The same owner picking the owner
        // row gets false, and so does any user who does not own the event.
        event.isOwner && !it.isOwner
    }

    private val messages = SingleLiveEvent<Pair<String, String>>()

    lateinit var memberItems: Flow<Any>

    fun postMemberLeftMessage() {
        val closedMember = members.value!!
        messages.value = Pair(
            closedMember.user.fullName,
            event.name
        )
    }

    fun openEventEditor() {
        navigate(ShareInviteUrl(event))
    }

    fun bindEvent(event: Event) {
        this@MemberDialogViewModel.event = event

        memberItems = memberRepository.observeContacts(
            event.id,
            null,
            30
        ).map { pagingData ->
            if (event.isOwnerDeleted) {
                // the deleted owner is shown as a header row
                val emptyMember = Member(
                    "",
                    User(
                        "",
                        resourceManager.getString(R.string.owner_deleted),
                        null,
                        null,
                        null
                    ),
                    true,
                    Date()
                )
                // SOURCE_COMPLETE adds the placeholder header only once the paging source has no
                // earlier items to load, so it sits above the first real row. Both branches then
                // wrap every item, the header included, with MemberRows.build.
                pagingData
                    .insertHeaderItem(TerminalSeparatorType.SOURCE_COMPLETE, emptyMember)
                    .map { MemberRows.build(it, members, resourceManager) }
            } else {
                pagingData
                    .map { MemberRows.build(it, members, resourceManager) }
            }
        }
    }

    fun deleteSelectedMember() {
        showLoading()

        val params = MemberNotifier.Params(
            event = event.id,
            member = members.value!!.id
        )
        // Both callbacks hide the loading state started above, so loading ends whether the delete
        // succeeds or fails. Only failures are passed to postError.
        deleteMember.execute(params) { result ->
            result
                .onFailure {
                    hideLoading()
                    postError(it)
                }
                .onSuccess {
                    hideLoading()
                }
        }
    }

    fun getRemovableMembers() = removableMembers

    fun getMembers() = members

    fun getMessages() = messages

    fun getMembersLiveData() = membersLiveData

    companion object
}
