/*
 * Builds a PluginList by running the caller's block on it, and keeps it across recompositions.
 */
package app.plugins.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberPluginList(block: @Composable PluginList.() -> Unit): PluginList {
  val plugin = PluginList(mutablePlugins = mutableListOf())
  val pluginList = PluginList(plugin.mutablePlugins.toMutableList()).apply { block() }
  // remember hands back the instance built on the first composition, so lists built by later
  // recompositions are dropped.
  return remember { pluginList }
}
