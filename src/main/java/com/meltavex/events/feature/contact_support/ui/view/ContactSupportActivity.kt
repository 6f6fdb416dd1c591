package com.meltavex.events.feature.contact_support.ui.view

import base.BaseActivity
import coordinator.ContactSupportCoordinator
import res.ContactSupportBindingIds
import res.ContactSupportNavigation
import res.ContactSupportViewIds

class ContactSupportActivity : BaseActivity() {
    /**
     * Must be assigned before getCoordinator is called, or lateinit access throws.
     */
    lateinit var contactSupportCoordinator: ContactSupportCoordinator

    override fun getLayoutResId() = ContactSupportBindingIds.layout
    override fun getNavGraphResId() = ContactSupportNavigation.graph
    override fun getNavHostResId() = ContactSupportViewIds.navHost

    override fun getCoordinator(): ContactSupportCoordinator = contactSupportCoordinator

    /**
     * Finishes explicitly after the default back handling, so back always closes this screen even
     * when the nav graph had a destination to pop.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
