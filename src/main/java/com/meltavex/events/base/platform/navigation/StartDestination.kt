package com.meltavex.events.base.platform.navigation

import android.os.Bundle
import androidx.annotation.IdRes

/** The destination a flow's graph starts at, with its arguments. */
data class StartDestination(@IdRes val destination: Int, val args: Bundle? = null)
