/*
 * Renders a checkout page for one storage-quota product and routes the purchase through
 * ManageQuotaViewModel. CheckoutScreen collects the view model's render state and passes the
 * product name and quota to Content, which draws a SubscriptionRow summary and an order button.
 * Tapping the button sends a BuySubscription intent with userConfirmedDowngrade false. When the
 * resulting state raises the downgrade flag, DowngradeSubscriptionDialog appears, and its confirm
 * path closes the dialog and resends the same intent with the flag true. A second state flag shows
 * an already-owned notice that only closes itself.
 */
package com.meltavex.purchase.platform.ui.screen

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.meltavex.events.utils.humanReadableBytes
import com.meltavex.purchase.R
import com.meltavex.purchase.platform.ui.mvi.SubscriptionIntent
import com.meltavex.purchase.platform.ui.mvi.SubscriptionRenderState
import com.meltavex.purchase.platform.ui.navigation.Navigator
import com.meltavex.purchase.platform.ui.viewmodel.ManageQuotaViewModel
import kotlinx.coroutines.launch

/**
 * Only name and quota are drawn; productId, hasSubscription, subscriptionQuota and
 * subscriptionEndDate are never displayed and are only copied into every BuySubscription intent
 * this screen sends.
 */
@Composable
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
fun CheckoutScreen(
    viewModel: ManageQuotaViewModel,
    navigator: Navigator,
    productId: String,
    name: String,
    quota: Long,
    hasSubscription: Boolean,
    subscriptionQuota: Long,
    subscriptionEndDate: String
) {

    // Until the flow emits, the screen renders from a freshly constructed SubscriptionRenderState,
    // so whether either dialog shows at first depends on that class's defaults.
    val viewState by viewModel.observeRenderState().collectAsState(SubscriptionRenderState())
    // Every intent below is sent from a coroutine in this scope, which is cancelled when
    // CheckoutScreen leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // The content lambda ignores the Scaffold padding parameter, which is why the unused-padding
    // lint warning is suppressed above.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.order_font_title),
                        color = Color.Black
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { navigator.navigateTo(Navigator.NavTarget.Back) }) {
                        // The back arrow only asks the navigator to go back; no intent reaches the
                        // view model from here.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = stringResource(R.string.back),
                            tint = Color.Black
                        )
                    }
                },
                backgroundColor = Color.White
            )
        }
    ) {
        // Content and the two optional dialogs share this Box, so a shown dialog sits over the
        // checkout content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.background_color))
        ) {
            Content(
                name = name,
                quota = quota,
                onBuyClick = {
                    coroutineScope.launch {
                        // This is the first, unconfirmed attempt; the only path that sends
                        // userConfirmedDowngrade true is the downgrade dialog's confirm button.
                        viewModel.obtainIntent(
                            SubscriptionIntent.BuySubscription(
                                productId = productId,
                                quota = quota,
                                userConfirmedDowngrade = false,
                                hasSubscription = hasSubscription,
                                subscriptionQuota = subscriptionQuota,
                                subscriptionEndDate = subscriptionEndDate,
                            )
                        )
                    }
                }
            )
            // The dialog's end date comes from the render state, not from the subscriptionEndDate
            // parameter that goes into the intent.
            if (viewState.isShowDowngradeSubscriptionDialog) {
                DowngradeSubscriptionDialog(
                    quota = quota,
                    endDate = viewState.subscriptionEndDate,
                    onConfirmClick = {
                        coroutineScope.launch {
                            // The close request is sent before the confirmed purchase inside one
                            // coroutine, so the view model receives them in that order.
                            viewModel.obtainIntent(SubscriptionIntent.CancelDowngradeSubscriptionDialog)
                            viewModel.obtainIntent(
                                SubscriptionIntent.BuySubscription(
                                    productId = productId,
                                    quota = quota,
                                    userConfirmedDowngrade = true,
                                    hasSubscription = hasSubscription,
                                    subscriptionQuota = subscriptionQuota,
                                    subscriptionEndDate = subscriptionEndDate,
                                )
                            )
                        }
                    },
                    onDismissClick = {
                        coroutineScope.launch {
                            // Dismissing only hides the dialog; no purchase is sent, so the user
                            // stays on the checkout page.
                            viewModel.obtainIntent(SubscriptionIntent.CancelDowngradeSubscriptionDialog)
                        }
                    }
                )
            }
            // Shown purely from the state flag; its single button clears that flag and nothing
            // else.
            if (viewState.isShowSubscriptionAlreadyOwnedDialog) {
                SubscriptionAlreadyOwnedDialog(
                    onConfirmClick = {
                        coroutineScope.launch {
                            viewModel.obtainIntent(SubscriptionIntent.CancelSubscriptionAlreadyOwnedDialog)
                        }
                    }
                )
            }
        }
    }
}

