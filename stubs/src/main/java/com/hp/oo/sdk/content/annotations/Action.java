// Stand-in for the HP OO content SDK, which OO supplies at run time: only what plugins-commons calls.
package com.hp.oo.sdk.content.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Action {

    String name() default "";

    String value() default "";

    String description() default "";

    Output[] outputs() default {};

    Response[] responses() default {};
}
