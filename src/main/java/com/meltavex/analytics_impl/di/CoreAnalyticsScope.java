package com.meltavex.analytics_impl.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks bindings that live as long as one CoreAnalyticsComponent.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface CoreAnalyticsScope {
}
