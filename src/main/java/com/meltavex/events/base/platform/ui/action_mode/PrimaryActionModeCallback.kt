package com.meltavex.events.base.platform.ui.action_mode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.MenuRes

/**
 * A primary (toolbar) action mode with the given menu, e.g. for a list selection: the screen
 * starts it on a view, updates its title and menu while the selection changes, and hears the
 * clicked items and its end through the callbacks.
 */
class PrimaryActionModeCallback(
    @MenuRes private val menuRes: Int,
    private val onPrepareMenu: (Menu) -> Boolean = { false },
    private val onItemClicked: (MenuItem) -> Unit = {},
    private val onFinished: () -> Unit = {}
) : ActionMode.Callback {

    private var mode: ActionMode? = null

    val isActionModeStarted: Boolean get() = mode != null

    fun startActionMode(view: View) {
        view.startActionMode(this, ActionMode.TYPE_PRIMARY)
    }

    fun finishActionMode() {
        mode?.finish()
    }

    fun invalidate() {
        mode?.invalidate()
    }

    fun setTitle(title: String) {
        mode?.title = title
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        this.mode = mode
        mode.menuInflater.inflate(menuRes, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = onPrepareMenu(menu)

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        onItemClicked(item)
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        this.mode = null
        onFinished()
    }
}
