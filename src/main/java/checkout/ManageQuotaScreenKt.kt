/*
 * Renders a quota management screen: it shows how much quota is used with a progress bar, then
 * lists the available plans, and routes a tap on a plan either to a purchase screen or, through
 * confirmation dialogs, to the store's subscription page. ManageQuotaScreen collects the view
 * model's render state and passes its fields down to Quota and SubscriptionList, while
 * SubscriptionRow decides what each tap does. The two dialog flags and the chosen product id live
 * in ManageQuotaScreen and are set by the row callbacks, so a downgrade always passes through the
 * cancel dialog before the store page opens. LinearProgressBar is a public, reusable fill bar.
 */
package checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import app.navigation.NavigationEvents
import app.quota.ManageQuotaViewModel
import app.subscription.PurchaseIntent
import app.subscription.SubscriptionRenderState
import com.meltavex.purchase.domain.model.Product
import com.meltavex.purchase.domain.model.UserProduct
import formatting.QuotaFormatter
import resources.R
import theme.AppColors
import util.DateFormatter
import util.ExternalLinks

/**
 * Entry composable. The navigator is handed through to every row so that non-free plans can open
 * the purchase screen, and onBackClick is wired only to the top bar's back arrow.
 */
@Composable
fun ManageQuotaScreen(
    viewModel: ManageQuotaViewModel,
    navigator: NavigationEvents,
    onBackClick: () -> Unit,
) {
    // Until the view model's flow emits, a default SubscriptionRenderState is shown, so its
    // isLoading default decides whether the first frame shows the spinner or the list.
    val uiState by viewModel.state.collectAsState(initial = SubscriptionRenderState())

    // State for showing different dialogs
    var isDowngradeDialog by remember { mutableStateOf(false) }
    // Both flags are kept across recompositions but not across configuration changes, because
    // plain remember is used rather than rememberSaveable.
    var isCancelDialog by remember { mutableStateOf(false) }
    // Holds the googleProductId of the last tapped row. It is written before either dialog opens
    // and read only when the cancel dialog's OK builds the store link.
    var selectedProductId by remember { mutableStateOf("") }

    // Load initial data
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the load intent is dispatched once when the screen enters composition,
        // not on every recomposition. Leaving the composition and coming back dispatches it again.
        viewModel.dispatchIntent(PurchaseIntent.LoadIntent)
    }

    // UI Components
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = "Manage Quota") },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        // contentDescription is null, so accessibility services get no label for
                        // the back arrow.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                backgroundColor = Color.White,
            )
        },
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(AppColors.screenBackground),
        ) {
            // While loading, only the spinner is drawn in place of the content. The dialogs below
            // sit outside this branch, so an open dialog stays visible even if loading starts
            // again.
            if (uiState.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            } else {
                // The rows receive uiState.hasSubscription through their isLoading parameter, so
                // inside SubscriptionList and SubscriptionRow that flag means the user has a
                // subscription, not that data is loading. onUpgrade skips the downgrade warning
                // and opens the cancel dialog directly.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize(),
                ) {
                    // Quota Progress Section
                    Quota(
                        quotaUsedString = uiState.quotaUsedString,
                        quotaProgress = uiState.quotaProgress,
                        subscriptionInfo = uiState.subscriptionInfo,
                    )

                    // Subscription List
                    SubscriptionList(
                        navigator = navigator,
                        products = uiState.products,
                        quotaUsed = uiState.quotaUsed,
                        userProduct = uiState.userProduct,
                        isLoading = uiState.hasSubscription,
                        onDowngrade = { productId ->
                            selectedProductId = productId
                            isDowngradeDialog = true
                        },
                        onUpgrade = { productId ->
                            selectedProductId = productId
                            isCancelDialog = true
                        },
                    )
                }
            }

            // Confirm Downgrade Dialog
            if (isDowngradeDialog) {
                // Confirming here does not act on its own: it swaps this dialog for the cancel
                // dialog and keeps selectedProductId, so the store link is opened only from there.
                ConfirmDowngradeDialog(
                    onConfirm = {
                        isDowngradeDialog = false
                        isCancelDialog = true
                    },
                    onDismiss = {
                        isDowngradeDialog = false
                    },
                )
            }

            // Cancel Subscription Dialog
            if (isCancelDialog) {
                // The context is read during composition because the onConfirm lambda runs later
                // as a click handler, where composition locals cannot be read.
                val context = LocalContext.current
                // OK builds the store URL from the app's package name and selectedProductId as the
                // sku parameter. The dialog flag is cleared before the link opens, so returning
                // from the store shows the screen with no dialog.
                CancelSubscriptionDialog(
                    onConfirm = {
                        isCancelDialog = false
                        // Open external subscription management
                        ExternalLinks.open(
                            context,
                            "https://play.google.com/store/account/subscriptions?package=${context.packageName}&sku=$selectedProductId",
                        )
                    },
                    onDismiss = {
                        isCancelDialog = false
                    },
                )
            }
        }
    }
}

