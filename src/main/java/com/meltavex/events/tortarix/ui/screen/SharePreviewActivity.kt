/*
 * Shows a preview of a shared item: after dependency injection it hosts a Compose navigation graph
 * that starts at the viewer screen and can move on to photo or video viewer destinations. Commands
 * emitted on the navigator's shared flow drive the navigation controller, so the screens never
 * hold it directly. The photo and video destinations share one activity-scoped ViewerViewModel,
 * and the share token is read from the link that started the activity.
 */
package com.meltavex.events.tortarix.ui.screen

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.BundleCompat
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.gms.instantapps.InstantApps
import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.core.platform.util.ViewModelFactory
import com.meltavex.events.core.resources.theme.EventsTheme
import com.meltavex.events.tortarix.di.SharePreviewInjector
import com.meltavex.events.tortarix.navigation.Navigator
import com.meltavex.events.tortarix.ui.viewmodel.SharePreviewViewModel
import com.meltavex.events.tortarix.ui.viewmodel.ViewerViewModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SharePreviewActivity : ComponentActivity() {

    @Inject lateinit var sharePreviewViewModelFactory: SharePreviewViewModel.Factory
    /**
     * The delegate is lazy, so the provider is read only on first access, which happens during
     * composition after injection, even though this property is declared above the injected field.
     */
    private val viewModel: ViewerViewModel by viewModels { ViewModelFactory { viewerViewModelProvider.get() } }
    @Inject lateinit var viewerViewModelProvider: Provider<ViewerViewModel>
    @Inject lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContent, because composition reads these lateinit fields and would
        // throw if they were still unset.
        SharePreviewInjector.inject(this)
        setContent {
            EventsTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colors.background
                ) {
                    val navController = rememberNavController()
                    NavigationComponent(navController, navigator)
                }
            }
        }
    }

    @Composable
    private fun NavigationComponent(
        navController: NavHostController,
        navigator: Navigator
    ) {
        // Passed to every destination so each screen can change its behaviour when running as an
        // instant app.
        val isInstantApp = packageManager.isInstantApp

        // Opened after the full app has been installed from the instant app prompt
        val intent = Intent(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setPackage(packageName)
        // Calls the Instant Apps install prompt with the intent above, request code 0 and no
        // referrer.
        val openApp: () -> Unit = { InstantApps.showInstallPrompt(this, intent, 0, null) }

        // Keyed on Unit, so collection starts once when this composable enters and is cancelled
        // with the effect scope. Each command route must match a destination declared below, for
        // example "photoViewerScreen", or the non-null assertion throws.
        LaunchedEffect(Unit) {
            navigator.sharedFlow
                .onEach { command ->
                    navController.navigate(navController.graph.findNode(command.route)!!.id, command.getArgsBundle())
                }
                .launchIn(this)
        }

        NavHost(
            navController = navController,
            startDestination = Navigator.NavTarget.ViewerScreen.route
        ) {
            composable(Navigator.NavTarget.ViewerScreen.route) {
                // The share token is the last path segment of the link that opened the activity
                val shareToken = this@SharePreviewActivity.intent.data?.lastPathSegment!!
                // Passes a lambda rather than a view model, so the screen decides when the share
                // preview model is created.
                ViewerScreen({
                    sharePreviewViewModelFactory.create(shareToken, isInstantApp, openApp)
                })
            }
            // Nothing is drawn when the arguments lack a parcelable under the "shareFile" key.
            composable("photoViewerScreen") { backStackEntry ->
                val shareFile = backStackEntry.arguments
                    ?.let { BundleCompat.getParcelable(it, "shareFile", ShareFile::class.java) }

                if (shareFile != null) {
                    PhotoViewerScreen(shareFile, viewModel, isInstantApp, openApp)
                }
            }
            composable("videoViewerScreen") { backStackEntry ->
                val shareFile = backStackEntry.arguments
                    ?.let { BundleCompat.getParcelable(it, "shareFile", ShareFile::class.java) }

                if (shareFile != null) {
                    VideoViewerScreen(shareFile, viewModel, isInstantApp, openApp)
                }
            }
        }
    }

    companion object
}
