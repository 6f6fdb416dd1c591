/*
 * Emits one uppercased label through x0_2.b, taking the text from h_2.a(EventStringIds.c) and
 * passing b_2.a(CheckoutStringIds.c) and n1.q_2.b.a() as the third and sixth arguments.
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

internal object QuotaButtonTextLambda3 : q_2<F_2, m_2, Int, Unit> {
  override fun e(scope: F_2, composer: m_2, changed: Int) {
    // Skip when the inputs are unchanged and skipping is allowed.
    if ((changed and 17) == 16 && composer.u()) {
      composer.A()
      return
    }
    if (v0.p_2.G()) {
      v0.p_2.S(
          1243784055,
          changed,
          -1,
          "com.example.purchase.platform.ui.screen.ComposableSingletons${'$'}ManageQuotaScreenKt.lambda-3.<anonymous> (ManageQuotaScreen.kt:325)",
      )
    }
    // Uppercasing with Locale.ROOT gives the same result whatever the device locale is.
    x0_2.b(
        h_2.a(EventStringIds.c, composer, 0)
            .uppercase(Locale.ROOT),
        null,
        b_2.a(CheckoutStringIds.c, composer, 0),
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
