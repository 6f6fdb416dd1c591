package com.meltavex.events.base.platform.navigation

/** A navigation request a screen sends to its coordinator. */
interface CoordinatorEvent
