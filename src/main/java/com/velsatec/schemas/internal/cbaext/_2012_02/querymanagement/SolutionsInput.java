/*
 * Holds the parameters of one spatial search, which JAXB serializes straight from the fields.
 * Scalar and single-object fields have getters and setters, while the three lists have only
 * getters and start empty, so callers add to the lists those getters return.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * One input of executePMMSpatialSearch.
 */
public class SolutionsInput
{
    private String clientID;
    /**
     * This is a primitive double, so a distance that was never set still goes out as 0.0 rather
     * than being left out.
     */
    private double proximityDistance;
    /**
     * Both filter flags are primitive booleans that default to false, so like the distance they
     * are always sent.
     */
    private boolean trueShapeFilter;
    private boolean validOverLayFilter;
    private BOMSolveCriteria bomSolveCriteria;
    private ModelObject louQueryTag;
    /**
     * Held as a BigInteger, so the mode stays null until set and has no fixed size limit.
     */
    private BigInteger mode;
    /**
     * Target and background solutions share the SolutionStructure type, and only the list each one
     * sits in tells them apart.
     */
    private List<SolutionStructure> targetPartSolutions = new ArrayList<>();
    private List<SolutionStructure> backgroundPartSolutions = new ArrayList<>();
    /**
     * Windows are plain model objects here, while the strong binding in the example passes
     * BOMWindow objects for them.
     */
    private List<ModelObject> windowsInMSM = new ArrayList<>();

    public String getClientID() { return clientID; }
    public void setClientID(String clientID) { this.clientID = clientID; }

    public double getProximityDistance() { return proximityDistance; }
    public void setProximityDistance(double proximityDistance) { this.proximityDistance = proximityDistance; }

    public boolean isTrueShapeFilter() { return trueShapeFilter; }
    public void setTrueShapeFilter(boolean trueShapeFilter) { this.trueShapeFilter = trueShapeFilter; }

    public boolean isValidOverLayFilter() { return validOverLayFilter; }
    public void setValidOverLayFilter(boolean validOverLayFilter) { this.validOverLayFilter = validOverLayFilter; }

    public BOMSolveCriteria getBomSolveCriteria() { return bomSolveCriteria; }
    public void setBomSolveCriteria(BOMSolveCriteria bomSolveCriteria) { this.bomSolveCriteria = bomSolveCriteria; }

    public ModelObject getLouQueryTag() { return louQueryTag; }
    public void setLouQueryTag(ModelObject louQueryTag) { this.louQueryTag = louQueryTag; }

    public BigInteger getMode() { return mode; }
    public void setMode(BigInteger mode) { this.mode = mode; }

    public List<SolutionStructure> getTargetPartSolutions() { return targetPartSolutions; }

    public List<SolutionStructure> getBackgroundPartSolutions() { return backgroundPartSolutions; }

    public List<ModelObject> getWindowsInMSM() { return windowsInMSM; }
}
