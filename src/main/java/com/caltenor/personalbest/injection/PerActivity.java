/*
 * Declares a javax.inject scope annotation that is kept at runtime.
 */
package com.caltenor.personalbest.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
