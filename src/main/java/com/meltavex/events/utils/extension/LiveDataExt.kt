/*
 * Exposes a MutableLiveData read-only and merges two sources through MediatorLiveData; merged
 * results update only while the result has an active observer, since only then are its sources
 * observed.
 */
package com.meltavex.events.utils.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * Only narrows the static type; the object is the same MutableLiveData.
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/** Emits block(this, other) whenever either source changes. */
fun <A, B, R> LiveData<A>.combineWith(other: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        result.addSource(this) { result.value = block(it, other.value) }
        // Each source's callback reads the other's current value, so early emissions can pass null
        // for the side that has not emitted yet.
        result.addSource(other) { result.value = block(value, it) }
    }

@JvmName("combine")
fun <A, B, R> combineWith(first: LiveData<A>, second: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    first.combineWith(second, block)

/** Like combineWith, but emits only while both sources hold a value. */
fun <A, B, R> LiveData<A>.combineWithNotNull(other: LiveData<B>, block: (A, B) -> R): LiveData<R> =
    MediatorLiveData<R>().also { result ->
        fun update() {
            val first = value
            val second = other.value
            if (first != null && second != null) result.value = block(first, second)
        }
        result.addSource(this) { update() }
        result.addSource(other) { update() }
    }
