package com.meltavex.events.feature.files.platform.exception

/** Thrown when the files to upload do not fit in the user's remaining quota. */
class NotEnoughFreeSpaceException : Exception()
