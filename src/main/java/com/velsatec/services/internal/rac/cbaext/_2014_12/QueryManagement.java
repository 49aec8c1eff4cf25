/*
 * Declares alignment lookups and a spatial search, bound to one XML namespace, together with the
 * records they exchange. Lookups go from parts, solutions, drawings, drawing proxies, CAD designs
 * or ACT lines to the objects aligned with them, and each response wraps an array of per-input
 * info records plus ServiceData. Part and solution sets travel as RowColumn tables of string rows
 * described by a ColumnSet, while Teamcenter objects travel as component references.
 * executeSpatialSearch takes per-request target and criteria records and returns result records
 * that also carry a clientID.
 */
package com.velsatec.services.internal.rac.cbaext._2014_12;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCComponentACTLine;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.kernel.TCComponentBOMWindow;
import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://velsatec.com/Schemas/Internal/CbaExt/2014-12/QueryManagement")
public interface QueryManagement {
	
	/**
	 * Marked deprecated; it takes BOM lines plus effectivity strings and returns the same
	 * DesignToAlignedACTLineInfo records that findAlignedDesignsForACT returns.
	 */
	@Deprecated
	/**
	 * Get the list of Act Lines aligned to the given PMM Designs
	 */
	 @InputParam(names = { "designs", "preciseEffectivityDetails" })
	 public FindAlignedACTLinesForDesignsResponse findAlignedACTLinesForDesigns(BomLineType[] designs, PreciseEffectivityDetails preciseEffectivityDetail);
	
 
	/**
	 * Get the list of designs aligned to the given parts
	 */
    @InputParam(names = { "pmmParts" })
    public FindAlignedDesignsResponse findAlignedCADForPart(RowColumn input);

    
    /**
     * Get the list of drawings aligned to the given parts
     */
    @InputParam(names = { "pmmParts" })
    public FindAlignedDesignsResponse findAlignedDrawingForPart(RowColumn input);
    
    /**
     * Get the list of parts aligned to the given drawings
     */
    @InputParam(names = { "designs" })
    public FindAlignedPartsResponse findAlignedPartForDrawing(TCComponentItemRevision[] design);
    
    /**
     * Get the list of parts aligned to the given drawing proxies
     */
    @InputParam(names = { "designProxies" })
    public FindAlignedPartForProxyResponse findAlignedPartForDrawingProxy(TCComponent[] designProxy);
    
    /**
     * Get the list of parts aligned to the given cad designs
     */
    @InputParam(names = { "designs" })
    public FindAlignedPartsResponse findAlignedPartForCAD(TCComponentItemRevision[] design);
    

    /**
     * Get the designs aligned to the given solutions
     */
    @InputParam(names = { "solutions" })
    public FindAlignedDesignsForSolutionsResponse findAlignedDesignsForSolutions(RowColumn input);
    
    
    /**
     * Get the list of solutions aligned to the given designs
     */
    @InputParam(names = { "designs" })
    public FindAlignedSolutionsForDesignsResponse findAlignedSolutionsForDesigns(BomLineType[] design);
    
    /**
     * Get the list of designs aligned to the given ACT lines.
     */
    @InputParam(names = { "inputACTData" })
    public FindAlignedDesignsForACTResponse findAlignedDesignsForACT(ActLineInput[] actLineInputs);
    
    /**
     * Search on the background structure to identify interferences with solutions.
     */
    @InputParam(names = { "input" })
    public SpatialSearchResponse executeSpatialSearch(SpatialSearchInput[] input);
    
    
    /**
     * Input to find the list of aligned Designs for provided Act Lines
     * 
     * ActLineInput.actLine - ACTLine TC Component of target design (for which aligned design is looked)
     * ActLineInput.clientID - If user wants to associate his data with service data then he can use this id to match the output of his corresponding input.
     *
     */
    public static class ActLineInput {
    	public TCComponentACTLine actLine = null;
    	public String clientID = "";
	}
    
