// Stand-in for the HP OO content SDK, which OO supplies at run time: only what plugins-commons calls.
package com.hp.oo.sdk.plugins.abstracts.actionMetadata;

import com.hp.oo.sdk.content.plugin.ActionMetadata.OOActionMetadata;

import java.util.List;

public abstract class BaseActionMetadataPlugin {

    public abstract List<OOActionMetadata> getMetadata(String action);
}
