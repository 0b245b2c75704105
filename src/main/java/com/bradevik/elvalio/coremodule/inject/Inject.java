/*
 * Marks a field to be filled reflectively from Intent extras or Fragment arguments under the key
 * given by name.
 */
package com.bradevik.elvalio.coremodule.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {

    /**
     *
     * @return  注入的key
     */
    String name() default "";

}
