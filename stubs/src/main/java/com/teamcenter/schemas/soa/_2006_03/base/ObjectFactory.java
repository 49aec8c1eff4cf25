// Replacement for the framework's base wire ObjectFactory (stubs/).
package com.teamcenter.schemas.soa._2006_03.base;

import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{
    public ModelObject createModelObject()
    {
        return new ModelObject();
    }

    public ServiceData createServiceData()
    {
        return new ServiceData();
    }
}
