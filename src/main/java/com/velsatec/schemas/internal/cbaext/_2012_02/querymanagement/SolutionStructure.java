/*
 * Names a solution by three model objects, all null until set. SolutionsInput uses this type as
 * input in its target and background lists, and SolutionStructureToBomlines uses it as output.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

/**
 * A solution: line of usage, sub usage and position designator.
 */
public class SolutionStructure
{
    private ModelObject lou;
    private ModelObject subusage;
    private ModelObject pd;

    public ModelObject getLou() { return lou; }
    public void setLou(ModelObject lou) { this.lou = lou; }

    public ModelObject getSubusage() { return subusage; }
    public void setSubusage(ModelObject subusage) { this.subusage = subusage; }

    public ModelObject getPd() { return pd; }
    public void setPd(ModelObject pd) { this.pd = pd; }
}
