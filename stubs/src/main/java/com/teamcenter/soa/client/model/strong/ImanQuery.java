// Replacement for the framework's strong model class ImanQuery (stubs/).
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class ImanQuery extends ModelObject
{
    public ImanQuery(String uid)
    {
        super(uid);
    }
}
