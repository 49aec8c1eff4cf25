// Replacement for the framework's base wire ModelObject (stubs/): a reference by uid, with the
// type name the server gives it.
package com.teamcenter.schemas.soa._2006_03.base;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class ModelObject
{
    private String uid;
    private String type;

    public String getUid()
    {
        return uid;
    }

    public void setUid(String uid)
    {
        this.uid = uid;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
