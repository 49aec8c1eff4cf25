// Replacement for the framework's strong model class BOMLine (stubs/).
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class BOMLine extends ModelObject
{
    public BOMLine(String uid)
    {
        super(uid);
    }
}
