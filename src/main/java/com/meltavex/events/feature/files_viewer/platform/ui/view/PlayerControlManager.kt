/*
 * Wraps the single media3 Player given at construction and forwards pause() to it.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.view

import androidx.media3.common.Player

/** Playback controls the viewer applies to one player. */
class PlayerControlManager(private val player: Player) {

    fun pause() {
        player.pause()
    }
}
