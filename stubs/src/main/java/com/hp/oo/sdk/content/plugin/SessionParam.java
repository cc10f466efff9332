// Stand-in for the HP OO content SDK, which OO supplies at run time: only what plugins-commons calls.
package com.hp.oo.sdk.content.plugin;

/** A parameter type through which OO hands an action its session; it is not an input of the action. */
public class SessionParam {
}
