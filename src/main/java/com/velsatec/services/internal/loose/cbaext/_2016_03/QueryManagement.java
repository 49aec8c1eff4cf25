/*
 * Declares a spatial search that takes an array of inputs and returns a response type from the
 * _2014_12 QueryManagement interface. Each SpatialSearchInput nests a SpatialSearchTargetInfo,
 * which holds a BOMSolveInputInfo beside _2014_12 row-column, query and common-criteria types.
 * Each input also carries _2014_12 search criteria and an AdditionalFieldQueryCriteria that wraps
 * a list of FieldQueryCriteria. Every field is initialized when the object is built, so a fresh
 * input carries empty strings, empty arrays and maps, and new nested objects rather than nulls.
 */
package com.velsatec.services.internal.loose.cbaext._2016_03;

import java.util.HashMap;
import java.util.Map;

public interface QueryManagement {
	com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.SpatialSearchResponse executeSpatialSearch(SpatialSearchInput[] inputs);

	public static class BOMSolveInputInfo {
		public String type = "";
		public String productType = "";
		public String vehicleLine = "";
		public String modelExpression = "";
		public String modelOption = "";
		public String revisionRule = "";
	}

	public static class AdditionalFieldQueryCriteria {
		/**
		 * Starts as a zero-length array, never null.
		 */
		public FieldQueryCriteria[] fieldQueryCriteriaList = new FieldQueryCriteria[0];
	}

	public static class FieldQueryCriteria {
		public String fieldName = "";
		public String tableName = "";
		/**
		 * Declared as a raw Map, so the compiler checks neither key nor value types, and callers
		 * must agree on them.
		 */
		public Map additionalCriteriaField = new HashMap();
	}

	public static class SpatialSearchTargetInfo {
		public com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.RowColumn targetLOUs = new com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.RowColumn();
		public com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.RowColumn targetSolutions = new com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.RowColumn();
		public Map targetLOUSolutionsMap = new HashMap();
		public com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.QueryInfo[] tableSpecificQuery = new com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.QueryInfo[0];
		public BOMSolveInputInfo bomSolveInput = new BOMSolveInputInfo();
		public com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.CommonCriteria commonCriteria = new com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.CommonCriteria();
		/**
		 * These are primitive flags, so both start false unless set.
		 */
		public boolean reconcile;
		public boolean isVisRequested;
		public String rootContext = "";
	}

	public static class SpatialSearchInput {
		public String clientID = "";
		public SpatialSearchTargetInfo targetDetails = new SpatialSearchTargetInfo();
		public com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.SpatialSearchCriterias spatialSearchCriterias = new com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.SpatialSearchCriterias();
		public AdditionalFieldQueryCriteria additionalFieldQueryCriteria = new AdditionalFieldQueryCriteria();
	}
}
