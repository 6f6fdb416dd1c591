/*
 * Plain String aliases, so any String is accepted where Uid or Url appears.
 */
package com.meltavex.events.domain.model

typealias Uid = String
typealias Url = String
