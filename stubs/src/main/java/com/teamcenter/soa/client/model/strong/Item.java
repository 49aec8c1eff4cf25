// Replacement for the framework's strong model class Item (stubs/).
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class Item extends ModelObject
{
    public Item(String uid)
    {
        super(uid);
    }
}
