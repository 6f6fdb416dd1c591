/*
 * Drives the paged members list for one event; init must run first, because it stores the event
 * and builds the item flow that the other methods rely on. Each item posts its Member into
 * selectedMember, which both opens the member screen and decides whether removal is offered.
 * Deletion goes through a confirmation dialog event and then the DeleteMember use case, with
 * loading shown around the call.
 */
package com.meltavex.events.feature.users.member.platform.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel
import com.meltavex.events.core.platform.navigation.HomeFlowCoordinatorEvent
import com.meltavex.events.domain.model.Event
import com.meltavex.events.domain.model.Member
import com.meltavex.events.domain.model.User
import com.meltavex.events.domain.repository.MemberRepository
import com.meltavex.events.feature.users.R
import com.meltavex.events.feature.users.member.domain.usecase.DeleteMember
import com.meltavex.events.feature.users.member.platform.ui.item.MemberAdapterItem
import com.meltavex.events.feature.users.member.platform.ui.mapper.toMemberAdapterItem
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MembersViewModel(
    private val memberRepository: MemberRepository,
    private val deleteMember: DeleteMember,
    private val resourceManager: ResourceManager
) : BaseViewModel() {

    /**
     * Set only by init; any earlier use throws for an uninitialised lateinit property.
     */
    private lateinit var event: Event

    lateinit var memberItems: Flow<PagingData<MemberAdapterItem>>

    val selectedMember = SingleLiveEvent<Member>()

    val showMemberScreenEvent: LiveData<Unit> = selectedMember.map {}
    val showDeleteMemberDialogEvent = SingleLiveEvent<Pair<String, String>>()
    /**
     * Removal is offered only when the current user owns the event and the selected member is not
     * the owner, e.g. an owned event and a non-owner member give true.
     */
    val isShowRemoveButton = selectedMember.map { event.isOwner && !it.isOwner }

    fun init(event: Event) {
        this.event = event

        val members = memberRepository.getMembers(
            eventId = event.id,
            queryText = null,
            pageSize = PAGE_SIZE
        ).map { data ->
            when {
                // When the owner's account is gone, a placeholder owner row labelled as a deleted
                // account is put at the top once the source reports no earlier pages.
                event.isOwnerDeleted -> data
                    .insertHeaderItem(
                        terminalSeparatorType = TerminalSeparatorType.SOURCE_COMPLETE,
                        item = Member(
                            id = "",
                            user = User(
                                id = "",
                                email = "",
                                firstName = resourceManager.getString(R.string.deleted_account),
                                lastName = null,
                                avatarUrl = null
                            ),
                            isOwner = true,
                            createdAt = Date()
                        )
                    )
                    .map { it.toMemberAdapterItem(selectedMember, resourceManager) }
                else -> data.map { it.toMemberAdapterItem(selectedMember, resourceManager) }
            }
        }

        memberItems = members
    }

    fun onInviteClick() {
        sendCoordinatorEvent(HomeFlowCoordinatorEvent.ShareInviteUrl(event))
    }

    fun onDeleteMemberClick() {
        // Assumes a member was selected first; a null value throws here.
        with(selectedMember.value!!) {
            showDeleteMemberDialogEvent.value = user.fullName to event.name
        }
    }

    fun deleteMember() {
        showLoading()

        val params = DeleteMember.Params(
            eventId = event.id,
            memberId = selectedMember.value!!.id
        )

        // Loading is hidden on both outcomes, and failures are also passed to sendError.
        deleteMember(params) { result ->
            result.onFailure {
                hideLoading()
                sendError(it)
            }.onSuccess {
                hideLoading()
            }
        }
    }

    companion object {

        /**
         * Number of members requested per page from the repository.
         */
        private const val PAGE_SIZE = 30
    }
}
