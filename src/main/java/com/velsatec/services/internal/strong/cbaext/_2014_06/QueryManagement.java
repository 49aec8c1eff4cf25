/*
 * Declares lookups that map between parts, CAD designs, drawings, drawing proxies, ACT lines and
 * solutions, plus a batched spatial search, together with the holders they take and return. Part
 * and solution sets travel as RowColumn tables. Their column and row types repeat those of
 * AlignmentManagement but are separate nested types, so values must be copied field by field
 * between the two interfaces. Each lookup response pairs an array of mapping entries with a
 * ServiceData that its constructor leaves null. The spatial search takes SpatialSearchInput
 * objects, each combining a target description with search criteria, and answers with a
 * SpatialSearchResponse holding an array of SpatialSearchOutputInfo.
 */
package com.velsatec.services.internal.strong.cbaext._2014_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.ACTLine;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.client.model.strong.BOMWindow;
import com.teamcenter.soa.client.model.strong.ItemRevision;
import com.teamcenter.soa.client.model.strong.TcUsageProxy;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused"})
public interface QueryManagement
{
	// Same fields and defaults as AlignmentManagement.RowColumn yet a distinct type; columnSet and
	// rowSet start as fresh, empty instances rather than null.
	static class RowColumn
	{
		public ColumnSet columnSet;
		public RowSet rowSet;
		
		public RowColumn()
		{
			columnSet = new ColumnSet();
			rowSet = new RowSet();
		}
	}
	
	static class ColumnSet
	{
		public Column[] column;
		public String table;
		
		public ColumnSet()
		{
			column = new Column[0];
			table = "";
		}
	}
	
	static class Column
	{
		public String name;
		public String datatype;
		public String table;
		public String logicalName;
		public int width;
		
		public Column()
		{
			name = "";
			datatype = "";
			table = "";
			logicalName = "";
			width = 0;
		}
	}
	
	static class RowSet
	{
		public Row[] row;
		
		public RowSet()
		{
			row = new Row[0];
		}
	}
	
	static class Row
	{
		public String[] value;
		public String clientID;
		
		public Row()
		{
			value = new String[0];
			clientID = "";
		}
	}

	static class ActLineInput
	{
		public ACTLine actLine;
		public String clientID;
		
	  public ActLineInput()
	  {
	  	actLine = null;
			clientID = "";
		}
	}
	
	static class BomLineType
	{
		public BOMLine bomLine;
		public String clientID;
		
		public BomLineType()
		{
			bomLine = null;
			clientID = "";
		}
	}

	// LocalDesignsInfo and RemoteDesignsInfo differ only in the kind of design reference, an
	// ItemRevision versus a TcUsageProxy, and both flags start false. PartToAlignedDesignsInfo
	// keeps the two kinds in separate arrays.
	static class LocalDesignsInfo
	{
		
		public ItemRevision localDesign; 
		public boolean isPrimary;
		public boolean isPublished;
		
		public LocalDesignsInfo()
		{
			localDesign = null;
			isPrimary = false;
			isPublished = false;
		}
	}
	
	 static class RemoteDesignsInfo
	 {
		 public TcUsageProxy remoteDesign;
		 public boolean isPrimary;
		 public boolean isPublished;
		 
		 public RemoteDesignsInfo()
		 {
			 remoteDesign = null;
			 isPrimary = false;
			 isPublished = false;
		 }
	 }
	
	static class FindAlignedDesignsResponse
	{
		 /**
		  * Returned by both findAlignedCADForPart and findAlignedDrawingForPart, so a consumer of
		  * either reads the same partToAlignedDesignsInfos structure.
		  */
		 public PartToAlignedDesignsInfo[] partToAlignedDesignsInfos;
		 public ServiceData serviceData;
		 
		 public FindAlignedDesignsResponse()
		 {
			 partToAlignedDesignsInfos = new PartToAlignedDesignsInfo[0];
			 serviceData = null;
		 }
	}

	static class SpatialSearchInput
	{
		public String clientID;
		public SpatialSearchTargetInfo targetDetails;
		public SpatialSearchCriterias spatialSearchCriterias;
		
