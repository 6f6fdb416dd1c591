package app.sharepreview.ui

import cd.q_2

/**
 * Плоский кеш для лямбды [ThumbnailLambda].
 */
object ThumbnailSingletons {
    /**
     * The key passed here matches the key this lambda reports when tracing is on, so both refer to
     * the same group.
     */
    val thumbnailLambda: q_2 = D0.c_2.c(-1370301429, false, ThumbnailLambda)
}
