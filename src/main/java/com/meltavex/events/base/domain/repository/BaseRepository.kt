package com.meltavex.events.base.domain.repository

interface BaseRepository {

    /** Drops what the repository keeps locally, e.g. on logout. */
    suspend fun clearCache()
}
