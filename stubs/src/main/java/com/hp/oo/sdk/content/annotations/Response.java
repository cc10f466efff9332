// Stand-in for the HP OO content SDK, which OO supplies at run time: only what plugins-commons calls.
package com.hp.oo.sdk.content.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Response {

    String text();

    String field() default "";

    String value() default "";

    String description() default "";

    boolean ruleDefined() default false;

    boolean isDefault() default false;

    String matchType() default "";

    String responseType() default "";

    boolean isOnFail() default false;
}
