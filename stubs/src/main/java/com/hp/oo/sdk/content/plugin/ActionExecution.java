// Stand-in for the HP OO content SDK, which OO supplies at run time: only what plugins-commons calls.
package com.hp.oo.sdk.content.plugin;

import java.lang.reflect.Method;

public interface ActionExecution {

    Object getInstance();

    Method getMethod();

    Object[] getArguments();
}
