/*
 * Three composable extensions on PluginState, one each for the failure, loading and success image
 * states, walk the plugins held by a PluginList receiver.
 */
package app.plugins.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.graphics.LoadedImage
import app.image.RenderOptions

/**
 * Any receiver that is not a PluginList counts as an empty plugin list, so nothing is visited for
 * it.
 */
@Composable
fun PluginState.ComposeFailureStatePlugins(
  modifier: Modifier,
  imageOptions: RenderOptions,
  throwable: Throwable?,
) {
  (if (this is PluginList) mutablePlugins else emptyList()).forEach { plugin -> }
}

@Composable
fun PluginState.ComposeLoadingStatePlugins(
  modifier: Modifier,
  imageOptions: RenderOptions,
  executor: @Composable (Any?) -> Unit,
) {
  (if (this is PluginList) mutablePlugins else emptyList()).forEach { plugin -> }
}

@Composable
fun PluginState.ComposeSuccessStatePlugins(
  modifier: Modifier,
  rootData: Any?,
  imageOptions: RenderOptions,
  image: LoadedImage?,
) {
  (if (this is PluginList) mutablePlugins else emptyList()).forEach { plugin -> }
}
