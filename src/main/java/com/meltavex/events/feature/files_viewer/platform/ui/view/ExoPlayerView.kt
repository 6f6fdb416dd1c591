package com.meltavex.events.feature.files_viewer.platform.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import injection.ViewInjector
import javax.inject.Inject
import playback.PlayerControlManager
import app.toast.Toaster

class ExoPlayerView(context: Context, attrs: AttributeSet) : PlayerView(context, attrs) {
    lateinit var url: String

    @Inject
    lateinit var dataSourceFactory: DataSource.Factory

    @Inject
    lateinit var toaster: Toaster

    private var player: ExoPlayer? = null
    private var playWhenReady = true
    private var resumePosition: Long = 0L

    private lateinit var playerControlManager: PlayerControlManager

    // Rewinds to the start once playback has ended.
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED)
                player!!.seekTo(0)
        }
    }

    private fun initializePlayer() {
        // Guards against building a second player if attach runs again before a detach released
        // the first one.
        if (player != null) return

        val trackSelectionFactory =
            DefaultMediaSourceFactory(dataSourceFactory)

        player = ExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setMediaSourceFactory(trackSelectionFactory)
            .build()
            .apply {
                addListener(playerListener)
                // The outer property is named explicitly because inside apply the bare name refers
                // to the player's own playWhenReady.
                playWhenReady = this@ExoPlayerView.playWhenReady
            }

        // Recreated with each new player, so it never holds a released instance.
        playerControlManager = PlayerControlManager(player!!)

        setPlayer(player!!)
        preparePlayer()
    }

    private fun preparePlayer() {
        val uri = player!!.run {
            MediaItem.Builder()
                .setUri(url)
                .build()
        }

        player!!.run {
            setMediaItem(uri)
            prepare()
            // Seeks after prepare; on the first attach resumePosition is 0, so playback starts at
            // the beginning.
            seekTo(resumePosition)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initializePlayer()
    }

    override fun onDetachedFromWindow() {
        // Save position before release; after release the player can no longer report it, and the
        // next attach builds a fresh player that seeks here.
        super.onDetachedFromWindow()
        // Remember the position so playback resumes there on the next attach.
        resumePosition = player?.currentPosition ?: 0L
        player?.release()
        player = null
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Injection happens on inflate, before attach, because initializePlayer reads
        // dataSourceFactory.
        ViewInjector.inject(this)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Pauses whenever the window loses focus; this throws if focus changes before the first
        // attach has set playerControlManager.
        if (!hasWindowFocus) playerControlManager.pause()
    }
}
