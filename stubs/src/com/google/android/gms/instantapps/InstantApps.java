/*
 * STAND-IN for Play Instant's InstantApps (play-services-instantapps is not served). Only the
 * member the share preview calls: the install prompt, which on a device is Google Play's page of
 * the app. Here it opens that page by an ACTION_VIEW intent (market://details), passing the
 * post-install intent's package and the referrer as the store would receive them.
 */
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class InstantApps {
    private InstantApps() {
    }

    public static boolean showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        // postInstallIntent is ignored; the id is always the calling activity's package.
        Uri.Builder uri = Uri.parse("market://details").buildUpon()
                .appendQueryParameter("id", activity.getPackageName());
        if (referrer != null) uri.appendQueryParameter("referrer", referrer);
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri.build()), requestCode);
        return true;
    }
}
