// Replacement for the framework's strong model class PositionDesignatorProxy (stubs/).
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class PositionDesignatorProxy extends ModelObject
{
    public PositionDesignatorProxy(String uid)
    {
        super(uid);
    }
}
