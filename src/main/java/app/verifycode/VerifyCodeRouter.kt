/*
 * Maps screen events to navigation through the nullable activity and navigationController read
 * from BaseRouter, and a branch does nothing when its target is absent. A back press opens the
 * feature activity with a link URI and finishes the current one. getState reports
 * NavigationIds.VERIFY_CODE with the activity's intent extras.
 */
package app.verifycode

import navigator.FeatureNavigator
import preferences.PreferencesManager
import navigation.NavigationIds
import verification.VerifySecurityCodeDirections
import router.BaseRouter
import router.CommonEvents
import router.FragmentState
import android.net.Uri
import android.os.Bundle

class VerifyCodeRouter(
    private val featureNavigator: FeatureNavigator,
    private val preferencesManager: PreferencesManager
) : BaseRouter() {

    private fun startFeatureActivity(): Boolean {

        activity?.let { activity ->
            val intent = featureNavigator.createIntent()

            // An empty stored URL counts as none. A non-empty one is cleared before use, so it is
            // consumed once; after that, the current intent's data is used.
            val pendingUrl = preferencesManager.pendingUrl.takeIf { it.isNotEmpty() }

            val linkUri: Uri?

            if (pendingUrl != null) {
                preferencesManager.setPendingUrl("")
                linkUri = Uri.parse(pendingUrl)
            } else {
                linkUri = activity.intent.data
            }

            intent.data = linkUri
            intent.putExtras(activity.intent)

            activity.startActivity(intent)
            activity.finish()
        }

        return true
    }

    private fun navigateToVerifyCode(email: String) {
        navigationController?.let { navController ->

            val action = VerifySecurityCodeDirections.toVerifySecurityCodeFragment(email)
            navController.navigate(action)
        }
    }

    override fun handleEvent(event: Any): Boolean {
        when (event) {
            is CommonEvents.CloseRequested -> {
                // Finishes only if a controller exists and its state is not saved; otherwise the
                // close is dropped.
                navigationController?.takeIf { !it.isStateSaved }?.let { activity?.finish() }
            }

            is SecurityCodeEvent.VerifySecurityCode ->
                navigateToVerifyCode(event.email)

            is SecurityCodeEvent.BackPressed ->
                startFeatureActivity()
        }
        // Every event, even a type not listed above, is reported as handled.
        return true
    }

    override fun getState(): FragmentState {
        val arguments: Bundle? = activity?.takeIf { it.intent != null }?.intent?.extras

        return FragmentState(NavigationIds.VERIFY_CODE, arguments)
    }
}
