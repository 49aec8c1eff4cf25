/*
 * Declares a spatial search service with one call. Callers pass SolutionsInput records, each
 * carrying solve criteria plus target and background solution triples, and get back a response
 * that pairs service data with proximity results. Each result names a window and a tracked item
 * and maps bomlines to solutions, reusing SolutionStructure on both the input and output sides.
 */
package com.velsatec.services.internal.loose.cbaext._2012_02;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

public interface QueryManagement {	
	public PMMSpatialSearchCadResponse executePMMSpatialSearch(SolutionsInput[] inputPMMSpatialSearchData);

	
	//Complex Types
	public static class SolutionsInput
	{
		public String clientID = "";
		/**
		 * Primitive fields have no initializer, so they start at 0 or false.
		 */
		public double proximityDistance;
		public boolean trueShapeFilter;
		public boolean validOverLayFilter;
		public BOMSolveCriteria bomSolveCriteria = new BOMSolveCriteria();
		public ModelObject louQueryTag = null;
		public int mode;
		/**
		 * Array fields start empty rather than null.
		 */
		public SolutionStructure[] targetPartSolutions = new SolutionStructure[0]; 
		public SolutionStructure[] backgroundPartSolutions = new SolutionStructure[0]; 
		public ModelObject[] windowsInMSM = new ModelObject[0];
	}
	
	public static class BOMSolveCriteria
	{
		public String mug1 = "";
		public String mug2 = "";
		public String solveExpr = "";
	}
		
	public static class SolutionStructure
	{
		public ModelObject lou = null;
		public ModelObject subusage = null;
		public ModelObject pd = null;
	}
	
	public static class PMMSpatialSearchCadResponse
	{
		public ServiceData serviceData;
		/**
		 * Holds one output with one clientID, although the call takes an array of inputs.
		 */
		public PMMSpatialSearchCadOutput outputPMMSpatialSearchData = new PMMSpatialSearchCadOutput();
	}
	
	public static class PMMSpatialSearchCadOutput
	{
		public ProximityCadInfo[] outputProximity = new ProximityCadInfo[0];
		public String clientID = "";
	}
	
	public static class ProximityCadInfo
	{
		public ModelObject window = null;
		public ModelObject trackedItem = null;
		public SolutionStructureToBomlines[] outputSolutionsToBomlines = new SolutionStructureToBomlines[0];
	}
	
	public static class SolutionStructureToBomlines
	{
		public ModelObject bomline = null;
		public SolutionStructure outputSolution = new SolutionStructure();
	}
}
