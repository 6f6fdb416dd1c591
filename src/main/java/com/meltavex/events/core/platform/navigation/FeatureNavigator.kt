/*
 * Interface returning one Intent per feature; implementers choose what each Intent targets and
 * carries.
 */
package com.meltavex.events.core.platform.navigation

import android.content.Intent

interface FeatureNavigator {
    fun auth(): Intent
    fun home(): Intent
    fun camera(singleShot: Boolean, onlyPhotos: Boolean): Intent
    fun qrCodeScanner(matchPattern: String): Intent
    fun contactSupport(): Intent
}
