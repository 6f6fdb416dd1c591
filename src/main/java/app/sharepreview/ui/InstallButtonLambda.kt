/*
 * Adapts the three-argument q_2 call to drawInstallButton. drawInstallButton emits, in order,
 * Drawables.installIcon through V_2.a, an I_2.a element sized by o_2.n with i_2.k(8), and the
 * Strings.installButtonText text. InstallButtonSingletons wraps this object under key -1999299153,
 * the key passed to v0.p_2.S.
 */
package app.sharepreview.ui

import H0.h_2

import Qc.A_2

import cd.q_2

import i0.F_2
import i0.I_2

import r0.V_2
import r0.x0_2

import resources.Drawables
import resources.Strings

import v0.m_2

import v1.i_2

/**
 * Лямбда `Function3` для содержимого кнопки установки: иконка, отступ и текст.
 */
internal object InstallButtonLambda : q_2 {
    override fun e(scope: Any?, modifier: Any?, composer: Any?): Any {
        drawInstallButton(scope as F_2, modifier as m_2, (composer as Number).toInt())
        return A_2.a
    }

    fun drawInstallButton(AssistChip: F_2, modifier: m_2, ContentScale: Int) {
        // Mask 17 keeps bits 0 and 4. A value of 16 with u() true calls A(), while 17 or 0 emit
        // all three elements.
        if ((ContentScale and 17) == 16 && modifier.u()) {
            modifier.A()
        } else {
            if (v0.p_2.G()) {
                v0.p_2.S(-1999299153, ContentScale, -1, "com.meltavex.events.tortarix.ui.view.ComposableSingletons\$InstallButtonKt.lambda-1.<anonymous> (InstallButton.kt:25)")
            }
            V_2.a(f1.e_2.d(Drawables.installIcon, modifier, 0), null, null, 0L, modifier, 48, 12)
            I_2.a(androidx.compose.foundation.layout.o_2.n(h_2.a_5, i_2.k(8)), modifier, 6)
            x0_2.b(f1.h_2.a(Strings.installButtonText, modifier, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, modifier, 0, 0, 131070)
            if (v0.p_2.G()) {
                v0.p_2.R()
            }
        }
    }
}
