/*
 * Each call returns a fresh instance of one query wire type, with its list fields already empty
 * rather than null. The request, the reply and every structure nested inside them have a creator
 * here.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Creates the QueryManagement wire objects; JAXB finds the package's types through it.
 */
@XmlRegistry
public class ObjectFactory
{
    public BOMSolveCriteria createBOMSolveCriteria()
    {
        return new BOMSolveCriteria();
    }

    public SolutionStructure createSolutionStructure()
    {
        return new SolutionStructure();
    }

    public SolutionStructureToBomlines createSolutionStructureToBomlines()
    {
        return new SolutionStructureToBomlines();
    }

    public SolutionsInput createSolutionsInput()
    {
        return new SolutionsInput();
    }

    public ProximityCadInfo createProximityCadInfo()
    {
        return new ProximityCadInfo();
    }

    public PMMSpatialSearchCadOutput createPMMSpatialSearchCadOutput()
    {
        return new PMMSpatialSearchCadOutput();
    }

    public PMMSpatialSearchCadResponse createPMMSpatialSearchCadResponse()
    {
        return new PMMSpatialSearchCadResponse();
    }

    /**
     * Creates the top-level request, and callers then add SolutionsInput entries to the list it
     * returns.
     */
    public ExecutePMMSpatialSearchInput createExecutePMMSpatialSearchInput()
    {
        return new ExecutePMMSpatialSearchInput();
    }
}
