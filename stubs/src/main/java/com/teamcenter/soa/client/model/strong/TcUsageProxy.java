// Replacement for the framework's strong model class TcUsageProxy (stubs/).
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class TcUsageProxy extends ModelObject
{
    public TcUsageProxy(String uid)
    {
        super(uid);
    }
}
