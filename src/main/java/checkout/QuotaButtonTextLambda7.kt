/*
 * Emits an uppercased label from h_2.a(QuotaStringIds.f) through x0_2.b, with
 * b_2.a(CheckoutStringIds.c) as the third argument and trace calls around the body when v0.p_2.G()
 * is true.
 */
package checkout

import quota.QuotaStringIds

import shared.CheckoutStringIds

import cd.q_2

import f1.b_2
import f1.h_2

import i0.F_2

import java.util.Locale

import r0.x0_2

import v0.m_2

internal object QuotaButtonTextLambda7 : q_2<F_2, m_2, Int, Unit> {
  override fun e(scope: F_2, composer: m_2, changed: Int) {
    // Skip when the inputs are unchanged and skipping is allowed.
    if ((changed and 17) == 16 && composer.u()) {
      composer.A()
      return
    }
    if (v0.p_2.G()) {
      v0.p_2.S(
          -610251687,
          changed,
          -1,
          "com.example.purchase.platform.ui.screen.ComposableSingletons${'$'}ManageQuotaScreenKt.lambda-7.<anonymous> (ManageQuotaScreen.kt:356)",
      )
    }
    // Unlike QuotaButtonTextLambda3 and 4, the sixth argument is null and the trailing integers
    // are 0, 0, 131066 instead of 196608, 0, 131034.
    x0_2.b(
        h_2.a(QuotaStringIds.f, composer, 0)
            .uppercase(Locale.ROOT),
        null,
        b_2.a(CheckoutStringIds.c, composer, 0),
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
        131066,
    )
    if (v0.p_2.G()) {
      v0.p_2.R()
    }
  }
}
