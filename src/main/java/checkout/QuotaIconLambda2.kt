/*
 * Passes t0.a_2.a(a_2.a_3.a) first and r0_2.b.a() fourth to V_2.b, along with the composer and the
 * integers 3120 and 4, with trace calls around it when v0.p_2.G() is true.
 */
package checkout

import N0.r0_2

import cd.p_2

import r0.V_2

import s0.a_2

import v0.m_2

internal object QuotaIconLambda2 : p_2<m_2, Int, Unit> {
  override fun invoke(composer: m_2, changed: Int) {
    // Skip when the inputs are unchanged and skipping is allowed.
    if ((changed and 3) == 2 && composer.u()) {
      composer.A()
      return
    }
    if (v0.p_2.G()) {
      v0.p_2.S(
          -1285237657,
          changed,
          -1,
          "com.example.purchase.platform.ui.screen.ComposableSingletons${'$'}ManageQuotaScreenKt.lambda-2.<anonymous> (ManageQuotaScreen.kt:64)",
      )
    }
    V_2.b(
        t0.a_2.a(a_2.a_3.a),
        null,
        null,
        r0_2.b.a(),
        composer,
        3120,
        4,
    )
    if (v0.p_2.G()) {
      v0.p_2.R()
    }
  }
}
