/*
 * Declares a spatial search call that takes an array of inputs and returns the 2014-12 response
 * type. Each input holds target info, spatial criteria and a list of extra field queries. The
 * target info in turn holds a BOM solve block, common criteria and table-specific queries. Several
 * nested types come from the 2014-12 interface and are named in full. Every object field starts
 * non-null: as an empty string, a zero-length array, an empty map or a new object.
 */
package com.velsatec.services.internal.rac.cbaext._2016_03;

import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://velsatec.com/Schemas/Internal/CbaExt/2016-03/QueryManagement")
public interface QueryManagement
{
    /**
     * One call can carry any number of searches as array elements, and the single name here
     * matches the single parameter.
     */
    @InputParam(names = {"input"})
    public abstract com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.SpatialSearchResponse executeSpatialSearch(SpatialSearchInput[] input);

    public static class SpatialSearchTargetInfo
    {
        public com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.RowColumn targetLOUs = new com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.RowColumn();
        public com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.RowColumn targetSolutions = new com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.RowColumn();
        /**
         * Maps each string key to an array of strings and starts as an empty HashMap.
         */
        public Map<String, String[]> targetLOUSolutionsMap = new HashMap<>();
        public com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.QueryInfo[] tableSpecificQuery = new com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.QueryInfo[0];
        public QueryManagement.BOMSolveInputInfo bomSolveInput = new QueryManagement.BOMSolveInputInfo();
        public com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.CommonCriteria commonCriteria = new com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.CommonCriteria();
        /**
         * Both flags are false unless a caller sets them.
         */
        public boolean reconcile;
        public boolean isVisRequested;
        public String rootContext = "";
    }

    public static class SpatialSearchInput
    {
        public String clientID = "";
        public QueryManagement.SpatialSearchTargetInfo targetDetails = new QueryManagement.SpatialSearchTargetInfo();
        public com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.SpatialSearchCriterias spatialSearchCriterias = new com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.SpatialSearchCriterias();

        public QueryManagement.AdditionalFieldQueryCriteria additionalFieldQueryCriteria = new QueryManagement.AdditionalFieldQueryCriteria();
    }

    public static class FieldQueryCriteria
    {
        public String fieldName = "";
        public String tableName = "";
        /**
         * Holds extra string name and value pairs for one field and starts empty.
         */
        public Map<String, String> additionalCriteriaField = new HashMap<>();
    }

    public static class BOMSolveInputInfo
    {
        public String type = "";
        public String productType = "";
        public String vehicleLine = "";
        public String modelExpression = "";
        public String modelOption = "";
        public String revisionRule = "";
    }

    public static class AdditionalFieldQueryCriteria
    {
        /**
         * Starts as a zero-length array, so code can loop over it without a null check when no
         * field criteria are given.
         */
        public QueryManagement.FieldQueryCriteria[] fieldQueryCriteriaList = new QueryManagement.FieldQueryCriteria[0];
    }
}
