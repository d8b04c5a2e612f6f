/*
 * Qualifier that separates same-typed bindings, kept in class files but not readable by
 * reflection.
 */
package org.lanvotia.browser.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.CLASS)
public @interface LanvotiaApiRetrofit {
}
