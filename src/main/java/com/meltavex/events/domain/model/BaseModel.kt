package com.meltavex.events.domain.model

/**
 * Common parent of the domain models that screens keep on their list items.
 */
abstract class BaseModel
