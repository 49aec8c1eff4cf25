/*
 * Top-level reply of the spatial search, holding the generic service data next to the search
 * output. Both fields start null and stay null until a setter or JAXB fills them.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

import com.teamcenter.schemas.soa._2006_03.base.ServiceData;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Reply of executePMMSpatialSearch.
 */
@XmlRootElement
public class PMMSpatialSearchCadResponse
{
    private ServiceData serviceData;
    private PMMSpatialSearchCadOutput outputPMMSpatialSearchData;

    public ServiceData getServiceData() { return serviceData; }
    public void setServiceData(ServiceData serviceData) { this.serviceData = serviceData; }

    public PMMSpatialSearchCadOutput getOutputPMMSpatialSearchData() { return outputPMMSpatialSearchData; }
    public void setOutputPMMSpatialSearchData(PMMSpatialSearchCadOutput outputPMMSpatialSearchData) { this.outputPMMSpatialSearchData = outputPMMSpatialSearchData; }
}
