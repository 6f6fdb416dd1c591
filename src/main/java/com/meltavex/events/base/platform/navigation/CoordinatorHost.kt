package com.meltavex.events.base.platform.navigation

/** An activity or fragment that owns a coordinator. */
interface CoordinatorHost<C : Coordinator> {
    val coordinator: C
}
