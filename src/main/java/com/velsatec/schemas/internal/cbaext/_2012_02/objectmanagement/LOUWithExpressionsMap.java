package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

/**
 * One entry of a map from a line of usage to the expressions of a new sub usage.
 */
public class LOUWithExpressionsMap
{
    private ModelObject key;
    private ExpressionsWithNamespaceStruct value;

    public ModelObject getKey() { return key; }
    public void setKey(ModelObject key) { this.key = key; }

    public ExpressionsWithNamespaceStruct getValue() { return value; }
    public void setValue(ExpressionsWithNamespaceStruct value) { this.value = value; }
}
