/*
 * Declares the 2014_12 query calls and their structs: lookups that map designs, BOM lines, ACT
 * lines, parts, solutions and drawing proxies to aligned counterparts, plus a spatial search. Each
 * response pairs an array of per-input result entries with a ServiceData that starts null, and
 * tables travel as the nested RowColumn, a ColumnSet of column descriptions with a RowSet of
 * string rows. Arrays and strings start empty, so only ModelObject references and serviceData are
 * null by default. Several maps are raw HashMaps whose key and value types the compiler does not
 * check.
 */
package com.velsatec.services.internal.loose.cbaext._2014_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Name: QueryManagement</p>
 * The QueryManagement service is used to find aligned objects across different domain objects.
 * It finds aligned ACT Lines for input bomlines and aligned designs for input ACT Lines,
 * aligned designs for parts and solutions, aligned parts and solutions for designs,
 * and runs spatial searches.
 */
public interface QueryManagement {
    /**
     * Names one table, the columns to return through selectList and criteria for that table in a
     * raw map; SpatialSearchTargetInfo holds an array of these.
     */
    public static class QueryInfo {
        public String tableName = "";
        public ColumnSet selectList = new ColumnSet();
        public Map tableSpecificQueryCriteria = new HashMap();
    }

    /**
     * All effectivity and production fields are plain strings defaulting to empty, so their format
     * is not checked here; extra criteria go in the raw additionalCriteriaFields map.
     */
    public static class CommonCriteria {
        public String recordstate = "";
        public String stream = "";
        public String effectiveInDate = "";
        public String effectiveOutDate = "";
        public String effectiveDate = "";
        public String effectivePoint = "";
        public String effectiveInPoint = "";
        public String effectiveOutPoint = "";
        public String productionDate = "";
        public String productionPoint = "";

        public Map additionalCriteriaFields = new HashMap();
    }

    public static class PreciseEffectivityDetails {
        public String preciseEffectivityDate = "";
        public String preciseEffectivityPoint = "";
    }

    public static class BOMSolveInputInfo {
        public String type = "";
        public String productType = "";
        public String vehicleLine = "";
        public String modelExpression = "";
        public String modelOption = "";
    }

    /**
     * Target of one spatial search: LOUs and solutions as RowColumn tables, a raw map linking
     * them, per-table queries, BOM solve input and common criteria, with reconcile and
     * isVisRequested off by default.
     */
    public static class SpatialSearchTargetInfo {
        public RowColumn targetLOUs = new RowColumn();
        public RowColumn targetSolutions = new RowColumn();
        public Map targetLOUSolutionsMap = new HashMap();
        public QueryInfo[] tableSpecificQuery = new QueryInfo[0];
        public BOMSolveInputInfo bomSolveInput = new BOMSolveInputInfo();
        public CommonCriteria commonCriteria = new CommonCriteria();
        public boolean reconcile = false;
        public boolean isVisRequested = false;
        public String rootContext = "";
    }

    /**
     * All six bounds default to 0, so an unset box has equal minimum and maximum on every axis.
     */
    public static class BoundingBox {
        public double xmin = 0;
        public double xmax = 0;
        public double ymin = 0;
        public double ymax = 0;
        public double zmin = 0;
        public double zmax = 0;
    }

    /**
     * Both filters default to false, proximity to 0 and searchType to an empty string; boundingBox
     * is always present but all-zero unless set.
     */
    public static class SpatialSearchCriterias {
        public boolean trueShapeFilter = false;
        public boolean validOverlayFilter = false;
        public String searchType = "";
        public double proximity = 0;
        public Map additionalCriterias = new HashMap();
        public BoundingBox boundingBox = new BoundingBox();
        public String designItemID = "";
        public String contextItemID = "";
        public String layoutItemID = "";
    }

    /**
     * One entry of the executeSpatialSearch array; targetDetails and spatialSearchCriterias are
     * created with their defaults, so they are not null unless reassigned.
     */
    public static class SpatialSearchInput {
        public String clientID = "";
        public SpatialSearchTargetInfo targetDetails = new SpatialSearchTargetInfo();
        public SpatialSearchCriterias spatialSearchCriterias = new SpatialSearchCriterias();
    }

    /**
     * Row, ColumnSet, Column, RowSet and RowColumn repeat the shapes in the 2014_12
     * AlignmentManagement but are separate types that cannot be assigned across the two
     * interfaces.
     */
    public static class Row {
        public String[] value = new String[0];
        public String clientID = "";
    }

    public static class ColumnSet {
        public Column[] column = new Column[0];
        public String table = "";
    }

    public static class Column {
        public String name = "";
        public String datatype = "";
        public String table = "";
        public String logicalName = "";
        public int width = 0;
    }

    public static class RowSet {
        public Row[] row = new Row[0];
    }

    public static class RowColumn {
        public ColumnSet columnSet = new ColumnSet();
        public RowSet rowSet = new RowSet();
    }

    /**
     * RemoteDesignsInfo and LocalDesignsInfo differ only in the name of the design field; both
     * flags default to false.
     */
    public static class RemoteDesignsInfo {
        public ModelObject remoteDesign = null;
        public boolean isPrimary = false;
        public boolean isPublished = false;
    }

    public static class LocalDesignsInfo {
        public ModelObject localDesign = null;
        public boolean isPrimary = false;
        public boolean isPublished = false;
    }

    /**
     * Result for one part: local and remote design entries under a string key;
     * FindAlignedDesignsResponse holds an array of these.
     */
    public static class PartToAlignedDesignsInfo {
        public String impreciseUniqueKey = "";
        public LocalDesignsInfo[] localDesigns = new LocalDesignsInfo[0];
        public RemoteDesignsInfo[] remoteDesigns = new RemoteDesignsInfo[0];
    }

