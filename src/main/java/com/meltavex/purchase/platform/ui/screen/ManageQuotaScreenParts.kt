/*
 * The composables here emit fixed resource strings, while the plain functions build click and
 * dismiss handlers around MutableState holders that the caller owns: the chosen product id and the
 * two dialog flags. The same holders go to several factories, so all handlers share one state. A
 * write through a handler or a setter below reaches the composables that read that state on their
 * next recomposition.
 */
package com.meltavex.purchase.platform.ui.screen

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.meltavex.purchase.R

// The top bar, dialog labels and click handlers that ManageQuotaScreen is built from.

@Composable
internal fun ManageQuotaTitle() = ComposableSingletonsManageQuotaScreenKt.manageQuotaTitle()

/**
 * The value that BackButtonContent(onBackClick) gives is invoked at once by the trailing
 * parentheses, so its content is emitted within this call.
 */
@Composable
internal fun BackNavigationIcon(onBackClick: () -> Unit) = BackButtonContent(onBackClick)()

@Composable
internal fun ConfirmDowngradeTitle() = Text(stringResource(R.string.free_plan_downgrade_title))

@Composable
internal fun ConfirmDowngradeText() = Text(stringResource(R.string.free_plan_downgrade_message))

@Composable
internal fun ConfirmDowngradeButtonLabel() = Text(stringResource(R.string.free_plan_downgrade_confirm))

/**
 * This reads the same cancel string as CancelDismissButtonLabel, so editing that string changes
 * the dismiss button of both dialogs.
 */
@Composable
internal fun DismissDowngradeButtonLabel() = Text(stringResource(R.string.cancel))

@Composable
internal fun CancelSubscriptionText() = Text(stringResource(R.string.cancel_subscription_message))

@Composable
internal fun CancelConfirmButtonLabel() = Text(stringResource(R.string.manage_subscription))

@Composable
internal fun CancelDismissButtonLabel() = Text(stringResource(R.string.cancel))

/**
 * Both dismiss-request functions hand back a value that takes no state. The factories below
 * differ: each receives the MutableState holders themselves rather than their current values, so
 * later changes stay visible to them.
 */
internal fun confirmDowngradeDismissRequest(): () -> Unit = ConfirmDowngradeDialogAction

internal fun cancelDialogDismissRequest(): () -> Unit = CancelSubscriptionDialogAction

internal fun onDowngradeProductSelected(
    googleProductId: MutableState<String?>,
    showConfirmDowngradeDialog: MutableState<Boolean>
): (String) -> Unit = SelectDowngradeProduct(googleProductId, showConfirmDowngradeDialog)

internal fun onCancelProductSelected(
    googleProductId: MutableState<String?>,
    showCancelSubscriptionDialog: MutableState<Boolean>
): (String) -> Unit = SelectCancelProduct(googleProductId, showCancelSubscriptionDialog)

internal fun onDowngradeConfirm(
    showConfirmDowngradeDialog: MutableState<Boolean>,
    showCancelSubscriptionDialog: MutableState<Boolean>
): () -> Unit = DismissDowngradeAndShowCancel(showConfirmDowngradeDialog, showCancelSubscriptionDialog)

internal fun onDowngradeDismiss(showConfirmDowngradeDialog: MutableState<Boolean>): () -> Unit =
    DismissDowngrade(showConfirmDowngradeDialog)

internal fun onCancelConfirm(
    context: Context,
    showCancelSubscriptionDialog: MutableState<Boolean>,
    googleProductId: MutableState<String?>
): () -> Unit = OpenSubscriptionSettings(context, showCancelSubscriptionDialog, googleProductId)

internal fun onCancelDismiss(showCancelSubscriptionDialog: MutableState<Boolean>): () -> Unit =
    DismissCancel(showCancelSubscriptionDialog)

/**
 * Writing value notifies every composable that reads this state, and they recompose with the new
 * value.
 */
internal fun setShowConfirmDowngradeDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setShowCancelSubscriptionDialog(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

internal fun setGoogleProductId(state: MutableState<String?>, value: String?) {
    state.value = value
}

internal fun googleProductId(state: MutableState<String?>): String? = state.value
