package com.meltavex.events.base.utils.extension

import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/**
 * Passes the arguments via a deeplink match if the graph has one for the route,
 * if not, it'll call a simple implementation of NavController.navigate(route)
 * */
fun NavController.navigate(
    route: String,
    args: Bundle,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    // Builds a route URI so the graph can be searched for a destination whose deep link matches
    // it.
    val request = NavDeepLinkRequest.Builder
        .fromUri(NavDestination.createRoute(route).toUri())
        .build()
    val deepLinkMatch = graph.matchDeepLink(request)
    if (deepLinkMatch != null) {
        // Navigating by destination id is what lets the Bundle reach the destination.
        navigate(
            deepLinkMatch.destination.id,
            args,
            navOptions,
            navigatorExtras)
    } else {
        // Without a match, args are dropped and only the route string is used.
        navigate(route, navOptions, navigatorExtras)
    }
}
