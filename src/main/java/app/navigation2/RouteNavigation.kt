/*
 * Navigates by route while still passing a Bundle of arguments, which plain route navigation does
 * not accept.
 */
package app.navigation2

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

fun NavController.navigateToRoute(
    route: String,
    args: Bundle,
    options: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    // Turns the route into a deep-link URI so the current graph can be searched for a matching
    // destination.
    val request = NavDeepLinkRequest.Builder
        .fromUri(Uri.parse(NavDestination.createRoute(route)))
        .build()
    val node = graph.matchDeepLink(request)?.destination
    if (node != null) {
        // A match is navigated to by its id, the form that lets args be passed.
        navigate(node.id, args, options, navigatorExtras)
    } else {
        // With no match it falls back to plain route navigation, and args are not passed.
        navigate(route, options, navigatorExtras)
    }
}
