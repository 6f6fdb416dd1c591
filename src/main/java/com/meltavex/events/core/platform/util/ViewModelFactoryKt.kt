/*
 * Lets a composable get a ViewModel built by a lambda and scoped to the current
 * ViewModelStoreOwner.
 */
@file:JvmName("ViewModelFactoryKt")

package com.meltavex.events.core.platform.util

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> viewModel(
        noinline creator: () -> VM,
): VM {
    val factory = ViewModelFactory(creator)

    val current = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // The class is the lookup key, so creator runs only when the owner holds no VM instance yet.
    return viewModel(
            VM::class.java,
            current,
            null,
            factory
    )
}
