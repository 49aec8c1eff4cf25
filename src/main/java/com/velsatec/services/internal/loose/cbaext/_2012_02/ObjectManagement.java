package com.velsatec.services.internal.loose.cbaext._2012_02;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.Map;

public interface ObjectManagement {
	/**
	 * Deletes the sub usages given in the map.
	 *
	 * @param subUsageMap : the sub usages to delete.
	 * @return the service data and the affected sub usages.
	 */
	public SubUsageResponse deleteSubUsages(Map subUsageMap);
	public SubUsageResponse updateSubUsages(SubUsageUpdateInput updateSubUsageInput );
	public SubUsageResponse createSubUsages(Map createSubUsageMap );


		
		/* Complex Types */
		public static class SubUsageUpdateInput
		{
			public ModelObject louData = null;
			public ModelObject suData = null;
			/**
			 * Starts as a new struct whose two strings are empty and whose expressions array has
			 * length zero, never null.
			 */
			public ExpressionsWithNamespaceStruct expressionsWithNamespace = new ExpressionsWithNamespaceStruct();
		}
		
		public static class ExpressionsWithNamespaceStruct
		{
			public String mug01 = "";
			public String mug02 = "";
			public String[] expressions = new String[0];
		}
		
		public static class SubUsageResponse
		{
			/**
			 * Has no initializer, unlike subUsages, so it stays null until the response is filled
			 * in.
			 */
			public ServiceData serviceData;
			public ModelObject[] subUsages = new ModelObject[0];
		}
}
