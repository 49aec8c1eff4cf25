package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of a map from a line of usage to its sub usages.
 */
public class LouWithSubUsagesMap
{
    private ModelObject key;
    private List<ModelObject> value = new ArrayList<>();

    public ModelObject getKey() { return key; }
    public void setKey(ModelObject key) { this.key = key; }

    public List<ModelObject> getValue() { return value; }
}
