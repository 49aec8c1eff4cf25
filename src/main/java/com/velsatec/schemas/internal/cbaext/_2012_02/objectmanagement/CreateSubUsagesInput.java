/*
 * ObjectManagementRestBindingStub.createSubUsages fills this list through the getter, adding one
 * entry per key of the caller's map.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Request of createSubUsages.
 */
@XmlRootElement
public class CreateSubUsagesInput
{
    private List<LOUWithExpressionsMap> louWithExpressionsMap = new ArrayList<>();

    public List<LOUWithExpressionsMap> getLouWithExpressionsMap() { return louWithExpressionsMap; }
}
