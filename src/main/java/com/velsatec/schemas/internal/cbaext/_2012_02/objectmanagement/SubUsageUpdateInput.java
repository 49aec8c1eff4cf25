/*
 * Names one sub usage and its line of usage together with the expressions to set.
 * ObjectManagementRestBindingStub fills it from the local input and sends each of the two objects
 * as a bare model object that carries only a UID.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

/**
 * A sub usage of a line of usage with its new expressions.
 */
public class SubUsageUpdateInput
{
    private ModelObject louData;
    private ModelObject suData;
    /**
     * Null until set; the stub always sets it from the converted local struct.
     */
    private ExpressionsWithNamespaceStruct expressionsWithNamespace;

    public ModelObject getLouData() { return louData; }
    public void setLouData(ModelObject louData) { this.louData = louData; }

    public ModelObject getSuData() { return suData; }
    public void setSuData(ModelObject suData) { this.suData = suData; }

    public ExpressionsWithNamespaceStruct getExpressionsWithNamespace() { return expressionsWithNamespace; }
    public void setExpressionsWithNamespace(ExpressionsWithNamespaceStruct expressionsWithNamespace) { this.expressionsWithNamespace = expressionsWithNamespace; }
}
