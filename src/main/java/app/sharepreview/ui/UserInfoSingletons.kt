/*
 * Holds AvatarLambda and UserInfoTextLambda, each wrapped once through D0.c_2.c with the key it
 * reports to S.
 */
package app.sharepreview.ui

import cd.r_2
import cd.p_2

/**
 * Плоский singleton-кэш для sub-composables `UserInfo`.
 */
object UserInfoSingletons {
    val avatarLambda: r_2 =
        D0.c_2.c(-548369411, false, AvatarLambda)

    val textLambda: p_2 =
        D0.c_2.c(-575845485, false, UserInfoTextLambda)
}
