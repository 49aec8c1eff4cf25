// Replacement for the framework's strong model class ACTLine (stubs/).
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class ACTLine extends ModelObject
{
    public ACTLine(String uid)
    {
        super(uid);
    }
}
