package com.meltavex.events.feature.users.profile.platform.ui.viewmodel

import com.meltavex.events.base.platform.SingleLiveEvent
import com.meltavex.events.base.platform.navigation.GlobalCoordinatorEvent
import com.meltavex.events.base.platform.ui.viewmodel.BaseViewModel

/**
 * First step of account deletion: cancel goes back, continue asks the screen to open the
 * verification dialog.
 */
class DeleteAccountViewModel : BaseViewModel() {

    val showVerificationDialogEvent = SingleLiveEvent<Unit>()

    fun onClickCancelButton() = sendCoordinatorEvent(GlobalCoordinatorEvent.Back)

    fun onClickContinueButton() = showVerificationDialogEvent.call()
}
