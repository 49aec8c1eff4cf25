/*
 * Declares two alignment operations and the request and response records they exchange: one aligns
 * BOM lines with solutions, the other aligns item revisions with parts. Both inputs share one
 * shape: a RowColumn table of PMM rows, update entries that carry field maps, related-table
 * changes and the designs to align, plus operation, authorization and autoCommit values. Both
 * operations answer with AlignmentResponse.
 */
package com.velsatec.services.internal.rac.cbaext._2014_12;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

import java.util.HashMap;
import java.util.Map;

@XMLNamespace("http://velsatec.com/Schemas/Internal/CbaExt/2014-12/AlignmentManagement")
public interface AlignmentManagement {

	/**
	 * This method will align bom lines with solutions.
	 * 
	 * @param input {@link SolutionAlignmentInputType}
	 * @return {@link AlignmentResponse}
	 */
	@InputParam(names = { "alignmentInput" })
    public AlignmentResponse alignCadOccsWithSolutions(SolutionAlignmentInputType input);
	
	
	/**
	 * This method will align designs with parts.
	 * 
	 * @param alignmentInput {@link PartAlignmentInputType}
	 * @return {@link AlignmentResponse}
	 */
	@InputParam(names = { "alignmentInput" })
    public AlignmentResponse alignDesignsWithParts(PartAlignmentInputType alignmentInput);
	
	
	
	/**
	 * Nested classes declared in an interface are implicitly public and static, so this and every
	 * record below can be created without an enclosing instance; itemsToRemove starts as a
	 * zero-length array, not null.
	 */
	public class AlignmentResponse{

		public ServiceData serviceData;
		public RowColumn updatedItemRowSet = new RowColumn();
		public String[] itemsToRemove = new String[0];

	}
	
	
	/**
	 * autoCommit defaults to false and operation and authorization to empty strings, so a bare
	 * instance sends those defaults unless the caller sets them.
	 */
	public class SolutionAlignmentInputType {
		
		public RowColumn pmmInputObject = new RowColumn();
		public UpdateAndAlignBomLineInfoType[] updateAndAlignInfo = new UpdateAndAlignBomLineInfoType[0];
		public String operation = "";
		public String authorization = "";
		public boolean autoCommit = false;
	}

	/**
	 * Pairs one PMM object's updates with the BOM lines to align to it; PartAlignmentInputType
	 * uses the sibling UpdateAndAlignDesignInfoType, whose designs are item revisions instead.
	 */
	public class UpdateAndAlignBomLineInfoType {
		public PmmObjectUpdateInfoType pmmObjectUpdateInfo = new PmmObjectUpdateInfoType();
		public BomLineType[] designs = new BomLineType[0];
	}
	
	public class BomLineType{
		public TCComponentBOMLine design = null;
		public String clientID = "";
		
	}

	/**
	 * The constructor builds both halves, so a new RowColumn has no columns, an empty table name
	 * and no rows, and neither half is null.
	 */
	public class RowColumn {
	    public RowColumn() {
	      rowSet = new RowSet();
	      columnSet = new ColumnSet();
	    }

	    public ColumnSet columnSet;
	    public RowSet rowSet;
	  }

	  public class Row {
	    public String[] value = new String[0];
	    public String clientID = "";
	  }

	  public class RowSet {
	    public Row[] row = new Row[0];
	  }
	  
	  public class PartAlignmentInputType {
		  
		  public RowColumn pmmInputObject = new RowColumn();
		  public UpdateAndAlignDesignInfoType[] updateAndAlignInfo = new UpdateAndAlignDesignInfoType[0];
		  public String operation = "";
		  public String authorization = "";
		  public boolean autoCommit = false;
			
	}

  
	  public class UpdateAndAlignDesignInfoType{
		  public PmmObjectUpdateInfoType pmmObjectUpdateInfo = new PmmObjectUpdateInfoType();
		  public DesignType[] designs = new DesignType[0];
		  
	  }
	  
	  public class  DesignType{
		  public String clientID = "";
		  public TCComponentItemRevision design = null;
		  
	  }


	  /**
	   * tuid and clientID start empty; relatedObjectUpdate groups further changes by table name.
	   */
	  public class PmmObjectUpdateInfoType{
		  public Map<String,String> field = new HashMap<String, String>();
		  public String tuid = "";
		  public String clientID = "";
		  public RelatedObjectUpdateInfoType[] relatedObjectUpdate = new RelatedObjectUpdateInfoType[0];
		  
	  }
	  

	public class RelatedObjectUpdateInfoType {
		public String table = "";
		public RelatedObjectType[] relatedObjects = new RelatedObjectType[0];
		  
	}
	
	/**
	 * Each related object carries its own action string and field map, separate from the parent's
	 * map.
	 */
	public class RelatedObjectType{
		public String action = "";
		public String tuid = "";
		public Map<String,String> field = new HashMap<String, String>();
		  
	}
	  public class ColumnSet {
		    public ColumnSet() {
		      column = new Column[0];
		      table = "";
		    }

		    public Column[] column;
		    public String table;
		  }

		  public class Column {
		    public String name = "";
		    public String datatype = "";
		    public String table = "";
		    public String logicalName = "";
		    /**
		     * width defaults to 0 when not set.
		     */
		    public int width = 0;
		  }
}