/**
 * The used-quota text is pinned left and the optional subscription info right inside one 22 dp
 * box, so two long strings can overlap rather than push each other aside. Each is cut to one line
 * with an ellipsis.
 */
@Composable
private fun Quota(
    quotaUsedString: String,
    quotaProgress: Float,
    subscriptionInfo: String?,
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 40.dp),
    ) {
        // The height is set before fillMaxSize, so the box stays 22 dp tall and fillMaxSize only
        // stretches it to full width.
        Box(
            modifier = Modifier.height(22.dp).fillMaxSize(),
        ) {
            Text(
                text = quotaUsedString,
                modifier = Modifier.align(Alignment.CenterStart),
                color = Color.Black,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // With null info, only the used-quota text is drawn.
            if (subscriptionInfo != null) {
                Text(
                    text = subscriptionInfo,
                    modifier = Modifier.align(Alignment.CenterEnd),
                    color = AppColors.secondaryText,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // Custom progress bar
        LinearProgressBar(
            modifier =
                Modifier
                    .padding(top = 8.dp),
            progressColor = colorResource(R.color.accent),
            trackColor = colorResource(R.color.progress_background),
            height = 30.dp,
            cornerRadius = 10.dp,
            progress = quotaProgress,
        )
    }
}

/**
 * Each product yields one row followed by a divider, including after the last row. Every row gets
 * the same quotaUsed, userProduct and flag, so rows differ only by their product.
 */
@Composable
private fun SubscriptionList(
    navigator: NavigationEvents,
    products: List<Product>,
    quotaUsed: Long,
    userProduct: UserProduct?,
    isLoading: Boolean,
    onDowngrade: (String) -> Unit,
    onUpgrade: (String) -> Unit,
) {
    LazyColumn {
        // No key is given, so rows are identified by their position in the list.
        items(products) { product ->
            SubscriptionRow(
                navigator = navigator,
                product = product,
                quotaUsed = quotaUsed,
                userProduct = userProduct,
                isLoading = isLoading,
                onDowngrade = onDowngrade,
                onUpgrade = onUpgrade,
            )
            Divider(
                color = colorResource(R.color.divider),
            )
        }
    }
}

@Composable
private fun SubscriptionRow(
    navigator: NavigationEvents,
    product: Product,
    quotaUsed: Long,
    userProduct: UserProduct?,
    isLoading: Boolean,
    onDowngrade: (String) -> Unit,
    onUpgrade: (String) -> Unit,
) {
    // True only when the user's product id equals this product's id. With no userProduct, the left
    // side is null.
    val isCurrentProduct = userProduct?.productId == product.id
    // The free plan is recognised by its exact, case-sensitive name "Free", not by its id or
    // quota.
    val isNoSubscription = product.name == "Free"

    // Overall row with clickable handler
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(68.dp)
                .background(Color.White)
                .clickable {
                    // The free plan leads to the store's subscription management, other plans to the purchase screen
                    if (isNoSubscription) {
                        // Taps on the free row do nothing unless the user has a subscription,
                        // because this flag carries hasSubscription.
                        if (isLoading) {
                            // Example: quotaUsed 1500 against a free quota of 1000 calls
                            // onDowngrade, which shows the warning first. A usage of 800, or
                            // exactly 1000, calls onUpgrade, which goes straight to the cancel
                            // dialog.
                            if (quotaUsed > product.quota) {
                                onDowngrade(product.googleProductId)
                            } else {
                                onUpgrade(product.googleProductId)
                            }
                        }
                    } else if (!isLoading || !isCurrentProduct) {
                        // Reached for any non-free row unless the user is subscribed and this row
                        // is their current plan, so tapping one's own plan is ignored. isCurrent
                        // passes the subscription flag, not isCurrentProduct. Without a
                        // userProduct, currentQuota falls back to 0 and until to null.
                        navigator.navigate(
                            NavigationEvents.NavTarget.Purchase(
                                productId = product.googleProductId,
                                productName = product.name,
                                productQuota = product.quota,
                                isCurrent = isLoading,
                                currentQuota = userProduct?.quota ?: 0L,
                                until = userProduct?.endDate?.let { DateFormatter.format(it) }
                            )
                        )
                    }
                },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Quota box
        Box(
            modifier =
                Modifier
                    .padding(start = 16.dp)
                    .background(colorResource(R.color.quota_background), RoundedCornerShape(10.dp))
                    .size(108.dp, 52.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Highlight the current plan when subscribed, otherwise the free plan
            val quotaColor =
                if (isLoading) {
                    if (isCurrentProduct) colorResource(R.color.accent) else colorResource(R.color.quota_text)
                } else {
                    if (isNoSubscription) colorResource(R.color.accent) else colorResource(R.color.quota_text)
                }
            // QuotaFormatter turns the raw quota number into the displayed text. At 30 sp in a 108
            // by 52 dp box on one line, a long value is clipped without an ellipsis.
            Text(
                text = QuotaFormatter.format(product.quota),
                color = quotaColor,
                fontSize = 30.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }

        // Placing fillMaxWidth after the start padding gives the name all the remaining row width,
        // so the ellipsis appears only at the row's end padding.
        Box(
            modifier =
                Modifier
                    .padding(start = 14.dp, end = 16.dp)
                    .fillMaxWidth(),
        ) {
            // Uses the same rule as the quota colour above, so a row's quota and name are always
            // highlighted together.
            val nameColor =
                if (isLoading) {
                    if (isCurrentProduct) colorResource(R.color.accent) else Color.Black
                } else {
                    if (isNoSubscription) colorResource(R.color.accent) else Color.Black
                }
            Text(
                text = product.name,
                color = nameColor,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun ConfirmDowngradeDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismissRequest is empty, so tapping outside or pressing back does not close the dialog.
    // Only its two buttons clear the flag in ManageQuotaScreen.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("Downgrade")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        title = {
            Text("Downgrade subscription")
        },
        text = {
            Text("Do you want to downgrade your subscription?")
        },
    )
}

@Composable
private fun CancelSubscriptionDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Like the downgrade dialog, this one closes only through its buttons, and it has message text
    // but no title.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        text = {
            Text("To change your plan, cancel the current subscription in Google Play.")
        },
    )
}

/**
 * Draws a rounded track with a rounded fill whose width is progress times the track width; for
 * example, 0.25 on a 300 dp track fills 75 dp. The caller's modifier comes first, so its padding
 * lies outside the clipped track. The fill is clipped with the same radius, so its end is rounded
 * too.
 */
@Composable
fun LinearProgressBar(
    modifier: Modifier,
    progressColor: Color,
    trackColor: Color,
    height: Dp,
    cornerRadius: Dp,
    progress: Float,
) {
    // Background
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(cornerRadius))
                .height(height)
                .background(trackColor)
                .fillMaxWidth(),
    ) {
        // Progress fill
        Box(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(cornerRadius))
                    .height(height)
                    .background(progressColor)
                    .fillMaxWidth(progress),
        )
    }
}