		/**
		 * The constructor creates the nested target and criteria objects, so a caller can write
		 * input.spatialSearchCriterias.proximity = 2.5 directly without first assigning
		 * spatialSearchCriterias.
		 */
		public SpatialSearchInput()
		{
			clientID = "";
			targetDetails = new SpatialSearchTargetInfo();
			spatialSearchCriterias = new SpatialSearchCriterias();
		}
	}
	
	static class SpatialSearchTargetInfo
	{
			 public RowColumn targetLOUs;
			 public RowColumn targetSolutions;
			 /**
			  * Raw Map whose keys and values are untyped, so readers cast entries;
			  * tableSpecificQuery starts empty, and reconcile and isVisRequested start false.
			  */
			 public Map targetLOUSolutionsMap;
			 public QueryInfo[] tableSpecificQuery;
			 public BOMSolveInputInfo bomSolveInput;
			 public CommonCriteria commonCriteria;
			 public boolean reconcile;
			 public boolean isVisRequested;
			 public String rootContext;
			 
			 public SpatialSearchTargetInfo()
			 {
				 targetLOUs = new RowColumn();
				 targetSolutions = new RowColumn();
				 targetLOUSolutionsMap = new HashMap();
				 tableSpecificQuery = new QueryInfo[0];
				 bomSolveInput = new BOMSolveInputInfo();
				 commonCriteria = new CommonCriteria();
				 reconcile = false;
				 isVisRequested = false;
				 rootContext = "";
			 }
	}
	
	static class QueryInfo
	{
		public String tableName;
		public ColumnSet selectList;
		/**
		 * Raw Map of criteria that starts empty; selectList reuses this interface's ColumnSet.
		 */
		public Map tableSpecificQueryCriteria;
		
		public QueryInfo()
		{
			tableName = "";
			selectList = new ColumnSet();
			tableSpecificQueryCriteria = new HashMap();
		}
	}
	
	static class BOMSolveInputInfo
	{
		public String type;
		public String productType;
		public String vehicleLine;
		public String modelExpression;
		public String modelOption;
		
		public BOMSolveInputInfo()
		{
			type = "";
			productType = "";
			vehicleLine = "";
			modelExpression = "";
			modelOption = "";
		}
	}
	
	
	static class CommonCriteria
	{
		/**
		 * Every date and point field is a String set to "", and nothing here parses them or checks
		 * that effectiveInDate precedes effectiveOutDate.
		 */
		public String recordstate;
		public String stream;
		public String effectiveInDate; 
		public String effectiveOutDate;
		public String effectiveDate;
		public String effectivePoint;
		public String effectiveInPoint;
		public String effectiveOutPoint;
		public String productionDate;
		public String productionPoint;
		public Map additionalCriteriaFields;
		
		public CommonCriteria()
		{
			recordstate = "";
			stream = "";
			effectiveInDate = "";
			effectiveOutDate = "";
			effectiveDate = "";
			effectivePoint = "";
			effectiveInPoint = "";
			effectiveOutPoint = "";
			productionDate = "";
			productionPoint = "";
			additionalCriteriaFields = new HashMap();
		}
	}
	static class SpatialSearchCriterias
	{
		public boolean trueShapeFilter;
		public boolean validOverlayFilter;
		public String searchType;
		/**
		 * proximity is a double starting at 0.0; additionalCriterias is a raw Map starting empty.
		 */
		public double proximity;
		public Map additionalCriterias;
		public BoundingBox boundingBox;
		public String designItemID;
		public String contextItemID;
		public String layoutItemID;
		
		public SpatialSearchCriterias()
		{
			trueShapeFilter = false;
			validOverlayFilter = false;
			searchType = "";
			proximity = 0d;
			additionalCriterias = new HashMap();
			boundingBox = new BoundingBox();
			designItemID = "";
			contextItemID = "";
			layoutItemID = "";
		}
	}
	
	// No constructor is declared, so all six coordinates start at 0.0 from Java field defaults,
	// giving a zero-size box at the origin. Nothing checks that each min is at most its max.
	static class BoundingBox 
	{
		public double xmin;
		public double xmax;
		public double ymin;
		public double ymax;
		public double zmin;
		public double zmax;

	}
	
	// Used by the responses of both findAlignedDesignsForACT and findAlignedACTLinesForDesigns:
	// one BOMLine design with the ACT lines paired to it, held in an array that is empty on
	// construction.
	static class DesignToAlignedACTLineInfo
	{
		public BOMLine design;
		public ACTLine[] pmmACTLine;
		
