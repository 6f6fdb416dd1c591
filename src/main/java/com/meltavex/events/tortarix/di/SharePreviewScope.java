/*
 * Defines a Dagger scope annotation, retained at runtime, for share-preview bindings.
 */
package com.meltavex.events.tortarix.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SharePreviewScope {}
