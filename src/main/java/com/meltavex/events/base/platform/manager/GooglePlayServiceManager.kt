/*
 * Checks whether Google Play services are usable: one check may show the fix-up dialog on an
 * activity, the other only reports the result from the stored context.
 */
package com.meltavex.events.base.platform.manager

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.meltavex.events.base.platform.Logger

class GooglePlayServiceManager(private val context: Context, private val logger: Logger) {

    companion object {

        /**
         * Request code passed to the error dialog, so the activity's result callback can recognise
         * its outcome.
         */
        const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
    }


    fun checkPlayServices(activity: Activity): Boolean {

        val apiAvailability = GoogleApiAvailability.getInstance()

        val resultCode = apiAvailability.isGooglePlayServicesAvailable(activity)

        if (resultCode != ConnectionResult.SUCCESS) {

            if (apiAvailability.isUserResolvableError(resultCode)) {
                // When the user can resolve the error, the dialog is shown, but the method still
                // returns false at once.
                apiAvailability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)?.show()

            } else {
                logger.d("Play services is not supported on this device")
            }

            return false
        }

        return true
    }

    fun isGooglePlayServicesAvailable() : Boolean {

        val apiAvailability = GoogleApiAvailability.getInstance()

        val resultCode = apiAvailability.isGooglePlayServicesAvailable(context)

        return resultCode == ConnectionResult.SUCCESS
    }
}
