/*
 * Plays the media at url inside a media3 PlayerView, reading bytes through an injected ExoPlayer 2
 * data source factory. Dependencies are injected when inflation finishes. Attaching to the window
 * builds the player, routes its reads through the Exo2DataSource adapter, loads url and seeks to
 * the saved position. Detaching saves the position and releases the player, so each attach and
 * detach pair creates and discards one player. Losing window focus calls pause on
 * playerControlManager.
 */
package com.meltavex.events.feature.files_viewer.platform.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.meltavex.events.base.platform.di.HasViewInjector
import com.meltavex.events.base.platform.ui.toast.Toaster
import javax.inject.Inject

class ExoPlayerView(context: Context, attrs: AttributeSet) : PlayerView(context, attrs) {
    /**
     * Must be set before the view is attached, because preparePlayer reads it and an unset
     * lateinit throws.
     */
    lateinit var url: String

    @Inject
    lateinit var dataSourceFactory: DataSource.Factory

    @Inject
    lateinit var toaster: Toaster

    private var player: ExoPlayer? = null
    private var playWhenReady = true
    /**
     * Starts at 0, so the first attach plays from the beginning; it is overwritten on every
     * detach.
     */
    private var resumePosition: Long = 0L

    /**
     * Replaced on each initializePlayer call so it always wraps the current player.
     */
    private lateinit var playerControlManager: PlayerControlManager

    // Rewinds to the start once playback has ended.
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_ENDED)
                player!!.seekTo(0)
        }
    }

    private fun initializePlayer() {
        // Stops a second player from being built while one exists; detaching sets player to null,
        // so the next attach builds a fresh one.
        if (player != null) return

        val trackSelectionFactory =
            DefaultMediaSourceFactory { Exo2DataSource(dataSourceFactory.createDataSource()) }

        player = ExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setMediaSourceFactory(trackSelectionFactory)
            .build()
            .apply {
                addListener(playerListener)
                // The qualified this is needed because inside apply the bare name means the
                // player's own property, and the line would assign it to itself.
                playWhenReady = this@ExoPlayerView.playWhenReady
            }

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
            // The seek comes after prepare, so the restored position applies to the media item
            // just set.
            seekTo(resumePosition)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initializePlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Remember the position so playback resumes there on the next attach.
        resumePosition = player?.currentPosition ?: 0L
        // Releasing and then nulling lets the null check in initializePlayer rebuild on the next
        // attach.
        player?.release()
        player = null
    }

    /**
     * For an inflated view this runs before attach, so dataSourceFactory is injected before
     * initializePlayer uses it; a context that is not a HasViewInjector fails the cast.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        (context as HasViewInjector).viewInjector().inject(this)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        if (!hasWindowFocus) playerControlManager.pause()
    }
}

/** Reads for the media3 player through a data source of the injected (ExoPlayer 2) factory. */
private class Exo2DataSource(
    private val source: DataSource,
) : androidx.media3.datasource.DataSource {
    override fun addTransferListener(transferListener: TransferListener) {}

    /**
     * Copies uri, position, length, key, flags and headers into an ExoPlayer 2 DataSpec and
     * returns the byte count that the wrapped source reports.
     */
    override fun open(dataSpec: DataSpec): Long = source.open(
        com.google.android.exoplayer2.upstream.DataSpec.Builder()
            .setUri(dataSpec.uri)
            .setPosition(dataSpec.position)
            .setLength(dataSpec.length)
            .setKey(dataSpec.key)
            .setFlags(dataSpec.flags)
            .setHttpRequestHeaders(dataSpec.httpRequestHeaders)
            .build()
    )

    /**
     * Passes the wrapped source's return value through unchanged, including its end of input
     * marker.
     */
    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = source.read(buffer, offset, length)

    override fun getUri() = source.uri

    override fun getResponseHeaders(): Map<String, List<String>> = source.responseHeaders

    override fun close() = source.close()
}
