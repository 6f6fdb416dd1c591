/*
 * Emits two texts, Strings.emptyTitle and Strings.emptyShareMessage, each with explicit w_2 sizes
 * and the weight from bold.d(). Setup follows the same ordered sequence as EmptyScreen: e()
 * markers, t(), the n() branch, A1_2 writes, content, then O, P, O, O. The restart callback goes
 * through showEmptyList, which reruns showEmptyShare with bit 0 of changed set.
 */
package app.sharepreview.ui

import H0.h_2

import r0.x0_2

import resources.Strings

import t1.i_2

import v0.A1_2
import v0.J0_2
import v0.V0_2
import v0.m_2

import v1.w_2

object EmptyShareView {
    fun showEmptyShare(composer: m_2, changed: Int) {
        val section = composer.r(-1936317720)
        // Here the skip needs changed == 0 and u() true. Any nonzero changed runs the body.
        if (changed == 0 && section.u()) {
            section.A()
        } else {
            if (v0.p_2.G()) {
                v0.p_2.S(-1936317720, changed, -1, "com.meltavex.events.tortarix.ui.view.EmptyShareView (EmptyListView.kt:19)")
            }
            val Column = h_2.a_5
            val fillMaxSize = androidx.compose.foundation.layout.o_2.g(Column, 0.0f, 1, null)
            val listeningJson = H0.b_2.a.d()
            val vertical = i0.a_2.a.b()
            section.e(-483455358)
            // This local composer shadows the parameter, so A1_2.b below writes this value, not
            // the m_2 passed in.
            val composer = i0.h_2.a(vertical, listeningJson, section, 54)
            section.e(-1323940314)
            val compositeKeyHash = v0.j_2.a(section, 0)
            val compositionLocalMap = section.F()
            val isContentEqualToNested = c1.g_2.m
            val constructor = isContentEqualToNested.a()
            val c = a1.r_2.a(fillMaxSize)
            if (!(section.v() is v0.f_2)) {
                v0.j_2.c()
            }
            section.t()
            if (section.n()) {
                section.f(constructor)
            } else {
                section.I()
            }
            val Column2 = A1_2.a(section)
            A1_2.b(Column2, composer, isContentEqualToNested.c())
            A1_2.b(Column2, compositionLocalMap, isContentEqualToNested.e())
            val SingleEvent = isContentEqualToNested.b()
            // G runs only on the n() branch or when compositeKeyHash differs from g().
            if (Column2.n() || Column2.g() != compositeKeyHash) {
                Column2.J(compositeKeyHash)
                Column2.G(compositeKeyHash, SingleEvent)
            }
            c.e(V0_2.a(V0_2.b(section)), section, 0)
            section.e(2058660585)
            val text = f1.h_2.a(Strings.emptyTitle, section, 0)
            val `in` = n1.h_2.b
            val text2 = `in`.b()
            val bold = n1.q_2.b
            val fontWeight = bold.d()
            val sp = w_2.d(28)
            val bodyMediumStyle = w_2.b(36.0)
            val SpLinear = w_2.b(0.0)
            // The title uses w_2.d(28), line value w_2.b(36.0) and w_2.b(0.0). The message below
            // uses 16, 24.0 and 0.5, plus the i_2.h value.
            x0_2.b(text, null, 0L, sp, null, fontWeight, text2, SpLinear, null, null, bodyMediumStyle, 0, false, 0, 0, null, null, section, 12782592, 6, 129814)
            val text3 = f1.h_2.a(Strings.emptyShareMessage, section, 0)
            val listStyle = `in`.b()
            val fontWeight2 = bold.d()
            val sp2 = w_2.d(16)
            val bodyMediumStyle2 = w_2.b(24.0)
            x0_2.b(text3, null, 0L, sp2, null, fontWeight2, listStyle, w_2.b(0.5), null, i_2.h(i_2.b.a()), bodyMediumStyle2, 0, false, 0, 0, null, null, section, 12782592, 6, 129302)
            section.O()
            section.P()
            section.O()
            section.O()
            if (v0.p_2.G()) {
                v0.p_2.R()
            }
        }
        val endRestartGroup = section.x()
        if (endRestartGroup != null) {
            endRestartGroup.a { restartComposer: m_2, restartChanged: Int -> showEmptyList(changed, restartComposer, restartChanged) }
        }
    }

    /**
     * changed2 is never read. Only the first changed, captured by the restart lambda, decides the
     * mask passed back.
     */
    private fun showEmptyList(changed: Int, modifier: m_2, changed2: Int) {
        showEmptyShare(modifier, J0_2.a(changed or 1))
    }
}
