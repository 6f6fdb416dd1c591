package app.sharepreview.ui

import cd.q_2

/**
 * Плоский кеш для лямбды [InstallButtonLambda].
 *
 * См. документацию в [ThumbnailSingletons] — тот же паттерн.
 */
object InstallButtonSingletons {
    /**
     * This instance is held in a singleton, so each composition reuses the same lambda object
     * instead of allocating a new one.
     */
    val installButtonLambda: q_2 =
        D0.c_2.c(-1999299153, false, InstallButtonLambda)
}