    public static class DesignProxyToAlignedPartsInfo {
        public ModelObject designProxy = null;
        public RowColumn parts = new RowColumn();
    }

    public static class DesignToAlignedPartsInfo {
        public ModelObject localDesign = null;
        public RowColumn parts = new RowColumn();
    }

    public static class SolutionToAlignedDesignInfo {
        public String impreciseUniqueKey = "";
        public ModelObject design = null;
    }

    public static class DesignToAlignedSolutionsInfo {
        public ModelObject design = null;
        public RowColumn solutions = new RowColumn();
    }

    public static class SpatialSearchBkgCADOccsInfo {
        public ModelObject bomWindow = null;
        public ModelObject toplineItemRevision = null;
        public ModelObject[] targetBOMLines = new ModelObject[0];
        public Map bkgBOMLineAndRelatedSolutionsMap = new HashMap();
        public boolean layoutWindowFlag = false;
    }

    /**
     * Result of one spatial search: background LOUs and solutions as tables, per-window background
     * CAD occurrence details, two raw maps and a dynamicPLMXML string that defaults to empty.
     */
    public static class SpatialSearchOutputInfo {
        public String clientID = "";
        public RowColumn backgroundLOUs = new RowColumn();
        public RowColumn backgroundSolutions = new RowColumn();
        public SpatialSearchBkgCADOccsInfo[] backgroundCADOccDetails = new SpatialSearchBkgCADOccsInfo[0];
        public Map targetSolutionToBkgSolutionsMap = new HashMap();
        public Map conflictBOMLineSolutionMap = new HashMap();
        public String dynamicPLMXML = "";
    }

    public static class SpatialSearchResponse {
        public SpatialSearchOutputInfo[] spatialSearchResults = new SpatialSearchOutputInfo[0];
        public ServiceData serviceData;
    }
    
    public static class ActLineInput{
    	public ModelObject actLine = null;
   	 	public String clientID = "";
    }

   	/**
   	 * Shared by FindAlignedACTLinesForDesignsResponse and FindAlignedDesignsForACTResponse, so
   	 * both calls return design and ACT line pairs in the same shape.
   	 */
   	public static class DesignToAlignedACTLineInfo{
   			public ModelObject design = null;
   			public ModelObject[] pmmACTLine = new ModelObject[0];
   		}

    public static class FindAlignedACTLinesForDesignsResponse{
        public DesignToAlignedACTLineInfo[] designToAlignedACTLineInfos = new DesignToAlignedACTLineInfo[0];
        public ServiceData serviceData;
    }

    /**
     * Unlike the BomLineType in the 2014_12 AlignmentManagement, this one names its object bomLine
     * rather than design.
     */
    public static class BomLineType {
        public ModelObject bomLine = null;
        public String clientID = "";
    }
   	public static class FindAlignedDesignsForACTResponse{
        public DesignToAlignedACTLineInfo[] designToAlignedACTLineInfos = new DesignToAlignedACTLineInfo[0];
        public ServiceData serviceData;
    }
   	
    public static class FindAlignedDesignsForSolutionsResponse {
        public SolutionToAlignedDesignInfo[] solutionToAlignedDesignInfos = new SolutionToAlignedDesignInfo[0];
        public ServiceData serviceData;
    }
    public static class FindAlignedSolutionsForDesignsResponse {
        public DesignToAlignedSolutionsInfo[] designToAlignedSolutionsInfos = new DesignToAlignedSolutionsInfo[0];
        public ServiceData serviceData;
    }

    /**
     * Returned by both findAlignedPartForCAD and findAlignedPartForDrawing.
     */
    public static class FindAlignedPartsResponse {
        public DesignToAlignedPartsInfo[] designToAlignedPartsInfos = new DesignToAlignedPartsInfo[0];
        public ServiceData serviceData;
    }

    /**
     * Returned by both findAlignedCADForPart and findAlignedDrawingForPart.
     */
    public static class FindAlignedDesignsResponse {
        public PartToAlignedDesignsInfo[] partToAlignedDesignsInfos = new PartToAlignedDesignsInfo[0];
        public ServiceData serviceData;
    }

    public static class FindAlignedPartForProxyResponse {
        public DesignProxyToAlignedPartsInfo[] designProxyToAlignedPartsInfos = new DesignProxyToAlignedPartsInfo[0];
        public ServiceData serviceData;
    }

    FindAlignedSolutionsForDesignsResponse findAlignedSolutionsForDesigns(BomLineType[] designs);

    @Deprecated
    FindAlignedACTLinesForDesignsResponse findAlignedACTLinesForDesigns(BomLineType[] designs, PreciseEffectivityDetails preciseEffDetails);

    FindAlignedDesignsForACTResponse findAlignedDesignsForACT(ActLineInput[] actLines);
    
    /**
     * Takes an array so several searches go in one call; each SpatialSearchOutputInfo carries a
     * clientID field.
     */
    SpatialSearchResponse executeSpatialSearch(SpatialSearchInput[] inputs);

    FindAlignedDesignsResponse findAlignedCADForPart(RowColumn parts);

    FindAlignedDesignsForSolutionsResponse findAlignedDesignsForSolutions(RowColumn solutions);

    FindAlignedDesignsResponse findAlignedDrawingForPart(RowColumn parts);

    FindAlignedPartsResponse findAlignedPartForCAD(ModelObject[] itemRevs);

    FindAlignedPartsResponse findAlignedPartForDrawing(ModelObject[] itemRevs);

    FindAlignedPartForProxyResponse findAlignedPartForDrawingProxy(ModelObject[] designProxies);
    
}