    /**
     * designToAlignedACTLineInfos starts as a zero-length array, so a reply with no matches can be
     * iterated without a null check; serviceData has no default and stays null until set.
     */
    public static class FindAlignedDesignsForACTResponse {
    	public DesignToAlignedACTLineInfo[] designToAlignedACTLineInfos = new DesignToAlignedACTLineInfo[0];
    	public ServiceData serviceData;
	}
    
    /**
     * One design BOM line with all ACT lines aligned to it; FindAlignedACTLinesForDesignsResponse
     * reuses this record.
     */
    public static class  DesignToAlignedACTLineInfo {
    	public TCComponentBOMLine design = null;
    	public TCComponentACTLine[] pmmACTLine = new TCComponentACTLine[0];
    }
    
  
    

	/* findAlignedSolutionsForDesigns input/output structures start*/
    public static class BomLineType {
		/**
		 * Input wrapper for findAlignedSolutionsForDesigns and findAlignedACTLinesForDesigns;
		 * bomLine starts null.
		 */
		public TCComponentBOMLine bomLine = null;
		public String clientID = "";
		
	}
	public static class FindAlignedSolutionsForDesignsResponse {
		public DesignToAlignedSolutionsInfo[] designToAlignedSolutionsInfos = new DesignToAlignedSolutionsInfo[0];
		public ServiceData serviceData;
	}
	
	/**
	 * solutions is a RowColumn table, not component references, so aligned solutions come back as
	 * string rows.
	 */
	public static class DesignToAlignedSolutionsInfo {
		public TCComponentBOMLine design = null;
		public RowColumn solutions = new RowColumn();
	}
	
	/* findAlignedSolutionsForDesigns input/output structures end*/
	
	
	
	
	public static class PreciseEffectivityDetails {
		/**
		 * Both effectivity values are plain strings that default to empty; no format is enforced
		 * here.
		 */
		public String preciseEffectivityDate = "";
		public String preciseEffectivityPoint = "";
	}
	
	public static class FindAlignedACTLinesForDesignsResponse {
		public DesignToAlignedACTLineInfo[] designToAlignedACTLineInfos = new DesignToAlignedACTLineInfo[0];
		public ServiceData serviceData;
	}
	
	/**
	 * Answer for findAlignedPartForDrawingProxy: each entry pairs a proxy component with a table
	 * of its parts.
	 */
	public static class FindAlignedPartForProxyResponse {
		public DesignProxyToAlignedPartsInfo[] designProxyToAlignedPartsInfos = new DesignProxyToAlignedPartsInfo[0];
		public ServiceData serviceData;
	}
	
	public static class DesignProxyToAlignedPartsInfo{
		public TCComponent designProxy = null;
		public RowColumn parts = new RowColumn();
	}
	
	/* findAlignedDrawingForPart input/output structures start*/
	
	public static class FindAlignedDesignsResponse {
		/**
		 * Shared by findAlignedCADForPart and findAlignedDrawingForPart, so both report through
		 * the same per-part record.
		 */
		public PartToAlignedDesignsInfo[] partToAlignedDesignsInfos = new PartToAlignedDesignsInfo[0];
		public ServiceData serviceData;
	}
	
	public static class  PartToAlignedDesignsInfo{
		/**
		 * Identifies the input part by string key; designs are split into local item revisions and
		 * remote generic components.
		 */
		public String impreciseUniqueKey = "";
		public LocalDesignsInfo[] localDesigns = new LocalDesignsInfo[0];
		public RemoteDesignsInfo[] remoteDesigns = new RemoteDesignsInfo[0];
	}
	
	/**
	 * Both flags default to false, so a design is reported as neither primary nor published unless
	 * set.
	 */
	public static class  LocalDesignsInfo{
    	public TCComponentItemRevision localDesign = null;
    	public boolean isPrimary = false;
    	public boolean isPublished = false;
	}
	
