/*
 * Builds the purchase-flow analytics events for the upgrade-quota screen, checkout, and payment
 * completion, failure and cancellation. Each event has a fixed name and, where relevant, a single
 * parameter. Every builder attaches the same allowedTrackers list, so all these events go to the
 * same trackers.
 */
package com.meltavex.purchase.platform.analytics;

import com.meltavex.analytics_api.domain.event.AnalyticsEvent;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PurchaseEvents {

  private static final String PARAM_PAYMENT_CANCELED_REASON = "canceling_reason";
  private static final String PARAM_PLAN_NAME = "plan_name";

  private static final String EVENT_CHECKOUT_BTN_PRESSED = "checkout_btn_pressed";
  private static final String EVENT_PAYMENT_COMPLETED = "payment_completed";
  private static final String EVENT_OPEN_UPGRADE_QUOTA = "event_open_upgrade_quota";
  private static final String EVENT_PAYMENT_FAILED = "payment_failed";

  private static final String EVENT_PAYMENT_CANCELED = "payment_canceled";

  /**
   * One list instance shared by every event built here; Arrays.asList makes it fixed-size, so it
   * cannot be added to or removed from.
   */
  private static final List<Integer> sDefaultTrackers = Arrays.asList(
      2,
      1
  );

  @NotNull
  public static AnalyticsEvent openUpgradeQuotaEvent() {
    return AnalyticsEvent.builder()
        .name(EVENT_OPEN_UPGRADE_QUOTA)
        .allowedTrackers(sDefaultTrackers)
        .build();
  }

  @NotNull
  public static AnalyticsEvent checkoutButtonPressedEvent(@NotNull final String planName) {
    return AnalyticsEvent.builder()
        .name(EVENT_CHECKOUT_BTN_PRESSED)
        .params(new HashMap<String, Object>() {{
          put(PARAM_PLAN_NAME, planName);
        }})
        .allowedTrackers(sDefaultTrackers)
        .build();
  }

  @NotNull
  public static AnalyticsEvent paymentCompletedEvent(@NotNull final String planName) {
    return AnalyticsEvent.builder()
        .name(EVENT_PAYMENT_COMPLETED)
        .params(new HashMap<String, Object>() {{
          put(PARAM_PLAN_NAME, planName);
        }})
        .allowedTrackers(sDefaultTrackers)
        .build();
  }

  @NotNull
  public static AnalyticsEvent paymentFailedEvent() {
    return AnalyticsEvent.builder()
        .name(EVENT_PAYMENT_FAILED)
        .allowedTrackers(sDefaultTrackers)
        .build();
  }

  @NotNull
  public static AnalyticsEvent paymentCanceledEvent(@NotNull final String reason) {
    return AnalyticsEvent.builder()
        .name(EVENT_PAYMENT_CANCELED)
        .params(new HashMap<String, Object>() {{
          put(PARAM_PAYMENT_CANCELED_REASON, reason);
        }})
        .allowedTrackers(sDefaultTrackers)
        .build();
  }
}
