// Replacement for the framework's strong model class Cba0LOUProxy (stubs/).
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Cba0LOUProxy extends ModelObject
{
    public Cba0LOUProxy(String uid)
    {
        super(uid);
    }
}
