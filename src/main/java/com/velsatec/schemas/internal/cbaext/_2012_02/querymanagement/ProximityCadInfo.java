/*
 * One window's result in a search reply: the window, a tracked item, and the BOM lines found, each
 * paired with the solution it matched. Only the list has no setter; it starts empty and is filled
 * through its getter.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * What a search found in one window.
 */
public class ProximityCadInfo
{
    private ModelObject window;
    private ModelObject trackedItem;
    private List<SolutionStructureToBomlines> outputSolutionsToBomlines = new ArrayList<>();

    public ModelObject getWindow() { return window; }
    public void setWindow(ModelObject window) { this.window = window; }

    public ModelObject getTrackedItem() { return trackedItem; }
    public void setTrackedItem(ModelObject trackedItem) { this.trackedItem = trackedItem; }

    public List<SolutionStructureToBomlines> getOutputSolutionsToBomlines() { return outputSolutionsToBomlines; }
}
