/*
 * Shows a checkout screen for one subscription product and turns taps into intents sent to the
 * view model. CheckoutScreen collects the view model's state and draws the product row and buy
 * button through Content. It lays one of two AlertDialogs over that content whenever the matching
 * flag in the state is set. Each callback launches a coroutine in the composition's scope, so the
 * suspending dispatchIntent runs outside the click handler. A purchase is first sent with the
 * third BuySubscriptionIntent argument false; confirming the downgrade dialog resends the same
 * purchase with true.
 */
package checkout

import viewmodel.ManageQuotaViewModel
import app.navigation.NavigationEvents
import resources.R
import subscription.SubscriptionIntent.BuySubscriptionIntent
import subscription.SubscriptionIntent.DismissIntent
import subscription.SubscriptionIntent.RestoreIntent
import app.subscription.SubscriptionRenderState
import theme.R as ThemeR
import util.formatQuota
import androidx.compose.foundation.background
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
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

@Composable
internal fun CheckoutScreen(
    viewModel: ManageQuotaViewModel,
    navigator: NavigationEvents,
    productId: String,
    name: String,
    quota: Long,
    hasSubscription: Boolean,
    subscriptionQuota: Long,
    subscriptionEndDate: String,
) {
    // The initial SubscriptionRenderState gives the first composition a state to read before the
    // flow emits; later emissions recompose the screen and decide which dialogs appear.
    val uiStates by viewModel.state.collectAsState(initial = SubscriptionRenderState())
    // The scope is bound to this composable's lifetime, so coroutines launched from clicks are
    // cancelled once the screen leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.checkout)) },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            navigator.navigate(NavigationEvents.NavTarget.Back)
                        }
                    ) {
                        Icon(Icons.AutoMirrored.Outlined.ArrowBack, null)
                    }
                },
                backgroundColor = Color.White,
            )
        }
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(ThemeR.color.background))
        ) {
            // The trailing lambda is Content's onBuySubscription callback, fired by the bottom
            // button.
            Content(
                name,
                quota,
            ){
                // The third BuySubscriptionIntent argument is false on this first attempt; only
                // the downgrade dialog's confirm path sends true.
                scope.launch {
                    viewModel.dispatchIntent(
                        BuySubscriptionIntent(
                            productId,
                            quota,
                            false,
                            hasSubscription,
                            subscriptionQuota,
                            subscriptionEndDate,
                        )
                    )
                }
            }

            // The dialogs are declared after Content inside the same Box, so they are composed on
            // top of it while their state flags are true.
            if (uiStates.isShowDowngradeSubscriptionDialog) {
                // The end date shown comes from the render state's downgradeEndDate, not from the
                // subscriptionEndDate parameter, which is only forwarded inside the intent.
                DowngradeSubscriptionDialog(
                    quota,
                    uiStates.downgradeEndDate,
                    {
                        // Both intents run in one coroutine, so DismissIntent is dispatched and
                        // awaited before the repeated purchase with the third argument set to
                        // true.
                        scope.launch {
                            viewModel.dispatchIntent(DismissIntent)
                            viewModel.dispatchIntent(
                                BuySubscriptionIntent(
                                    productId,
                                    quota,
                                    true,
                                    hasSubscription,
                                    subscriptionQuota,
                                    subscriptionEndDate,
                                )
                            )
                        }
                    },
                    {
                        scope.launch {
                            viewModel.dispatchIntent(DismissIntent)
                        }
                    },
                )
            }

            // This dialog's only action sends RestoreIntent; it dispatches no DismissIntent here.
            if (uiStates.isShowSubscriptionAlreadyOwnedDialog) {
                SubscriptionAlreadyOwnedDialog {
                    scope.launch{ viewModel.dispatchIntent(RestoreIntent) }
                }
            }
        }
    }
}

/**
 * Stacks the product row at the top of a full-size Box and pins the buy button to its bottom
 * centre; the click only forwards to onBuySubscription.
 */
@Composable
private fun Content(
    name: String,
    quota: Long,
    onBuySubscription: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(ThemeR.color.background))
    ) {
        SubscriptionRow(
            name,
            quota,
        )

        Column(
            modifier = Modifier.align(Alignment.BottomCenter)
        ) {
            // Modifier order matters: height(50.dp) is applied before fillMaxSize, so the button
            // fills the width left after the 16dp side padding but stays 50dp tall, 60dp above the
            // bottom.
            Button(
                onClick = onBuySubscription,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, bottom = 60.dp)
                    .height(50.dp)
                    .fillMaxSize(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(ThemeR.color.button_background),
                ),
            ) {
                Text(stringResource(R.string.buy_subscription))
            }
        }
    }
}

/**
 * The empty onDismissRequest means tapping outside or pressing back does not close the dialog;
 * only Subscribe or Cancel change the state.
 */
@Composable
private fun DowngradeSubscriptionDialog(
    quota: Long,
    subscriptionEndDate: String,
    onBuySubscription: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // Formatted once and reused: the title takes it once and the message takes it twice, followed
    // by the end date as the fourth format argument.
    val formattedQuota = formatQuota(quota)
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(onClick = onBuySubscription) {
                Text(stringResource(R.string.subscribe))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissDialog) {
                Text(stringResource(R.string.cancel))
            }
        },
        title = {
            Text(stringResource(R.string.downgrade_subscription_title, formattedQuota))
        },
        text = {
            Text(stringResource(R.string.downgrade_subscription_message, formattedQuota, formattedQuota, subscriptionEndDate))
        },
    )
}

/**
 * It has no dismiss button and ignores outside taps and back, so Restore is the only way the user
 * can act on it.
 */
@Composable
private fun SubscriptionAlreadyOwnedDialog(
    onClick: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            TextButton(onClick = onClick) {
                Text(stringResource(R.string.restore))
            }
        },
        title = {
            Text(stringResource(R.string.checkout))
        },
        text = {
            Text(stringResource(R.string.subscribe_restore_description))
        },
    )
}

/**
 * Draws one white 68dp row, 32dp below the top, with the formatted quota in a rounded badge and
 * the product name beside it.
 */
@Composable
private fun SubscriptionRow(
    name: String,
    quota: Long,
) {
    Row(
        modifier = Modifier
            .padding(top = 32.dp)
            .fillMaxWidth()
            .height(68.dp)
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding comes before background, so the rounded 108x52dp badge starts 16dp in from the
        // row's edge instead of the colour filling the inset.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .background(colorResource(ThemeR.color.quota_background), RoundedCornerShape(10.dp))
                .size(108.dp, 52.dp),
            contentAlignment = Alignment.Center,
        ) {
            val formattedQuota = formatQuota(quota)
            // With maxLines 1 and no overflow given, a formatted quota too wide for the 108dp
            // badge is cut off rather than wrapped.
            Text(
                text = formattedQuota,
                color = colorResource(ThemeR.color.quota_text),
                fontSize = 30.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
        // fillMaxWidth here takes only the width left after the badge; a long name is shown on one
        // line and ends in an ellipsis.
        Box(
            modifier = Modifier
                .padding(start = 14.dp, end = 16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = name,
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
