/*
 * Lists the installed activities that can handle a given intent, using the context's
 * PackageManager.
 */
package com.meltavex.activitychooser.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

public class IntentResolver {

    private Context mContext;

    public IntentResolver(Context context) {
        mContext = context;
    }

    public List<ResolveInfo> findActivities(Intent intent) {
        PackageManager pm = mContext.getPackageManager();
        // Flags of 0 add no extra filtering; an intent that no activity handles yields an empty
        // list.
        return pm.queryIntentActivities(intent, 0);
    }
}
