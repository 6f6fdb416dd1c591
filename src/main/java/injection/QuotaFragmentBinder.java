/*
 * Writes each dependency straight into a field of the given ManageQuotaFragment, one static method
 * per field, so those fields must be visible to this class; the methods share no state and may run
 * in any order.
 */
package injection;

import app.navigation.NavigationEvents;

import com.meltavex.purchase.platform.ui.fragment.ManageQuotaFragment;

import app.toast.Toaster;

import presenter.QuotaPresenterLink;

import billing.BillingClientLifecycle;

/**
 * Static setters for the injected fields of {@link ManageQuotaFragment}.
 */
public abstract class QuotaFragmentBinder {

    /**
     * Overwrites any earlier value without checks, so a null argument is stored as is.
     */
    public static void injectBillingClientLifecycle(
            ManageQuotaFragment fragment, BillingClientLifecycle billingClientLifecycle) {
        fragment.billingClientLifecycle = billingClientLifecycle;
    }

    public static void injectNavigator(
            ManageQuotaFragment fragment, NavigationEvents navigator) {
        fragment.navigator = navigator;
    }

    public static void injectToaster(ManageQuotaFragment fragment, Toaster toaster) {
        fragment.toaster = toaster;
    }

    /**
     * The presenter link is stored in the fragment's viewModelProvider field.
     */
    public static void injectViewModelProvider(
            ManageQuotaFragment fragment, QuotaPresenterLink viewModelProvider) {
        fragment.viewModelProvider = viewModelProvider;
    }
}
