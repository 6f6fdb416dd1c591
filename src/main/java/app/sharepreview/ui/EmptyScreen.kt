/*
 * Emits Drawables.emptyIcon, the Strings.emptyTitle text and the Strings.emptyScreenMessage text
 * on the m_2 returned by r(1723187557). The body follows a fixed call order: e() markers and t(),
 * the n() branch, A1_2 writes of clip and yOffset, the content, then O, P, O, O. After the body or
 * the A() skip, x() may return an object whose a{} callback reruns showEmptyScreen.
 */
package app.sharepreview.ui

import H0.h_2

import N0.r0_2

import androidx.compose.foundation.layout.l_2

import r0.V_2
import r0.b0_2
import r0.x0_2

import resources.Drawables
import resources.Strings

import v0.A1_2
import v0.J0_2
import v0.V0_2
import v0.m_2

import v1.i_2

object EmptyScreen {
    fun showEmptyScreen(composer: m_2, changed: Int) {
        var localComposerInternal: m_2 = composer.r(1723187557)
        // Any nonzero changed forces the body. With changed = 0, the body is skipped through A()
        // only when u() returns true.
        if (changed != 0 || !localComposerInternal.u()) {
            if (v0.p_2.G()) {
                v0.p_2.S(1723187557, changed, -1, "com.meltavex.events.tortarix.ui.view.EmptyScreen (EmptyScreen.kt:22)")
            }
            val ignored1 = h_2.a_5
            val contentColumnModifier = androidx.compose.foundation.layout.o_2.e(ignored1, 0.0f, 1, null)
            val cardStyleBorderWidth = H0.b_2.a.d()
            val height = i0.a_2.a.b()
            localComposerInternal.e(-483455358)
            val clip = i0.h_2.a(height, cardStyleBorderWidth, localComposerInternal, 54)
            localComposerInternal.e(-1323940314)
            val request = v0.j_2.a(localComposerInternal, 0)
            val yOffset = localComposerInternal.F()
            val fontSize = c1.g_2.m
            val a2 = fontSize.a()
            val constraints = a1.r_2.a(contentColumnModifier)
            // v0.j_2.c() is called whenever v() is not a v0.f_2, before t() is reached.
            if (!(localComposerInternal.v() is v0.f_2)) {
                v0.j_2.c()
            }
            localComposerInternal.t()
            // n() chooses between f(a2), which receives the value from fontSize.a(), and I().
            if (localComposerInternal.n()) {
                localComposerInternal.f(a2)
            } else {
                localComposerInternal.I()
            }
            val EventPlaybackInfo3 = A1_2.a(localComposerInternal)
            A1_2.b(EventPlaybackInfo3, clip, fontSize.c())
            A1_2.b(EventPlaybackInfo3, yOffset, fontSize.e())
            val EventEnded3 = fontSize.b()
            // request is stored with J and passed to G only on the n() branch or when g() differs
            // from it, so an unchanged request is not applied again.
            if (EventPlaybackInfo3.n() || EventPlaybackInfo3.g() != request) {
                EventPlaybackInfo3.J(request)
                EventPlaybackInfo3.G(request, EventEnded3)
            }
            constraints.e(V0_2.a(V0_2.b(localComposerInternal)), localComposerInternal, 0)
            localComposerInternal.e(2058660585)
            val emptyStateIconModifier = i0.j_2.a
            val iconPainter = f1.e_2.d(Drawables.emptyIcon, localComposerInternal, 0)
            val colors = r0_2.b
            V_2.a(iconPainter, null, null, colors.f(), localComposerInternal, 3120, 4)
            val modifier = f1.h_2.a(Strings.emptyTitle, localComposerInternal, 0)
            val currentTextStyle = b0_2.a.c(localComposerInternal, b0_2.b)
            var localComposerInternal2: m_2 = localComposerInternal
            val shrinkOnDrag = i_2.k(16)
            // The title gets l_2.i with i_2.k(16) and the style from currentTextStyle.d(). The
            // message below uses colors.c() and the value t1.i_2.h(tapPoint).
            x0_2.b(modifier, l_2.i(ignored1, shrinkOnDrag), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentTextStyle.d(), localComposerInternal2, 48, 0, 65532)
            val intrinsics = f1.h_2.a(Strings.emptyScreenMessage, localComposerInternal2, 0)
            val bodySmall = colors.c()
            val tapPoint = t1.i_2.b.a()
            x0_2.b(intrinsics, null, bodySmall, 0L, null, null, null, 0L, null, t1.i_2.h(tapPoint), 0L, 0, false, 0, 0, null, null, localComposerInternal2, 384, 0, 130554)
            // These four calls mirror e(-483455358), e(-1323940314), t() and e(2058660585) in
            // reverse order. An edit that adds or drops one side breaks the pairing.
            localComposerInternal.O()
            localComposerInternal.P()
            localComposerInternal.O()
            localComposerInternal.O()
            if (v0.p_2.G()) {
                v0.p_2.R()
            }
        } else {
            localComposerInternal.A()
        }
        val VCard = localComposerInternal.x()
        if (VCard != null) {
            // The callback ignores its own Int and passes J0_2.a(changed or 1). For changed = 0,
            // that is J0_2.a(1).
            VCard.a { EmailScanVCard: m_2, transform: Int -> showEmptyScreen(EmailScanVCard, J0_2.a(changed or 1)) }
        }
    }
}
