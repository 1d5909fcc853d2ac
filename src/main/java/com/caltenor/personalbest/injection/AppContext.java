/*
 * Qualifier that marks the application-level Context binding so it is not confused with other
 * Context bindings.
 */
package com.caltenor.personalbest.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface AppContext {
}
