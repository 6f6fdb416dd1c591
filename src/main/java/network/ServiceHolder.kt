/*
 * Lazily creates the Retrofit EntryService proxy on first use and forwards each entry fetch to it.
 */
package network

import retrofit2.Retrofit

class ServiceHolder(retrofit: Retrofit) {
    private val lazyApi = lazy { createApi(retrofit) }

    private fun createApi(retrofit: Retrofit) =
        retrofit.create(EntryService::class.java)

    private val api by lazyApi

    suspend fun fetchEntry(urlEntry: String) = api.fetch(urlEntry)
}
