package com.meltavex.events.core.platform.ui.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan

/**
 * Foreground color span that additionally stores the @-mention target.
 */
class MentionSpan(
    val userId: String,
    val userName: String,
) : ForegroundColorSpan(Color.BLUE)
