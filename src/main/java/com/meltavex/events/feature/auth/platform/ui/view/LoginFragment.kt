/*
 * Runs the login screen, which signs in with Google or verifies an account. In onCreate the
 * fragment subscribes to view model events: a Google button click starts the Google sign-in
 * activity, a terms event opens the configured terms URL, and an account verification event shows
 * a dialog that can open the mail app. The sign-in result returns through onActivityResult. There
 * it either hands the account's ID token to loginWithGoogle or shows a toast for an ApiException.
 * The layout binding gets the same view model in initBinding.
 */
package com.meltavex.events.feature.auth.platform.ui.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.common.api.ApiException
import com.meltavex.events.base.platform.ui.fragment.BaseFragment
import com.meltavex.events.core.config.TermsOfUseConfig
import com.meltavex.events.feature.R
import com.meltavex.events.feature.auth.platform.ui.viewmodel.LoginViewModel
import com.meltavex.events.feature.databinding.FragmentLoginBinding
import com.meltavex.events.utils.extension.observe
import com.meltavex.events.utils.extension.positiveButton
import com.meltavex.events.utils.extension.showAlertDialog
import com.meltavex.events.utils.extension.viewModelWithProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * Fragment for the authorization process.
 */
class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    override fun layoutId() = R.layout.fragment_login

    /**
     * The viewModel delegate calls get() on this provider when it needs to create the
     * LoginViewModel.
     */
    @Inject
    lateinit var viewModelProvider: Provider<LoginViewModel>

    @Inject
    lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var termsOfUseConfig: TermsOfUseConfig

    /**
     * navArgs reads the fragment's arguments lazily, on first access, which here is in onCreate.
     */
    private val args by navArgs<LoginFragmentArgs>()

    override val viewModel: LoginViewModel by viewModelWithProvider { viewModelProvider.get() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // Only a non-null verification request id from the navigation arguments is verified,
            // so a plain start of the screen verifies nothing.
            args.verificationRequestId?.also(::verifyAccount)
            // The event's payload is not used here; each emission starts a new sign-in attempt.
            observe(onGoogleButtonClickEvent) { requestVerificationCode() }
            observe(showTermOfUseEvent) { openTermsOfUse() }
            // The String carried by the event becomes the message argument of the dialog.
            observe(showAccountVerificationDialogEvent, ::showAccountVerificationDialog)
        }
    }

    override fun initBinding(binding: FragmentLoginBinding, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
    }

    private fun openTermsOfUse() {
        // Whichever app handles ACTION_VIEW for the parsed URL opens it, usually a browser.
        val intent =  Intent(Intent.ACTION_VIEW, Uri.parse(termsOfUseConfig.termsOfUseUrl))
        startActivity(intent)
    }

    /**
     * Opens the Google sign-in screen of the injected client; its result comes back in
     * onActivityResult.
     */
    private fun requestVerificationCode() {
        startActivityForResult(googleSignInClient.signInIntent, RC_GOOGLE_SIGN_IN)
    }

    /**
     * Passes the ID token of the signed-in Google account to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes go only to the base implementation above.
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        try {
            // Passing ApiException::class.java makes getResult rethrow a failed sign-in as
            // ApiException, which the catch below handles.
            val account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java)
            // If the account or its ID token is null, no login starts and no message is shown.
            account?.idToken?.let(viewModel::loginWithGoogle)
        } catch (e: ApiException) {
            // On failure the exception message is shown as it is and the view model is not told.
            Toast.makeText(requireContext(), e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    private fun showAccountVerificationDialog(message: String) {
        showAlertDialog {
            // message fills the format placeholder of account_verification_message.
            setMessage(getString(R.string.account_verification_message, message))
            positiveButton(R.string.open_mail_app) {
                requireContext().openExternalApp()
            }
        }
    }

    companion object {
        /**
         * This code is matched in onActivityResult to pick out the Google sign-in result.
         */
        private const val RC_GOOGLE_SIGN_IN = 9001
    }
}

/**
 * Opens the device's mail app, where the verification link arrives.
 */
private fun Context.openExternalApp() {
    startActivity(
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
