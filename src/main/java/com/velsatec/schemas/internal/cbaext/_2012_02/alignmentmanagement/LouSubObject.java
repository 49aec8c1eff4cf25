package com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

/**
 * A line of usage with the sub object to link to.
 */
public class LouSubObject
{
    private ModelObject lineOfUsage;
    private ModelObject subObject;

    public ModelObject getLineOfUsage() { return lineOfUsage; }
    public void setLineOfUsage(ModelObject lineOfUsage) { this.lineOfUsage = lineOfUsage; }

    public ModelObject getSubObject() { return subObject; }
    public void setSubObject(ModelObject subObject) { this.subObject = subObject; }
}
