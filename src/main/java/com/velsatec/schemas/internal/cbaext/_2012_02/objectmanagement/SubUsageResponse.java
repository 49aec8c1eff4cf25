/*
 * ObjectManagementRestBindingStub casts the create, update and delete replies alike to this type.
 * Its toLocal then turns the service data and each listed sub usage into client objects, keeping
 * the list order.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ServiceData;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Reply of the sub usage operations.
 */
@XmlRootElement
public class SubUsageResponse
{
    private ServiceData serviceData;
    private List<ModelObject> subUsages = new ArrayList<>();

    public ServiceData getServiceData() { return serviceData; }
    public void setServiceData(ServiceData serviceData) { this.serviceData = serviceData; }

    public List<ModelObject> getSubUsages() { return subUsages; }
}
