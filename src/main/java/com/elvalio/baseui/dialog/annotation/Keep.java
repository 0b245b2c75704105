package com.elvalio.baseui.dialog.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a dialog field that is saved with the dialog's state and restored when the dialog is
 * recreated, under {@link #value()} or, when that is empty, under the field's name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Keep {
    String value() default "";
}