		public DesignToAlignedACTLineInfo()
		{
			design = null;
			pmmACTLine = new ACTLine[0];
		}
	}

	static class FindAlignedDesignsForACTResponse
	{
		public DesignToAlignedACTLineInfo[] designToAlignedACTLineInfos;
		public ServiceData serviceData;
		
		public FindAlignedDesignsForACTResponse()
		{
			designToAlignedACTLineInfos = new DesignToAlignedACTLineInfo[0];
			serviceData = null;
		}
	}
	
	static class FindAlignedACTLinesForDesignsResponse
	{
		public DesignToAlignedACTLineInfo[] designToAlignedACTLineInfos;
		public ServiceData serviceData;
		
		public FindAlignedACTLinesForDesignsResponse()
		{
			designToAlignedACTLineInfos = new DesignToAlignedACTLineInfo[0];
			serviceData = null;
		}
	}
	
	static class PartToAlignedDesignsInfo
	{
			public String impreciseUniqueKey;
			public LocalDesignsInfo[] localDesigns; 
			public RemoteDesignsInfo[] remoteDesigns;
			
			public PartToAlignedDesignsInfo()
			{
				impreciseUniqueKey = "";
				localDesigns = new LocalDesignsInfo[0];
				remoteDesigns = new RemoteDesignsInfo[0];
			}
	}
	
	static class PreciseEffectivityDetails
	{
		/**
		 * Passed once per call to findAlignedACTLinesForDesigns alongside the whole BomLineType
		 * array, so a single pair of precise date and point values accompanies every line in the
		 * batch.
		 */
		public String preciseEffectivityDate;
		public String preciseEffectivityPoint;
		
		public PreciseEffectivityDetails()
		{
			preciseEffectivityDate = "";
			preciseEffectivityPoint = "";
		}
	}
	
	// DesignToAlignedPartsInfo and DesignProxyToAlignedPartsInfo return parts as a RowColumn table
	// rather than as model objects. They differ in keying by ItemRevision versus TcUsageProxy.
	static class DesignToAlignedPartsInfo
	{
		public ItemRevision localDesign;
		public RowColumn parts;
		
		public DesignToAlignedPartsInfo()
		{
			localDesign = null;
			parts = new RowColumn();
		}
	}
	
	static class DesignProxyToAlignedPartsInfo
	{
		public TcUsageProxy designProxy;
		public RowColumn parts;
		
		public DesignProxyToAlignedPartsInfo()
		{
			designProxy = null;
			parts = new RowColumn();
		}
	}
	
	static class FindAlignedPartsResponse
	{
		public DesignToAlignedPartsInfo[] designToAlignedPartsInfos;
		public ServiceData serviceData;
		
		public FindAlignedPartsResponse()
		{
			designToAlignedPartsInfos = new DesignToAlignedPartsInfo[0];
			serviceData = null;
		}
	}
	
	static class FindAlignedPartForProxyResponse
	{
		public DesignProxyToAlignedPartsInfo[] designProxyToAlignedPartsInfos;
		public ServiceData serviceData;
		
		public FindAlignedPartForProxyResponse()
		{
			designProxyToAlignedPartsInfos = new DesignProxyToAlignedPartsInfo[0];
			serviceData = null;
		}
	}
	
	static class SolutionToAlignedDesignInfo
	{
		/**
		 * impreciseUniqueKey is a string paired with a single BOMLine here;
		 * PartToAlignedDesignsInfo carries a field of the same name.
		 */
		public String impreciseUniqueKey;
		public BOMLine design;
		
		public SolutionToAlignedDesignInfo()
		{
			impreciseUniqueKey = "";
			design = null;
		}
	}
	
	static class FindAlignedDesignsForSolutionsResponse
	{
		public SolutionToAlignedDesignInfo[] solutionToAlignedDesignInfos;
		public ServiceData serviceData;
		
		public FindAlignedDesignsForSolutionsResponse()
		{
			solutionToAlignedDesignInfos = new SolutionToAlignedDesignInfo[0];
			serviceData = null;
		}
	}
	
	static class DesignToAlignedSolutionsInfo
	{
		public BOMLine design;
		public RowColumn solutions;
		
