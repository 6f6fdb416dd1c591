/*
 * Registers the home activity's fragments and dialogs for member injection: each abstract method
 * marked @ContributesAndroidInjector declares a subcomponent able to inject one type, and the
 * HomeFragmentsInjectorModule_Contribute classes beside it bind that subcomponent's factory into
 * the injector map keyed by the fragment class. The methods are never called; only their return
 * types matter. A type missing from this list has no entry in that map and cannot be injected
 * through it.
 */
package com.meltavex.events.core.platform.di.module;

import com.meltavex.events.feature.events.platform.ui.fragment.EventsFragment;
import com.meltavex.events.feature.files.platform.ui.fragment.FilesFragment;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.EventFilePickerFragment;
import com.meltavex.events.feature.files_picker.platform.ui.fragment.FilesPickerFragment;
import com.meltavex.events.feature.notification.platform.ui.fragment.NotificationsFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MemberDialog;
import com.meltavex.events.feature.users.member.platform.ui.fragment.MembersFragment;
import com.meltavex.events.feature.users.member.platform.ui.fragment.ShareInviteUrlFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountSuccessFragment;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.DeleteAccountVerificationDialog;
import com.meltavex.events.feature.users.profile.platform.ui.fragment.ProfileFragment;
import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Injectors for the fragments shown in the home activity.
 */
@Module
public abstract class HomeFragmentsInjectorModule {

    // Members feature
    @ContributesAndroidInjector
    abstract MembersFragment contributeMembersFragment();

    @ContributesAndroidInjector
    abstract MemberDialog contributeMemberDialog();

    @ContributesAndroidInjector
    abstract ShareInviteUrlFragment contributeShareInviteUrlFragment();

    /**
     * Each return type becomes one map key, so registering the same class again through another
     * module in the same graph would clash on that key.
     */
    @ContributesAndroidInjector
    abstract EventsFragment contributeEventsFragment();

    @ContributesAndroidInjector
    abstract ProfileFragment contributeProfileFragment();

    @ContributesAndroidInjector
    abstract DeleteAccountFragment contributeDeleteAccountFragment();

    @ContributesAndroidInjector
    abstract DeleteAccountVerificationDialog contributeDeleteAccountVerificationDialog();

    @ContributesAndroidInjector
    abstract DeleteAccountSuccessFragment contributeDeleteAccountSuccessFragment();

    @ContributesAndroidInjector
    abstract NotificationsFragment contributeNotificationsFragment();

    @ContributesAndroidInjector
    abstract EventFilePickerFragment contributeEventFilePickerFragment();

    @ContributesAndroidInjector
    abstract FilesFragment contributeFilesFragment();

    @ContributesAndroidInjector
    abstract FilesPickerFragment contributeFilesPickerFragment();

    /**
     * ManageQuotaFragment comes from the purchase package rather than the events features, but it
     * is registered in the same map and draws on the same parent bindings.
     */
    @ContributesAndroidInjector
    abstract ManageQuotaFragment contributeManageQuotaFragment();
}
