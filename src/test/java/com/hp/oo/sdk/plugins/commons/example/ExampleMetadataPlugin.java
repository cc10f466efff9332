/*
 * Empty concrete subclass, so tests can instantiate the abstract metadata plugin.
 */
package com.hp.oo.sdk.plugins.commons.example;

import com.hp.oo.sdk.plugins.commons.AbstractAnnotatedActionMetadataPlugin;

public class ExampleMetadataPlugin extends AbstractAnnotatedActionMetadataPlugin {
}