	public static class  RemoteDesignsInfo{
		public TCComponent remoteDesign = null;
		public boolean isPrimary = false;
		public boolean isPublished = false;
	}
	
	/* findAlignedDrawingForPart input/output structures end*/

	
	public static class FindAlignedPartsResponse {
		/**
		 * Shared by findAlignedPartForDrawing and findAlignedPartForCAD; each entry pairs an input
		 * item revision with a RowColumn of parts.
		 */
		public DesignToAlignedPartsInfo[] designToAlignedPartsInfos = new DesignToAlignedPartsInfo[0];
		public ServiceData serviceData;
	}
	
	public static class DesignToAlignedPartsInfo{
		public TCComponentItemRevision localDesign = null;
		public RowColumn parts = new RowColumn();
	}
	

	
	/* findAlignedDesignsForSolutions input/output structures start*/

	public static class FindAlignedDesignsForSolutionsResponse {
		public SolutionToAlignedDesignInfo[] solutionToAlignedDesignInfos = new SolutionToAlignedDesignInfo[0];
		public ServiceData serviceData;
	}
	
	/**
	 * Each entry links one BOM line to a solution through impreciseUniqueKey, so one solution with
	 * several designs yields several entries.
	 */
	public static class SolutionToAlignedDesignInfo {
		public String impreciseUniqueKey = "";
		public TCComponentBOMLine design = null;
	}
	/* findAlignedDesignsForSolutions input/output structures end*/

	

	public static class RowColumn {
	    /**
	     * These table classes are separate types from the same-named ones in the 2014-12
	     * AlignmentManagement, so values must be copied field by field to move between the two
	     * services; the constructor leaves no half null.
	     */
	    public RowColumn() {
	      rowSet = new RowSet();
	      columnSet = new ColumnSet();
	    }
	    public ColumnSet columnSet;
	    public RowSet rowSet;
	  }

	  public static class Row {
	    public String[] value = new String[0];
	    public String clientID = "";
	  }

	  public static class RowSet {
	    public Row[] row = new Row[0];
	  }


	  /**
	   * A new ColumnSet has a zero-length column array and an empty table name.
	   */
	  public static class ColumnSet {
	    public ColumnSet() {
	      column = new Column[0];
	      table = "";
	    }

	    public Column[] column;
	    public String table;
	  }

	  public static class Column {
	    public String name = "";
	    public String datatype = "";
	    public String table = "";
	    public String logicalName = "";
	    public int width = 0;
	  }
	  
	  
	  
	  
	  /* spatial search input start*/
	  
	  public static class SpatialSearchInput{
		  /**
		   * One request of executeSpatialSearch, keyed by clientID; target and criteria records
		   * are created eagerly so their fields can be set at once.
		   */
		  public String clientID = "";
		  public SpatialSearchTargetInfo targetDetails = new SpatialSearchTargetInfo();
		  public SpatialSearchCriterias spatialSearchCriterias = new SpatialSearchCriterias();
	  }
	  
	  public static class SpatialSearchTargetInfo {
		  public RowColumn targetLOUs = new RowColumn();
		  public RowColumn targetSolutions = new RowColumn();
		  /**
		   * Maps each string key to an array of solution strings; empty by default.
		   */
		  public Map<String, String[]> targetLOUSolutionsMap = new HashMap<String, String[]>();
		  /**
		   * Each QueryInfo adds a per-table select list and criteria map; none by default.
		   */
		  public QueryInfo[] tableSpecificQuery = new QueryInfo[0];
		  public BOMSolveInputInfo bomSolveInput = new BOMSolveInputInfo();
		  public CommonCriteria commonCriteria = new CommonCriteria();
		  /**
		   * reconcile and isVisRequested both default to false.
		   */
		  public boolean reconcile = false;
		  public boolean isVisRequested = false;
		  public String rootContext = "";
	
	  }
	  
	  
	  public static class QueryInfo {
		  public String tableName = "";
		  public ColumnSet selectList = new ColumnSet();
		  public Map<String,String> tableSpecificQueryCriteria = new HashMap<String,String>();
	  }
	  
