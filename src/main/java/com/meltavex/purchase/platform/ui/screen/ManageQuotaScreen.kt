/*
 * Renders the quota management screen: the used-quota summary with a progress bar, then a list of
 * purchasable products whose rows open checkout or a downgrade or cancel dialog. ManageQuotaScreen
 * collects render state from ManageQuotaViewModel, asks it for the subscription once on entry, and
 * passes slices of that state down to Quota and SubscriptionList. Rows never show dialogs
 * themselves. They call the two callbacks built from the screen's remembered flags and product-id
 * holder, and the screen draws ConfirmDowngradeDialog or CancelSubscriptionDialog when the
 * matching flag is true. Dialog buttons get handlers built from the same remembered holders, so
 * the selected product id travels from row click to cancel confirmation through that shared state.
 */
package com.meltavex.purchase.platform.ui.screen

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.meltavex.events.core.resources.theme.colorGrey
import com.meltavex.events.core.resources.theme.colorIcon
import com.meltavex.events.utils.extension.formatToShortDate
import com.meltavex.events.utils.humanReadableBytes
import com.meltavex.purchase.R
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.UserProduct
import com.meltavex.purchase.platform.ui.mvi.SubscriptionIntent
import com.meltavex.purchase.platform.ui.mvi.SubscriptionRenderState
import com.meltavex.purchase.platform.ui.navigation.Navigator
import com.meltavex.purchase.platform.ui.viewmodel.ManageQuotaViewModel

/**
 * The Scaffold content lambda below ignores its PaddingValues parameter, and this suppression
 * silences the lint check that reports that.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun ManageQuotaScreen(
        viewModel: ManageQuotaViewModel,
        navigator: Navigator,
        onBackClick: () -> Unit
) {

    // Until the view model's stream emits, the screen renders a default SubscriptionRenderState,
    // so every field read below must have a usable default.
    val viewState by viewModel.observeRenderState().collectAsState(SubscriptionRenderState())

    // These three holders are kept with remember, so they survive recomposition but not recreation
    // of the composition, such as a configuration change.
    val showConfirmDowngradeDialog = remember { mutableStateOf(false) }
    val showCancelSubscriptionDialog = remember { mutableStateOf(false) }
    // The same holder is handed to both the row selection callbacks and the cancel confirm
    // handler, which is how a product id picked in the list reaches the dialog action.
    val googleProductId = remember { mutableStateOf<String?>("") }

    // Keyed on Unit, this effect runs once when the screen enters composition, not on each
    // recomposition, so the subscription request is sent only once per visit.
    LaunchedEffect(Unit) { viewModel.obtainIntent(SubscriptionIntent.GetSubscription) }

    Scaffold(
            topBar = {
                TopAppBar(
                        title = { ManageQuotaTitle() },
                        navigationIcon = { BackNavigationIcon(onBackClick) },
                        backgroundColor = Color.White
                )
            }
    ) {
        // Content and dialogs share this Box, so the dialog blocks below are composed whether or
        // not loading is in progress.
        Box(
                modifier = Modifier
                        .fillMaxSize()
                        .background(colorGrey),
                contentAlignment = Alignment.TopStart
        ) {
            // While loading, only the spinner is shown and the product list is not composed, so no
            // row can be clicked until the state has loaded.
            if (viewState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                Column(
                        modifier = Modifier
                                .fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                ) {
                    Quota(
                            quotaUsedString = viewState.quotaUsedString,
                            quotaProgress = viewState.quotaProgress,
                            subscriptionInfo = viewState.subscriptionInfo
                    )

                    // Each callback is built on every recomposition from the current state holders
                    // and then shared by all rows.
                    SubscriptionList(
                            navigator = navigator,
                            list = viewState.products,
                            quotaUsed = viewState.quotaUsed,
                            userProduct = viewState.userProduct,
                            hasSubscription = viewState.hasSubscription,
                            showConfirmDowngradeDialog = onDowngradeProductSelected(
                                    googleProductId, showConfirmDowngradeDialog
                            ),
                            showCancelSubsDialog = onCancelProductSelected(
                                    googleProductId, showCancelSubscriptionDialog
                            )
                    )
                }
            }

            // Both dialog flags are independent, and each dialog is drawn only while its flag is
            // true.
            if (showConfirmDowngradeDialog.value) {
                ConfirmDowngradeDialog(
                        onConfirmClick = onDowngradeConfirm(
                                showConfirmDowngradeDialog, showCancelSubscriptionDialog
                        ),
                        onDismissClick = onDowngradeDismiss(showConfirmDowngradeDialog)
                )
            }

            if (showCancelSubscriptionDialog.value) {
                // The context is read here, during composition, because a composable local can't
                // be read from inside a click handler; it is then captured by the confirm handler.
                val context = LocalContext.current

                CancelSubscriptionDialog(
                        onConfirmClick = onCancelConfirm(
                                context, showCancelSubscriptionDialog, googleProductId
                        ),
                        onDismissClick = onCancelDismiss(showCancelSubscriptionDialog)
                )
            }
        }
    }
}

/**
 * Represents a Simple Linear Progress Bar
 * It use two Box for container and inner Progress Indicator.
 *
 * @param modifier Modifier to be applied to the LinearProgressIndicator.
 * @param color Color of the Progress Indicator.
 * @param backgroundColor Color of the Progress background.
 * @param radius radius of the rounded corner of the Progress Bar and its inner indicator.
 * @param height Height of the Progress Bar.
 * @param progress percentage of the Progress to be shown. The value need to be between 0 and 1.
 */
