/*
 * STAND-IN for ExoPlayer 2's PlayerView (exoplayer-ui 2.19.1). The library is served, but its
 * resources share their names with media3-ui's (exo_player_view and the rest), which the viewer
 * uses, and one resource table holds one of each: the real PlayerView inflated media3's layout and
 * failed. This small working view shows the player's video on a SurfaceView; a tap pauses or
 * resumes playback.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    @Nullable private Player player;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // A tap toggles playWhenReady; ExoPlayer's PlayerView shows or hides its playback controls
        // instead, and this view has none.
        setOnClickListener(v -> {
            if (player != null) player.setPlayWhenReady(!player.getPlayWhenReady());
        });
    }

    @Nullable
    public Player getPlayer() {
        return player;
    }

    public void setPlayer(@Nullable Player player) {
        if (this.player == player) return;
        if (this.player != null) this.player.clearVideoSurfaceView(surfaceView);
        this.player = player;
        if (player != null) player.setVideoSurfaceView(surfaceView);
    }
}
