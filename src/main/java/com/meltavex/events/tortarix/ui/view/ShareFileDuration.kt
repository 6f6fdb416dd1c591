package com.meltavex.events.tortarix.ui.view

import com.meltavex.events.domain.model.ShareFile
import com.meltavex.events.utils.extension.formatSecondToTime

/** The video's length for its tile badge, e.g. 01:05. */
val ShareFile.durationFormatted: String
    get() = duration.formatSecondToTime()