@Composable
fun LinearProgressBar(modifier: Modifier,
                      color: Color,
                      backgroundColor: Color,
                      height: Dp, radius: Dp, progress: Float
) {
    // Clipping comes before background, so both the track and the fill get rounded corners, and
    // the outer width bounds the inner fraction.
    Box(
            modifier = modifier
                    .clip(RoundedCornerShape(radius))
                    .height(height)
                    .background(backgroundColor)
                    .fillMaxWidth()
    ) {
        // fillMaxWidth(progress) sizes the fill as a fraction of the track; for example progress
        // 0.25 on a 200 dp track gives a 50 dp fill.
        Box(
                modifier = Modifier
                        .clip(RoundedCornerShape(radius))
                        .height(height)
                        .background(color)
                        .fillMaxWidth(progress)
        )
    }
}

/**
 * Shows the used-quota text and, when present, the subscription info in one fixed-height line,
 * followed by the progress bar that uses quotaProgress as its fill fraction.
 */
@Composable
private fun Quota(
        quotaUsedString: String,
        quotaProgress: Float,
        subscriptionInfo: String?
) {
    Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 32.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        // The Box lets the two texts share one 22 dp line, with the quota text pinned to the start
        // and the subscription info pinned to the end.
        Box(modifier = Modifier
                .height(22.dp)
                .fillMaxSize(), content = {
            Text(
                    text = quotaUsedString,
                    modifier = Modifier.align(Alignment.CenterStart),
                    color = Color.Black,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
            )

            if (subscriptionInfo != null) {
                // When subscriptionInfo is null, only the left text is drawn.
                Text(
                        text = subscriptionInfo,
                        modifier = Modifier.align(Alignment.CenterEnd),
                        color = colorIcon,
                        fontSize = 15.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                )
            }
        })

        // The fill color comes from colorAccent and the track color from icon_background_color,
        // both read as resources during composition.
        LinearProgressBar(
                modifier = Modifier.padding(top = 8.dp),
                color = colorResource(R.color.colorAccent),
                backgroundColor = colorResource(R.color.icon_background_color),
                height = 30f.dp,
                radius = 10f.dp,
                progress = quotaProgress
        )
    }
}

/**
 * Draws one product row and decides what a click on it does from the user's current product,
 * whether the user has a subscription, and how much quota is used.
 */
