/*
 * Pairs one BOM line with the solution it was found for. ProximityCadInfo holds a list of these,
 * so one window can give many BOM lines, each with its own solution.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

/**
 * A BOM line found for a solution.
 */
public class SolutionStructureToBomlines
{
    private ModelObject bomline;
    private SolutionStructure outputSolution;

    public ModelObject getBomline() { return bomline; }
    public void setBomline(ModelObject bomline) { this.bomline = bomline; }

    public SolutionStructure getOutputSolution() { return outputSolution; }
    public void setOutputSolution(SolutionStructure outputSolution) { this.outputSolution = outputSolution; }
}
