/*
 * Hosts the contact-support navigation graph by handing its layout, graph and nav host ids to
 * BaseNavigationActivity and serving the coordinator from the contactSupportCoordinator field.
 */
package com.meltavex.events.feature.contact_support.ui.view

import com.meltavex.events.base.platform.ui.activity.BaseNavigationActivity
import com.meltavex.events.feature.contact_support.R
import com.meltavex.events.feature.contact_support.navigation.ContactSupportFlowCoordinator

class ContactSupportActivity : BaseNavigationActivity<ContactSupportFlowCoordinator>() {
    /**
     * Must be assigned before the coordinator is read, or lateinit access throws.
     */
    lateinit var contactSupportCoordinator: ContactSupportFlowCoordinator

    override fun layoutId() = R.layout.activity_contact_support
    override fun getGraph() = R.navigation.contact_support
    override fun getNavHostId() = R.id.app_navigation_host

    override val coordinator: ContactSupportFlowCoordinator get() = contactSupportCoordinator

    /**
     * finish() runs after the base back handling, so every back press ends this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
