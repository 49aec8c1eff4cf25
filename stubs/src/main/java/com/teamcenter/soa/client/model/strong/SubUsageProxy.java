// Replacement for the framework's strong model class SubUsageProxy (stubs/).
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class SubUsageProxy extends ModelObject
{
    public SubUsageProxy(String uid)
    {
        super(uid);
    }
}