@Composable
internal fun SubscriptionRow(
        navigator: Navigator,
        product: Product,
        quotaUsed: Long,
        userProduct: UserProduct?,
        hasSubscription: Boolean,
        showConfirmDowngradeDialog: (String) -> Unit,
        showCancelSubsDialog: (String) -> Unit
) {
    // This is false when userProduct is null, so with no owned product no row counts as the
    // current subscription.
    val isSubscription = userProduct?.productId == product.id
    // The free plan is recognised only by its exact name, so any other spelling is treated as a
    // paid product.
    val isFree = product.name == "Free"

    Row(
            modifier = Modifier
                    .fillMaxWidth()
                    .height(68f.dp)
                    .background(Color.White)
                    .clickable {
                        // The order of branches matters. The Free row with a subscription opens a
                        // dialog, and the Free row without one does nothing. Any other row goes to
                        // checkout unless it is the current subscription, so clicking the owned
                        // product also does nothing.
                        when {
                            isFree -> {
                                if (hasSubscription) {
                                    // The strict comparison picks the dialog; for example, with 6
                                    // GB used and a 5 GB free quota the downgrade warning opens,
                                    // while exactly 5 GB used opens the cancel dialog.
                                    if (quotaUsed > product.quota) {
                                        showConfirmDowngradeDialog(product.googleProductId)
                                    } else {
                                        showCancelSubsDialog(product.googleProductId)
                                    }
                                }
                            }
                            !hasSubscription || !isSubscription -> {

                                // With no owned product, checkout gets 0 as the subscription quota
                                // and a null end date.
                                navigator.navigateTo(
                                        Navigator.NavTarget.Checkout(
                                                googleProductId = product.googleProductId,
                                                name = product.name,
                                                quota = product.quota,
                                                hasSubscription = hasSubscription,
                                                subscriptionQuota = userProduct?.quota ?: 0,
                                                subscriptionEndDate = userProduct?.endDate
                                                        ?.formatToShortDate()
                                        )
                                )
                            }
                        }
                    },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
                modifier = Modifier
                        .padding(start = 16.dp)
                        .background(
                                color = colorResource(R.color.grey100),
                                shape = RoundedCornerShape(10.dp)
                        )
                        .size(108f.dp, 52f.dp),
                contentAlignment = Alignment.Center
        ) {
            // The quota is shown through humanReadableBytes rather than as a raw number.
            val quota = product.quota.humanReadableBytes()

            // The highlight rule depends on ownership: with a subscription, the owned product is
            // accented. Without one, the Free row is accented as the current plan.
            when {
                hasSubscription -> {
                    val textColor = if (isSubscription) R.color.colorAccent else R.color.grey600
                    Text(
                            text = quota,
                            color = colorResource(textColor),
                            fontSize = 30.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                    )
                }
                else -> {
                    val textColor = if (isFree) R.color.colorAccent else R.color.grey600
                    Text(
                            text = quota,
                            color = colorResource(textColor),
                            fontSize = 30.sp,
                            textAlign = TextAlign.Center,
                            maxLines = 1
                    )
                }
            }
        }

        Box(
                modifier = Modifier
                        .padding(start = 14.dp, end = 16.dp)
                        .fillMaxWidth(),
                contentAlignment = Alignment.TopStart
        ) {
            // The name color follows the same rule as the quota text above, so both parts of a row
            // are highlighted together.
            val textColor = when {
                hasSubscription -> {
                    if (isSubscription) colorResource(R.color.colorAccent) else Color.Black
                }
                else -> {
                    if (isFree) colorResource(R.color.colorAccent) else Color.Black
                }
            }

            Text(
                    text = product.name,
                    color = textColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
            )
        }
    }
}

@Composable
private fun SubscriptionList(
        navigator: Navigator,
        list: List<Product>,
        quotaUsed: Long,
        userProduct: UserProduct?,
        hasSubscription: Boolean,
        showConfirmDowngradeDialog: (String) -> Unit,
        showCancelSubsDialog: (String) -> Unit
) {
    // Items are not given keys, so rows are identified by their position in the list.
    LazyColumn {
        // Every row gets the same quota, ownership and callback values, and only the product
        // differs.
        items(list) { item ->
            SubscriptionRow(
                    navigator = navigator,
                    product = item,
                    quotaUsed = quotaUsed,
                    userProduct = userProduct,
                    hasSubscription = hasSubscription,
                    showConfirmDowngradeDialog = showConfirmDowngradeDialog,
                    showCancelSubsDialog = showCancelSubsDialog
            )
        }
    }
}

@Composable
private fun ConfirmDowngradeDialog(onConfirmClick: () -> Unit, onDismissClick: () -> Unit) {
    // Dismissing by tapping outside or pressing back goes through
    // confirmDowngradeDismissRequest(), not onDismissClick, so the two paths can behave
    // differently.
    AlertDialog(
            onDismissRequest = confirmDowngradeDismissRequest(),
            confirmButton = {
                TextButton(onClick = onConfirmClick) {
                    // Confirming runs onConfirmClick, which the screen builds from both dialog
                    // flags.
                    ConfirmDowngradeButtonLabel()
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissClick) {
                    DismissDowngradeButtonLabel()
                }
            },
            title = { ConfirmDowngradeTitle() },
            text = { ConfirmDowngradeText()}
    )
}

/**
 * Unlike the downgrade dialog, this one has no title, only body text.
 */
@Composable
private fun CancelSubscriptionDialog(onConfirmClick: () -> Unit, onDismissClick: () -> Unit) {
    // As with the downgrade dialog, outside taps and back presses use cancelDialogDismissRequest()
    // rather than the dismiss button's handler.
    AlertDialog(
            onDismissRequest = cancelDialogDismissRequest(),
            confirmButton = {
                TextButton(onClick = onConfirmClick) {
                    CancelConfirmButtonLabel()
                }
            },
            dismissButton = {
                TextButton(onClick = onDismissClick) {
                    CancelDismissButtonLabel()
                }
            },
            text = { CancelSubscriptionText()}
    )
}
