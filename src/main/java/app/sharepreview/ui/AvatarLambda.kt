/*
 * Adapts the four-argument r_2 call to drawAvatar: h casts its arguments, passing the third as m_2
 * and the fourth as an Int, and returns A_2.a. UserInfoSingletons wraps this object under key
 * -548369411, the same key drawAvatar passes to v0.p_2.S.
 */
package app.sharepreview.ui

import Qc.A_2

import i0.d_2

import v0.m_2

import app.glide.f_2

import cd.r_2

import resources.Drawables

/**
 * Лямбда `Function4` для аватара в `GlideImage`: загружает painter заглушки.
 */
internal object AvatarLambda : r_2 {
    override fun h(scope: Any?, AvatarProgress: Any?, modifier: Any?, composer: Any?): Any {
        drawAvatar(scope as d_2, AvatarProgress as f_2.b_2, modifier as m_2, (composer as Number).toInt())
        return A_2.a
    }

    fun drawAvatar(BoxWithConstraints: d_2, AvatarProgress: f_2.b_2, modifier: m_2, ContentScale: Int) {
        // Mask 129 keeps bits 0 and 7. A value of 128 with u() true calls A(). A value of 129 or 0
        // instead passes Drawables.avatarPlaceholder to f1.e_2.d.
        if ((ContentScale and 129) == 128 && modifier.u()) {
            modifier.A()
        } else {
            if (v0.p_2.G()) {
                v0.p_2.S(-548369411, ContentScale, -1, "com.meltavex.events.tortarix.ui.view.ComposableSingletons\$UserInfoKt.lambda-1.<anonymous> (UserInfo.kt:44)")
            }
            f1.e_2.d(Drawables.avatarPlaceholder, modifier, 0)
            if (v0.p_2.G()) {
                v0.p_2.R()
            }
        }
    }
}
