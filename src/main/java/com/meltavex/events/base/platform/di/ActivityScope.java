package com.meltavex.events.base.platform.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks types that are bound to an activity's lifecycle.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ActivityScope {
}
