package app.navigation.toolbar

import Y1.c_2
import z3.t_2
import z3.w_2

/**
 * Configuration options for the App Bar.
 */
class AppBarConfiguration private constructor(
    private val topLevelIds: Set<Int>,
    openableLayout: c_2?,
    private val fallbackOnNavigateUpListener: OnNavigateUpListener?
) {

    // No openable layout is kept, so this is always null
    val openableLayout: c_2?
        get() = null

    /**
     * Null unless the Builder was given a listener.
     */
    val navigateUpListener: OnNavigateUpListener?
        get() = fallbackOnNavigateUpListener

    /**
     * Fallback handler used when the controller cannot navigate up by itself.
     */
    interface OnNavigateUpListener {
        /**
         * Called when the 'navigate up' action was not handled by the controller.
         *
         * @return true if the navigation is handled.
         */
        fun onNavigateUp(): Boolean
    }

    /**
     * Builder for constructing AppBarConfigurations.
     */
    class Builder {

        /**
         * Stays null unless setNavigateUpListener is called.
         */
        private var navigateUpListener: OnNavigateUpListener? = null

        /**
         * A set, so a duplicate id counts once.
         */
        private val topLevelIds = HashSet<Int>()

        /**
         * Creates a Builder as used to configure an AppBarConfiguration.
         *
         * @param navGraph The graph whose start destination is treated as a top level destination.
         */
        constructor(navGraph: w_2) {
            // Only the id that w_2.D.a returns for the graph is top-level. The documentation above
            // calls it the start destination.
            topLevelIds.add(w_2.D.a(navGraph).r())
        }

        /**
         * Accepts an openable layout; it is ignored by this configuration.
         *
         * @param openableLayout layout that can be opened or closed
         * @return this
         */
        fun setOpenableLayout(openableLayout: c_2?): Builder {
            // The argument is dropped; build always passes null for the layout.
            return this
        }

        /**
         * Sets the fallback [OnNavigateUpListener] that should be used with this
         * AppBarConfiguration.
         *
         * This is only called if the default behavior cannot be performed.
         *
         * @param onNavigateUpListener fallback listener
         * @return this
         */
        fun setNavigateUpListener(onNavigateUpListener: OnNavigateUpListener): Builder {
            navigateUpListener = onNavigateUpListener
            return this
        }

        /**
         * Returns a new [AppBarConfiguration] with values specified by this builder.
         *
         * @return a new AppBarConfiguration
         */
        fun build(): AppBarConfiguration {
            // The builder's id set is handed over as is, together with whichever listener was set.
            return AppBarConfiguration(topLevelIds, null, navigateUpListener)
        }
    }

    /**
     * Determines whether a destination is a top level destination defined in this AppBarConfiguration.
     *
     * A top level destination is a destination that should not display an up button.
     *
     * @param destination The destination to evaluate
     * @return true if the destination is a top level destination
     */
    fun isTopLevelDestination(destination: t_2): Boolean {
        // Checks each node that t_2.x.c yields for the destination.
        for (node in t_2.x.c(destination)) {
            // A node matches when its id is top-level. A w_2 node also needs the destination's id
            // to equal the id from w_2.D.a for that node, the same lookup the Builder uses.
            if (topLevelIds.contains(node.r()) && (node !is w_2 || destination.r() == w_2.D.a(node).r())) {
                return true
            }
        }
        // No match, including an empty sequence, means an up button is shown.
        return false
    }
}
