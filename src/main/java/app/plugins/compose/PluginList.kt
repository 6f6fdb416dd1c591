package app.plugins.compose

/**
 * A [PluginState] that holds a mutable list of plugins.
 */
class PluginList(
  val mutablePlugins: MutableList<PluginState>,
) : PluginState
