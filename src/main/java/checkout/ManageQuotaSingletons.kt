/*
 * Holds nine shared lambda values for the quota screen. Each is built at object init by passing an
 * integer key, false and one of the lambda objects below to c_2.c, and each key equals the one
 * that lambda passes to v0.p_2.S. Fields typed p_2 wrap lambdas that take a composer and a changed
 * int, while those typed q_2 also take an F_2 scope first.
 */
package checkout

import D0.c_2

import cd.p_2
import cd.q_2

import i0.F_2

import v0.m_2

/**
 * Composable lambda instances of the quota management screen, created once and shared.
 */
object ManageQuotaSingletons {
  /**
   * The fields are public vars, and each getter below reads its field on every call, so assigning
   * a new value to a field changes what the getter returns.
   */
  @JvmField
  var quotaTextLambda1: p_2<m_2, Int, Unit> = c_2.c(-39577655, false, QuotaTextLambda1)

  @JvmField
  var quotaIconLambda2: p_2<m_2, Int, Unit> = c_2.c(-1285237657, false, QuotaIconLambda2)

  @JvmField
  var quotaButtonTextLambda3: q_2<F_2, m_2, Int, Unit> = c_2.c(1243784055, false, QuotaButtonTextLambda3)

  @JvmField
  var quotaButtonTextLambda4: q_2<F_2, m_2, Int, Unit> = c_2.c(1087803513, false, QuotaButtonTextLambda4)

  @JvmField
  var quotaTextLambda5: p_2<m_2, Int, Unit> = c_2.c(-1039198467, false, QuotaTextLambda5)

  @JvmField
  var quotaTextLambda6: p_2<m_2, Int, Unit> = c_2.c(-1117188738, false, QuotaTextLambda6)

  @JvmField
  var quotaButtonTextLambda7: q_2<F_2, m_2, Int, Unit> = c_2.c(-610251687, false, QuotaButtonTextLambda7)

  @JvmField
  var quotaButtonTextLambda8: q_2<F_2, m_2, Int, Unit> = c_2.c(-183697189, false, QuotaButtonTextLambda8)

  @JvmField
  var quotaTextLambda9: p_2<m_2, Int, Unit> = c_2.c(-1762373472, false, QuotaTextLambda9)

  fun getQuotaTextLambda1(): p_2<m_2, Int, Unit> = quotaTextLambda1

  fun getQuotaIconLambda2(): p_2<m_2, Int, Unit> = quotaIconLambda2

  fun getQuotaButtonTextLambda3(): q_2<F_2, m_2, Int, Unit> = quotaButtonTextLambda3

  fun getQuotaButtonTextLambda4(): q_2<F_2, m_2, Int, Unit> = quotaButtonTextLambda4

  fun getQuotaTextLambda5(): p_2<m_2, Int, Unit> = quotaTextLambda5

  fun getQuotaTextLambda6(): p_2<m_2, Int, Unit> = quotaTextLambda6

  fun getQuotaButtonTextLambda7(): q_2<F_2, m_2, Int, Unit> = quotaButtonTextLambda7

  fun getQuotaButtonTextLambda8(): q_2<F_2, m_2, Int, Unit> = quotaButtonTextLambda8

  fun getQuotaTextLambda9(): p_2<m_2, Int, Unit> = quotaTextLambda9
}
