/*
 * Exposes the ContactSupportActivity under the plain Activity type and returns the same object
 * unchanged.
 */
package com.meltavex.events.core.platform.di.module;

import android.app.Activity;

import com.meltavex.events.feature.contact_support.ui.view.ContactSupportActivity;

public class ContactSupportActivityModule {

    Activity provideActivity(ContactSupportActivity activity) {
        return activity;
    }

}
