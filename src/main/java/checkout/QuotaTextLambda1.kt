/*
 * Emits the text of h_2.a(EventStringIds.p0) through x0_2.b as it is, without uppercasing, with
 * trace calls around it when v0.p_2.G() is true.
 */
package checkout

import shared.EventStringIds

import cd.p_2

import f1.h_2

import r0.x0_2

import v0.m_2

internal object QuotaTextLambda1 : p_2<m_2, Int, Unit> {
  override fun invoke(composer: m_2, changed: Int) {
    // Skip when the inputs are unchanged and skipping is allowed.
    if ((changed and 3) == 2 && composer.u()) {
      composer.A()
      return
    }
    if (v0.p_2.G()) {
      v0.p_2.S(
          -39577655,
          changed,
          -1,
          "com.example.purchase.platform.ui.screen.ComposableSingletons${'$'}ManageQuotaScreenKt.lambda-1.<anonymous> (ManageQuotaScreen.kt:60)",
      )
    }
    x0_2.b(
        h_2.a(EventStringIds.p0, composer, 0),
        null,
        0L,
        0L,
        null,
        null,
        null,
        0L,
        null,
        null,
        0L,
        0,
        false,
        0,
        0,
        null,
        null,
        composer,
        0,
        0,
        131070,
    )
    if (v0.p_2.G()) {
      v0.p_2.R()
    }
  }
}
