// Replacement for the framework's strong model class ItemRevision (stubs/).
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class ItemRevision extends ModelObject
{
    public ItemRevision(String uid)
    {
        super(uid);
    }
}
