package com.meltavex.events.feature.auth.platform.ui.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.base.ui.BindingFragment
import auth.AuthBindingIds
import auth.AuthStrings
import binding.FragmentLoginBinding
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.meltavex.events.utils.extension.viewModelWithProvider
import common.EventStringIds
import config.TermsOfUseConfig
import extension.observe
import extension.openExternalApp
import extension.positiveButton
import extension.showAlertDialog
import extension.showToast
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import navigation.LoginFragmentArgs
import viewmodel.LoginViewModel

/**
 * Fragment for the authorization process.
 */
class LoginFragment : BindingFragment<FragmentLoginBinding>() {

    override val layoutResId = AuthBindingIds.BINDING_LOGIN_FRAGMENT

    @Inject
    lateinit var viewModelProvider: Provider<LoginViewModel>

    @Inject
    lateinit var credentialManager: CredentialManager

    @Inject
    lateinit var termsOfUseConfig: TermsOfUseConfig

    private val args by navArgs<LoginFragmentArgs>()

    override val viewModel: LoginViewModel by viewModelWithProvider { viewModelProvider }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are registered in onCreate rather than per view, so each event is handled once
        // per fragment instance instead of again on every view recreation.
        with(viewModel) {
            // Only a non-null email from the navigation arguments is pushed, so a missing argument
            // leaves the view model's current value untouched.
            args.email?.also(::setEmail)
            observe(requestCodeEvent) { requestVerificationCode() }
            observe(termsOfUseEvent) { openTermsOfUse() }
            observe(accountVerificationEvent, ::showAccountVerificationDialog)
        }
    }

    override fun bindView(binding: FragmentLoginBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    private fun openTermsOfUse() {
        val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(termsOfUseConfig.url))
        startActivity(intent)
    }

    /**
     * Requests Google account credentials through the Credential Manager
     * and passes the received response to the view model.
     */
    private fun requestVerificationCode() {
        // Filtering by authorized accounts is off, so accounts never used with this app are
        // offered too; auto-select signs in without a picker when only one account fits.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId(getString(AuthStrings.BINDING_GOOGLE_LOGIN_SERVER_CLIENT))
            .setAutoSelectEnabled(true)
            .build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        // The launch is tied to the view lifecycle, so the pending credential request is cancelled
        // if the view is destroyed before the user answers.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val result = credentialManager.getCredential(
                    requireContext(),
                    request
                )
                viewModel.onCredentialResponse(result)
            } catch (e: GetCredentialException) {
                showToast(e.errorMessage.toString())
                e.printStackTrace()
            }
        }
    }

    private fun showAccountVerificationDialog(message: String) {
        showAlertDialog {
            setMessage(getString(AuthStrings.ACCOUNT_VERIFICATION_MESSAGE, message))
            // The positive button opens an external app instead of just closing the dialog.
            positiveButton(EventStringIds.BINDING_APP_NAME_CODE) {
                requireContext().openExternalApp()
            }
        }
    }
}