/**
 * Fills the screen with the background colour, puts the summary row at the top and pins the order
 * button to the bottom edge.
 */
@Composable
private fun Content(name: String, quota: Long, onBuyClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.background_color))
    ) {
        SubscriptionRow(name, quota)
        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 50.dp height comes before fillMaxSize in the chain, so fillMaxSize only
            // widens the button to the screen width minus 16.dp on each side, with 60.dp kept
            // below it.
            OutlinedButton(
                onClick = onBuyClick,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 60.dp)
                    .height(50.dp)
                    .fillMaxSize(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(
                        id = R.color.colorAccent
                    )
                )
            ) {
                // White text on the accent background set through buttonColors, which replaces the
                // outlined button's usual transparent fill.
                Text(
                    text = stringResource(id = R.string.order),
                    color = Color.White
                )
            }
        }
    }
}

/**
 * Draws a 68.dp-high white strip starting 32.dp from the top: a quota chip on the left and the
 * product name beside it.
 */
@Composable
private fun SubscriptionRow(name: String, quota: Long) {
    Row(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .height(68.dp)
            .background(Color.White),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 108 by 52 dp rounded grey chip, so the row height does not change with the quota
        // text.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .background(
                    color = colorResource(id = R.color.grey100),
                    shape = RoundedCornerShape(10.dp)
                )
                .size(width = 108.dp, height = 52.dp),
            contentAlignment = Alignment.Center
        ) {
            // The quota is formatted by humanReadableBytes; with maxLines 1 and no overflow
            // setting, text wider than the chip is cut off rather than ellipsized.
            Text(
                text = humanReadableBytes(quota),
                fontSize = 30.sp,
                color = colorResource(id = R.color.grey600),
                maxLines = 1,
                textAlign = TextAlign.Center
            )
        }

        // fillMaxWidth here takes the space left after the chip, so a long name is ellipsized on
        // one line instead of pushing the row wider.
        Box(
            modifier = Modifier.padding(start = 14.dp, end = 16.dp).fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = name,
                color = Color.Black,
                fontSize = 17.sp,
                maxLines = 1,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Asks the user to confirm the downgrade; the two callbacks decide whether the purchase is retried
 * or dropped.
 */
@Composable
private fun DowngradeSubscriptionDialog(
    quota: Long,
    endDate: String,
    onConfirmClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    // Formatted once because the same text fills the title argument and the first two arguments of
    // the message, with endDate as the third.
    val formattedQuota = humanReadableBytes(quota)
    // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog open;
    // only the two buttons can close it through the view model.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                Text(text = stringResource(R.string.subscription_downgrade_confirm_button))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissClick) {
                Text(text = stringResource(R.string.subscription_downgrade_cancel_button))
            }
        },
        title = {
            Text(stringResource(R.string.subscription_downgrade_title, formattedQuota))
        },
        text = {
            Text(
                stringResource(
                    R.string.subscription_downgrade_message,
                    formattedQuota, formattedQuota, endDate
                )
            )
        }
    )
}

/**
 * Tells the user the subscription is already owned; like the downgrade dialog it ignores outside
 * taps and back, and closes only through its single confirm button.
 */
@Composable
private fun SubscriptionAlreadyOwnedDialog(onConfirmClick: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                Text(text = stringResource(R.string.subscription_already_owned_confirm_button))
            }
        },
        title = {
            Text(
                text = stringResource(R.string.subscription_already_owned_title)
            )
        },
        text = {
            Text(
                text = stringResource(R.string.subscription_already_owned_message)
            )
        }
    )
}
