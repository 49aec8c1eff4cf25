/*
 * Defines the request and response holders for two alignment calls, one taking item-revision
 * designs and one taking BOM-line designs, both answering with AlignmentResponse. Each input
 * bundles three things: a RowColumn table, made of a ColumnSet describing columns and a RowSet of
 * string rows; an array of update-and-align entries, each pairing a PmmObjectUpdateInfoType with
 * design references; and the operation, authorization and autoCommit settings. Constructors set
 * strings to "", arrays to length zero and nested holders to new instances. Model-object
 * references start null.
 */
package com.velsatec.services.internal.strong.cbaext._2014_06;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.client.model.strong.ItemRevision;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unused"})
public interface AlignmentManagement
{
	// Member types of an interface are implicitly public and static, so callers build these
	// holders directly; design starts null while clientID starts as "".
	static class BomLineType
	{
		public BOMLine design;
		public String clientID;
		
		public BomLineType()
		{
			design = null;
			clientID = "";
		}
	}
	
	static class DesignType
	{
		public String clientID;
		public ItemRevision design;
		
		public DesignType()
		{
			clientID = "";
			design = null;
		}
	}
	
	static class Row
	{
		/**
		 * Nothing here ties the length of value to the column array of a ColumnSet, and a new Row
		 * holds zero values.
		 */
		public String[] value;
		public String clientID;
		
		public Row()
		{
			value = new String[0];
			clientID = "";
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
	
	static class RowSet
	{
		public Row[] row;
		
		public RowSet()
		{
			row = new Row[0];
		}
	}
	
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
	
	// PartAlignmentInputType and SolutionAlignmentInputType share field names and defaults,
	// including autoCommit false. They differ only in the element type of updateAndAlignInfo:
	// DesignType, wrapping an ItemRevision, versus UpdateAndAlignBomLineInfoType, whose designs
	// wrap a BOMLine.
	static class PartAlignmentInputType
	{
		public RowColumn pmmInputObject;
		public UpdateAndAlignDesignInfoType[] updateAndAlignInfo;
		public String operation;
		public String authorization;
		public boolean autoCommit;
		
		public PartAlignmentInputType()
		{
			pmmInputObject = new RowColumn();
			updateAndAlignInfo = new UpdateAndAlignDesignInfoType[0];
			operation = "";
			authorization = "";
			autoCommit = false;
		}
	}
	
	static class RelatedObjectType
	{
		public String action;
		public String tuid;
		/**
		 * Raw Map with no type parameters, so any key and value objects can be put in and readers
		 * must cast what they take out.
		 */
		public Map field;
		
		public RelatedObjectType()
		{
			action = "";
			tuid = "";
			field = new HashMap();
		}
	}
	
	static class RelatedObjectUpdateInfoType
	{
		public String table;
		public RelatedObjectType[] relatedObjects;
		
		public RelatedObjectUpdateInfoType()
		{
			table = "";
			relatedObjects = new RelatedObjectType[0];
		}
	}
	
	static class PmmObjectUpdateInfoType
	{
		public Map field;
		public String tuid;
		public String clientID;
		public RelatedObjectUpdateInfoType[] relatedObjectUpdate;
		
		public PmmObjectUpdateInfoType()
		{
			field = new HashMap();
			tuid = "";
			clientID = "";
			relatedObjectUpdate = new RelatedObjectUpdateInfoType[0];
		}
	}
	
	static class UpdateAndAlignDesignInfoType
	{
		public PmmObjectUpdateInfoType pmmObjectUpdateInfo;
		public DesignType[] designs;
		
		public UpdateAndAlignDesignInfoType()
		{
			pmmObjectUpdateInfo = new PmmObjectUpdateInfoType();
			designs = new DesignType[0];
		}
	}
	
	static class AlignmentResponse 
	{
		/**
		 * serviceData is the one field the constructor leaves unassigned, so it stays null until
		 * filled, while the row table and the removal list start empty.
		 */
		public ServiceData serviceData;
		public RowColumn updatedItemRowSet;
		public String[] itemsToRemove;
		
		public AlignmentResponse()
		{
			updatedItemRowSet = new RowColumn();
			itemsToRemove = new String[0]; 
		}
	}
	
	static class UpdateAndAlignBomLineInfoType
	{
		public PmmObjectUpdateInfoType pmmObjectUpdateInfo;
		public BomLineType[] designs;
		
		public UpdateAndAlignBomLineInfoType()
		{
			pmmObjectUpdateInfo = new PmmObjectUpdateInfoType();
			designs = new BomLineType[0];
		}
	}
	
	public AlignmentResponse alignCadOccsWithSolutions(SolutionAlignmentInputType pSolutionAlignmentInput);
	public AlignmentResponse alignDesignsWithParts(PartAlignmentInputType pPartAlignmentInput);
	
	static class SolutionAlignmentInputType
	{
		public RowColumn pmmInputObject;
		public UpdateAndAlignBomLineInfoType[] updateAndAlignInfo;
		public String operation;
		public String authorization;
		public boolean autoCommit;
		
		public SolutionAlignmentInputType()
		{
			pmmInputObject = new RowColumn();
			updateAndAlignInfo = new UpdateAndAlignBomLineInfoType[0];
			operation = "";
			authorization = "";
			autoCommit = false;
		}
	}
}
