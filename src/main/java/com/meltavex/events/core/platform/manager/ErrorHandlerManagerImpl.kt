/*
 * Routes thrown errors to one of two outcomes. A 401, from either the app's ApiException or a
 * Retrofit HttpException, clears local data through ClearAll and then asks the root flow
 * coordinator for authentication. Any other error becomes a toast. The toast text comes from a
 * localized message mapped from known exception types, falling back to the throwable's own
 * message. If neither gives non-empty text, the error is only logged.
 */
package com.meltavex.events.core.platform.manager

import android.annotation.SuppressLint

import com.meltavex.events.base.domain.exception.ApiException
import com.meltavex.events.base.domain.interactor.UseCase
import com.meltavex.events.base.domain.manager.ErrorHandlerManager
import com.meltavex.events.base.domain.manager.ResourceManager
import com.meltavex.events.base.platform.manager.NetworkManager
import com.meltavex.events.base.platform.ui.toast.Toaster
import com.meltavex.events.core.platform.R
import com.meltavex.events.domain.usecase.ClearAll
import com.meltavex.events.feature.contact_support.domain.exception.AttachmentMaxSizeExceededException
import com.meltavex.events.navigation.RootFlowCoordinator
import com.meltavex.events.navigation.RootFlowCoordinatorEvent

import java.net.UnknownHostException

import retrofit2.HttpException

import timber.log.Timber

@SuppressLint("ThrowableNotAtBeginning")
class ErrorHandlerManagerImpl(
    private val rootFlowCoordinator: RootFlowCoordinator,
    private val resourceManager: ResourceManager,
    private val networkManager: NetworkManager,
    private val clearAll: ClearAll,
    private val toaster: Toaster
) : ErrorHandlerManager {
    /**
     * Handles an error: opens login on 401, otherwise shows an error message.
     * @param error thrown error;
     */
    override fun handleError(error: Throwable) {
        Timber.e("handleError: %s", error)
        when (error) {
            is ApiException -> if (error.code == 401) {
                openLogin()
            } else {
                showErrorMessage(error)
            }
            is HttpException -> if (error.code() == 401) {
                openLogin()
            } else {
                showErrorMessage(error)
            }
            else -> showErrorMessage(error)
        }
    }

    /**
     * The auth event is sent only from ClearAll's result callback and only on success, so a failed
     * clear leaves the user on the current screen.
     */
    private fun openLogin() = clearAll(UseCase.None()) { result ->
        if (result.isSuccess) {
            rootFlowCoordinator.onEvent(RootFlowCoordinatorEvent.Auth)
        }
    }

    private fun showErrorMessage(e: Throwable) {
        // Mapped text wins over the raw message, e.g. an UnknownHostException shows the network or
        // server string instead of its host-lookup text.
        val message = getUnderstandableMessage(e) ?: e.message
        // An empty string counts as no message, so the elvis branch logs the whole throwable
        // instead of showing a blank toast.
        message
            ?.takeIf(String::isNotEmpty)
            ?.also { Timber.e("error:%s", it);toaster.showToast(it) }
            ?: Timber.e("error:%s", e)
    }

    private fun getUnderstandableMessage(e: Throwable): String? =
        when (e) {
            is AttachmentMaxSizeExceededException -> resourceManager.getString(com.meltavex.events.R.string.error_attachment_max_size_exceeded)
            is UnknownHostException -> {
                // With a connection present, a failed host lookup is reported as the server being
                // unavailable; without one, as the network being unavailable.
                if (networkManager.isConnected()) resourceManager.getString(R.string.error_server_unavailable_exception)
                else resourceManager.getString(R.string.error_network_unavailable)
            }
            else -> null
        }
}
