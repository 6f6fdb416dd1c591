/*
 * Wraps MemberApi so callers pass only event and member ids, and fills the user id path segment
 * from the preferences manager.
 */
package com.meltavex.events.feature.users.member.data.network.api

import com.meltavex.events.base.data.network.response.NetworkResponse
import com.meltavex.events.domain.manager.PreferencesManager
import com.meltavex.events.feature.users.member.data.network.entry.MemberEntry
import retrofit2.Retrofit

class MemberService(
    retrofit: Retrofit,
    private val preferenceManager: PreferencesManager
) {

    /**
     * The Retrofit proxy is built on first use, not at construction.
     */
    private val memberApi: MemberApi by lazy {
        retrofit.create(MemberApi::class.java)
    }

    /**
     * Being a getter, it rereads the authorized user id on every request.
     */
    private val uid get() = preferenceManager.authorizedUserId

    suspend fun getMembers(eventId: String, page: Int, perPage: Int): NetworkResponse<List<MemberEntry>, Any> =
        memberApi.getMembers(
            userId = uid,
            eventId = eventId,
            page = page,
            perPage = perPage
        )

    suspend fun deleteMember(eventId: String, memberId: String) {
        memberApi.deleteMember(uid, eventId, memberId)
    }
}
