// Stand-in for the HP OO content SDK, which OO supplies at run time: only what plugins-commons calls.
package com.hp.oo.sdk.content.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Param {

    String value();

    String description() default "";

    boolean required() default false;

    boolean encrypted() default false;
}
