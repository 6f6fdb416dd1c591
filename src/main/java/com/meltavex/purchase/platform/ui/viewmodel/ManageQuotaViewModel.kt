package com.meltavex.purchase.platform.ui.viewmodel

import com.meltavex.events.base.platform.Logger
import com.meltavex.events.base.platform.ui.mvi2.MviViewModel
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaActor
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaIntentMapper
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaProcessor
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaReducer
import com.meltavex.purchase.platform.ui.mvi.ManageQuotaStateMapper
import com.meltavex.purchase.platform.ui.mvi.SubscriptionAction
import com.meltavex.purchase.platform.ui.mvi.SubscriptionEvent
import com.meltavex.purchase.platform.ui.mvi.SubscriptionIntent
import com.meltavex.purchase.platform.ui.mvi.SubscriptionRenderState
import com.meltavex.purchase.platform.ui.mvi.SubscriptionSideEffect
import com.meltavex.purchase.platform.ui.mvi.SubscriptionState

/**
 * The manage-quota MVI loop: the actor turns requests into the processor's side effects, the
 * reducer turns results into state and one-off events.
 */
class ManageQuotaViewModel(
    processor: ManageQuotaProcessor,
    logger: Logger
) : MviViewModel<SubscriptionIntent, SubscriptionAction, SubscriptionState, SubscriptionSideEffect, SubscriptionEvent, SubscriptionRenderState>(
    initialState = SubscriptionState(),
    actors = setOf(ManageQuotaActor()),
    reducer = ManageQuotaReducer(),
    effectProcessor = processor,
    intentMapper = ManageQuotaIntentMapper(),
    stateMapper = ManageQuotaStateMapper(),
    logger = logger
)
