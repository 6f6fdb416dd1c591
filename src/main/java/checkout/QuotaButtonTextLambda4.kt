/*
 * Emits the uppercased text of h_2.a(EventStringIds.d) through x0_2.b, with
 * b_2.a(CheckoutStringIds.m) third and n1.q_2.b.a() sixth, the same layout as
 * QuotaButtonTextLambda3 with different string ids.
 */
package checkout

import shared.CheckoutStringIds
import shared.EventStringIds

import cd.q_2

import f1.b_2
import f1.h_2

import i0.F_2

import java.util.Locale

import r0.x0_2

import v0.m_2

internal object QuotaButtonTextLambda4 : q_2<F_2, m_2, Int, Unit> {
  override fun e(scope: F_2, composer: m_2, changed: Int) {
    // Skip when the inputs are unchanged and skipping is allowed.
    if ((changed and 17) == 16 && composer.u()) {
      composer.A()
      return
    }
    // S gets this lambda's key and changed only when G() is true, and R runs under the same test
    // after the body, so the two calls stay paired as long as G() answers the same both times.
    if (v0.p_2.G()) {
      v0.p_2.S(
          1087803513,
          changed,
          -1,
          "com.example.purchase.platform.ui.screen.ComposableSingletons${'$'}ManageQuotaScreenKt.lambda-4.<anonymous> (ManageQuotaScreen.kt:334)",
      )
    }
    x0_2.b(
        h_2.a(EventStringIds.d, composer, 0)
            .uppercase(Locale.ROOT),
        null,
        b_2.a(CheckoutStringIds.m, composer, 0),
        0L,
        null,
        n1.q_2.b.a(),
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
        196608,
        0,
        131034,
    )
    if (v0.p_2.G()) {
      v0.p_2.R()
    }
  }
}