	  /**
	   * Every field is an empty string by default.
	   */
	  public static class BOMSolveInputInfo {
		  public String type = "";
		  public String productType = "";
		  public String vehicleLine = "";
		  public String modelExpression = "";
		  public String modelOption = "";
	  }
	  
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
		  /**
		   * Extra criteria go in this map by name; the fixed fields above are all strings, so
		   * dates and points are passed as text.
		   */
		  public Map<String,String> additionalCriteriaFields = new HashMap<String,String>();
	  }
	  
	  public static class SpatialSearchCriterias {
		  /**
		   * Both filters are off by default.
		   */
		  public boolean trueShapeFilter = false;
		  public boolean validOverlayFilter = false;
		  public String searchType = "";
		  /**
		   * proximity defaults to 0.
		   */
		  public double proximity = 0;
		  public Map<String,String> additionalCriterias = new HashMap<String,String>();
	      public BoundingBox boundingBox = new BoundingBox();
	      public String designItemID = "";
	      public String contextItemID = "";
	      public String layoutItemID = "";
	  }
	  /**
	   * All six bounds default to 0, so an unfilled box collapses to a single point at the origin;
	   * nothing here checks that each min is at most its max.
	   */
	  public static class BoundingBox {
		  public double xmin = 0;
		  public double xmax = 0;
		  public double ymin = 0;
		  public double ymax = 0;
		  public double zmin = 0;
		  public double zmax = 0;
	  }
	  
	  /* spatial search input end*/
	  
	  
	  /* spatial search output start*/
	  
	  public static class SpatialSearchResponse {
		 /**
		  * spatialSearchResults starts as a zero-length array; serviceData stays null until set.
		  */
		 public ServiceData serviceData;
		 public SpatialSearchOutputInfo[] spatialSearchResults = new SpatialSearchOutputInfo[0];
	  }
	  
	  public static class SpatialSearchOutputInfo {
		 public String clientID = "";
		 public RowColumn backgroundLOUs = new RowColumn();
		 public RowColumn backgroundSolutions = new RowColumn();
		 /**
		  * One record per background window; empty when none are returned.
		  */
		 public SpatialSearchBkgCADOccsInfo[] backgroundCADOccDetails = new SpatialSearchBkgCADOccsInfo[0];
		 /**
		  * Keyed by target solution string, each value lists background solution strings.
		  */
		 public Map<String, String[]> targetSolutionToBkgSolutionsMap = new HashMap<String, String[]>();
		 /**
		  * Keys are BOM line components, so lookups depend on how TCComponentBOMLine defines
		  * equality.
		  */
		 public Map<TCComponentBOMLine, String[]> conflictBOMLineSolutionMap = new HashMap<TCComponentBOMLine, String[]>();
		 /**
		  * dynamicPLMXML holds PLM XML as a plain string and defaults to empty.
		  */
		 public String dynamicPLMXML = "";
	  }
	  
	  public static class SpatialSearchBkgCADOccsInfo {
		  /**
		   * The window, its top-line item revision and the target lines describe one background
		   * structure; the window and revision start null.
		   */
		  public TCComponentBOMWindow bomWindow = null;
		  public TCComponentItemRevision toplineItemRevision = null;
		  public TCComponentBOMLine[] targetBOMLines = new TCComponentBOMLine[0];
		  /**
		   * Links each background BOM line to the solution strings related to it.
		   */
		  public Map<TCComponentBOMLine, String[]> bkgBOMLineAndRelatedSolutionsMap = new HashMap<TCComponentBOMLine, String[]>();
		  /**
		   * layoutWindowFlag defaults to false.
		   */
		  public boolean layoutWindowFlag = false;
	  }
	  
	  
	  /* spatial search output end*/
}