		public DesignToAlignedSolutionsInfo()
		{
			design = null;
			solutions = new RowColumn();
		}
	}
	
	static class FindAlignedSolutionsForDesignsResponse
	{
		public DesignToAlignedSolutionsInfo[] designToAlignedSolutionsInfos;
		public ServiceData serviceData;
		
		public FindAlignedSolutionsForDesignsResponse()
		{
			designToAlignedSolutionsInfos = new DesignToAlignedSolutionsInfo[0];
			serviceData = null;
		}
	}
	
	static class SpatialSearchOutputInfo
	{
		public String clientID;
		public RowColumn backgroundLOUs;
		public RowColumn backgroundSolutions;
		public SpatialSearchBkgCADOccsInfo[] backgroundCADOccDetails;
		/**
		 * Both maps are created as HashMap<> but declared as raw Map, so readers cast keys and
		 * values.
		 */
		public Map targetSolutionToBkgSolutionsMap;
		public Map conflictBOMLineSolutionMap;
		public String dynamicPLMXML;
		
		public SpatialSearchOutputInfo()
		{
			clientID = "";
			backgroundLOUs = new RowColumn();
			backgroundSolutions = new RowColumn();
			backgroundCADOccDetails = new SpatialSearchBkgCADOccsInfo[0];
			targetSolutionToBkgSolutionsMap = new HashMap<>();
			conflictBOMLineSolutionMap = new HashMap<>();
			dynamicPLMXML = "";
		}
	}
	
	static class SpatialSearchBkgCADOccsInfo
	{
		public BOMWindow bomWindow;
		public ItemRevision toplineItemRevision;
		public BOMLine[] targetBOMLines;
		public Map bkgBOMLineAndRelatedSolutionsMap;
		/**
		 * layoutWindowFlag starts false, and bomWindow and toplineItemRevision start null, so only
		 * targetBOMLines and the map hold usable values before being set.
		 */
		public boolean layoutWindowFlag;
		
		public SpatialSearchBkgCADOccsInfo()
		{
			bomWindow = null;
			toplineItemRevision = null;
			targetBOMLines = new BOMLine[0];
			bkgBOMLineAndRelatedSolutionsMap = new HashMap<>();
			layoutWindowFlag = false;
		}
	}

	// findAlignedDesignsForACT and findAlignedACTLinesForDesigns map in opposite directions, but
	// both answer with arrays of DesignToAlignedACTLineInfo.
	public FindAlignedDesignsForACTResponse findAlignedDesignsForACT(ActLineInput[] pACTLines);
	public SpatialSearchResponse executeSpatialSearch(SpatialSearchInput[] pSpatialSearchInputs);
	public FindAlignedACTLinesForDesignsResponse findAlignedACTLinesForDesigns(BomLineType[] pBomLines, PreciseEffectivityDetails pPreciseEffectivityDetails);
	public FindAlignedDesignsResponse findAlignedCADForPart(RowColumn pInput);
	public FindAlignedDesignsForSolutionsResponse findAlignedDesignsForSolutions(RowColumn pInput);
	public FindAlignedDesignsResponse findAlignedDrawingForPart(RowColumn pInput);
	// findAlignedPartForCAD and findAlignedPartForDrawing share FindAlignedPartsResponse, so the
	// response type alone does not show which lookup produced it. The proxy variant returns its
	// own type.
	public FindAlignedPartsResponse findAlignedPartForCAD(ItemRevision[] pDesigns);
	public FindAlignedPartsResponse findAlignedPartForDrawing(ItemRevision[] pDesigns);
	public FindAlignedPartForProxyResponse findAlignedPartForDrawingProxy(TcUsageProxy[] pDesigns);
	// Takes the same BomLineType array as findAlignedACTLinesForDesigns, but without an
	// effectivity argument.
	public FindAlignedSolutionsForDesignsResponse findAlignedSolutionsForDesigns(BomLineType[] pDesigns);
	
	static class SpatialSearchResponse 
	{
		public ServiceData serviceData;
		/**
		 * serviceData starts null and spatialSearchResults starts empty.
		 */
		public SpatialSearchOutputInfo[] spatialSearchResults;
		
		public SpatialSearchResponse()
		{
			serviceData = null;
			spatialSearchResults = new SpatialSearchOutputInfo[0];
		}
	}
	
	
}
