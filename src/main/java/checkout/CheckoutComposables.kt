/*
 * Provides fixed composable content for the checkout screen's slots: a title, a back-arrow icon,
 * four uppercased action labels and a dialog's title and body. Each value is a lambda stored once
 * in the object, so callers hand the same instance to slot parameters instead of building a new
 * lambda on each call. Lambdas with a RowScope receiver can only be invoked inside a Row-like
 * scope; the rest fit plain slots.
 */
package checkout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import commonui.ColorIds
import commonui.EventStringIds
import purchaseres.CheckoutStringIds
import java.util.Locale

/**
 * Composable lambdas used by the checkout screen.
 */
object CheckoutComposables {
    /**
     * Shows the checkout title string with default text styling.
     */
    val lambda1: @Composable () -> Unit = {
        Text(stringResource(CheckoutStringIds.title))
    }

    /**
     * A null contentDescription gives accessibility services no label for this arrow; it is drawn
     * in black.
     */
    val lambda2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = Color.Black,
        )
    }

    /**
     * Uppercasing with Locale.ROOT keeps the label's casing the same on every device locale.
     * Ellipsis with maxLines = 1 keeps a long translation on one line.
     */
    val lambda3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(CheckoutStringIds.outlinedAction).uppercase(Locale.ROOT),
            color = Color.White,
            fontSize = 16.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }

    /**
     * Bold label coloured from a color resource, so its colour is read from resources at
     * composition.
     */
    val lambda4: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(EventStringIds.primaryAction).uppercase(Locale.ROOT),
            color = colorResource(ColorIds.primaryActionColor),
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Same styling as lambda4, but with the secondary string and colour resource.
     */
    val lambda5: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(EventStringIds.secondaryAction).uppercase(Locale.ROOT),
            color = colorResource(ColorIds.secondaryActionColor),
            fontWeight = FontWeight.Bold,
        )
    }

    /**
     * Like lambda4 but without bold weight.
     */
    val lambda6: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(EventStringIds.dialogAction).uppercase(Locale.ROOT),
            color = colorResource(ColorIds.primaryActionColor),
        )
    }

    val lambda7: @Composable () -> Unit = {
        Text(stringResource(CheckoutStringIds.dialogTitle))
    }

    val lambda8: @Composable () -> Unit = {
        Text(stringResource(CheckoutStringIds.dialogText))
    }
}
