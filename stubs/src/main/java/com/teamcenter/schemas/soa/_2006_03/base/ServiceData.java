// Replacement for the framework's base wire ServiceData (stubs/): the objects a call updated,
// created and deleted.
package com.teamcenter.schemas.soa._2006_03.base;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
public class ServiceData
{
    private List<ModelObject> updated = new ArrayList<>();
    private List<ModelObject> created = new ArrayList<>();
    private List<ModelObject> deleted = new ArrayList<>();

    public List<ModelObject> getUpdated()
    {
        return updated;
    }

    public List<ModelObject> getCreated()
    {
        return created;
    }

    public List<ModelObject> getDeleted()
    {
        return deleted;
    }
}
