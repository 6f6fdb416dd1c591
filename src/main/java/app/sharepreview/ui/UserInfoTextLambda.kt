/*
 * Adapts the two-argument p_2 call to drawText: the first argument, named RowScope, is cast to m_2
 * and the second to an Int. drawText passes Drawables.installIcon and the r0_2.b.f() color to
 * V_2.a. UserInfoSingletons wraps this object under key -575845485.
 */
package app.sharepreview.ui

import H0.h_2

import N0.r0_2

import Qc.A_2

import r0.V_2

import resources.Drawables

import v0.m_2

import cd.p_2

/**
 * Лямбда `Function2`, рисующая иконку в блоке информации о пользователе.
 */
internal object UserInfoTextLambda : p_2 {
    override fun invoke(RowScope: Any?, modifier: Any?): Any {
        drawText(modifier = RowScope as m_2, changed = (modifier as Number).toInt())
        return A_2.a
    }

    fun drawText(modifier: m_2, changed: Int) {
        // With changed = 2 and u() true, A() runs. Low bits of 0, 1 or 3 reach V_2.a.
        if ((changed and 3) == 2 && modifier.u()) {
            modifier.A()
        } else {
            if (v0.p_2.G()) {
                v0.p_2.S(-575845485, changed, -1, "com.meltavex.events.tortarix.ui.view.ComposableSingletons\$UserInfoKt.lambda-2.<anonymous> (UserInfo.kt:71)")
            }
            val painterLoad = f1.e_2.d(Drawables.installIcon, modifier, 0)
            val color = r0_2.b.f()
            V_2.a(painterLoad, null, h_2.a_5, color, modifier, 3504, 0)
            if (v0.p_2.G()) {
                v0.p_2.R()
            }
        }
    }
}
