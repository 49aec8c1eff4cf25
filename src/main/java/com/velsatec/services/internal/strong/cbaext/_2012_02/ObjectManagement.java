/*
 * Declares a service contract for creating, deleting and updating sub-usages, each answering with
 * a SubUsageResponse that pairs the call's ServiceData with a SubUsageProxy array. Create and
 * delete take raw java.util.Map arguments whose key and value types the signature does not fix.
 * Update takes one SubUsageUpdateInput, which nests an ExpressionsWithNamespaceStruct.
 */
package com.velsatec.services.internal.strong.cbaext._2012_02;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.Cba0LOUProxy;
import com.teamcenter.soa.client.model.strong.SubUsageProxy;

/**
 * This service provides operations to manage sub-usages.
 */

public interface ObjectManagement
{
    //------------------------------------------------------------------------------------------------------------------
    // Inner Classes

    public class ExpressionsWithNamespaceStruct
    {
        /**
         * Fields start as empty strings and a zero-length array rather than null, so a freshly
         * built struct can be read without null checks.
         */
        public ExpressionsWithNamespaceStruct()
        {
            mug01 = "";
            mug02 = "";
            expressions = new String[0];
        }
        public String mug01;
        public String mug02;
        public String[] expressions;
    }

    public class SubUsageUpdateInput
    {
        public SubUsageUpdateInput()
        {
            louData = null;
            suData = null;
            expressionsWithNamespace = new ExpressionsWithNamespaceStruct();
        }
        public Cba0LOUProxy louData;
        public SubUsageProxy suData;
        public ExpressionsWithNamespaceStruct expressionsWithNamespace;
    }

    public class SubUsageResponse
    {
        /**
         * Only subUsages gets an empty array here; serviceData stays null until it is assigned.
         */
        public SubUsageResponse()
        {
            subUsages = new SubUsageProxy[0];
        }
        public ServiceData serviceData;
        public SubUsageProxy[] subUsages;
    }

    //------------------------------------------------------------------------------------------------------------------
    public SubUsageResponse createSubUsages(java.util.Map louWithExpressionsMap);
    public SubUsageResponse deleteSubUsages(java.util.Map louWithSubUsagesMap);
    public SubUsageResponse updateSubUsages(SubUsageUpdateInput updateSubUsageInput);
}
