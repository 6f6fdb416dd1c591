/*
 * Adapts the q_2 call to drawThumbnail. drawThumbnail converts the Bitmap with N_2.c and passes it
 * to e0.v_2.b, using a modifier built by o_2.e and given Colors.cardBackground() through c_2.b.
 * GridListItem reaches this object through ThumbnailSingletons, which hands it to UrlBitmap.load.
 */
package app.sharepreview.ui

import H0.h_2

import N0.N_2

import Qc.A_2

import a1.f_2

import android.graphics.Bitmap

import cd.q_2

import theme.Colors

import v0.m_2

/**
 * Лямбда `Function3` для отрисовки превью файла из [Bitmap].
 *
 * Кеширована в [ThumbnailSingletons].
 */
internal object ThumbnailLambda : q_2 {
    override fun e(scope: Any?, modifier: Any?, composer: Any?): Any {
        drawThumbnail(scope as Bitmap, modifier as m_2, (composer as Number).toInt())
        return A_2.a
    }

    /**
     * There is no u()/A() check here, so every call draws. ContentScale only reaches S.
     */
    fun drawThumbnail(modifier: Bitmap, Box: m_2, ContentScale: Int) {
        if (v0.p_2.G()) {
            v0.p_2.S(-1370301429, ContentScale, -1, "com.meltavex.events.tortarix.ui.view.ComposableSingletons\$GridListItemKt.lambda-1.<anonymous> (GridListItem.kt:39)")
        }
        val bitmap = N_2.c(modifier)
        val fillMaxSize = androidx.compose.foundation.layout.o_2.e(h_2.a_5, 0.0f, 1, null)
        val placeholderColor = Colors.cardBackground()
        val fillMaxSize2 = androidx.compose.foundation.c_2.b(fillMaxSize, placeholderColor, null, 2, null)
        e0.v_2.b(bitmap, null, fillMaxSize2, null, f_2.a.a(), 0.0f, null, 0, Box, 24624, 232)
        if (v0.p_2.G()) {
            v0.p_2.R()
        }
    }
}
