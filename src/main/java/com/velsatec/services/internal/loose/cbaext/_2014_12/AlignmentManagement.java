/*
 * Declares the 2014_12 alignment calls and the plain structs they exchange. Both inputs pair a
 * RowColumn table, a ColumnSet of column descriptions with a RowSet of string rows, with
 * per-object update entries that each hold a PmmObjectUpdateInfoType and the designs to align,
 * plus operation, authorization and autoCommit. Array fields start empty and strings empty, so
 * unset fields are not null, except ModelObject references and AlignmentResponse.serviceData.
 */
package com.velsatec.services.internal.loose.cbaext._2014_12;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>Name: AlignmentManagement</p>
 * Aligns designs with parts and CAD occurrences with solutions.
 * UpdateAndAlignBomLineInfoType holds the bomline info and its client id.
 * The field 'operation' gives the type of operation to be performed by the service.
 */
public interface AlignmentManagement {
	/**
	 * BomLineType and DesignType have identical fields but are separate types, so one cannot be
	 * passed where the other is expected.
	 */
	public static class BomLineType {
	    public String clientID = "";
	    public ModelObject design = null;
	}
    public static class AlignmentResponse {
        public ServiceData serviceData;
        public RowColumn updatedItemRowSet;
        public String[] itemsToRemove = new String[0];
        /**
         * Only updatedItemRowSet is created here; serviceData stays null until the response is
         * filled.
         */
        public AlignmentResponse() {
            updatedItemRowSet = new RowColumn();
        }
    }
    public static class SolutionAlignmentInputType {
        public RowColumn pmmInputObject = new RowColumn();
        public UpdateAndAlignBomLineInfoType[] updateAndAlignInfo = new UpdateAndAlignBomLineInfoType[0];
        public String operation = "";
        public String authorization = "";
        public boolean autoCommit = false;
    }
    public static class UpdateAndAlignBomLineInfoType {
        public PmmObjectUpdateInfoType pmmObjectUpdateInfo = new PmmObjectUpdateInfoType();
        public BomLineType[] designs = new BomLineType[0];
    }

    /**
     * Same fields as SolutionAlignmentInputType, except that updateAndAlignInfo holds
     * UpdateAndAlignDesignInfoType entries.
     */
    public static class PartAlignmentInputType {
		public RowColumn pmmInputObject = new RowColumn();
		public UpdateAndAlignDesignInfoType[] updateAndAlignInfo = new UpdateAndAlignDesignInfoType[0];
		public String operation = "";
		public String authorization = "";
		public boolean autoCommit = false;
    }

	public static class DesignType {
	    public String clientID = "";
	    public ModelObject design = null;
	}
    public static class UpdateAndAlignDesignInfoType {
        public PmmObjectUpdateInfoType pmmObjectUpdateInfo = new PmmObjectUpdateInfoType();
        public DesignType[] designs = new DesignType[0];
    }

    /**
     * field is a raw HashMap, so its key and value types are not checked at compile time; related
     * objects for other tables go in relatedObjectUpdate, one entry per table.
     */
    public static class PmmObjectUpdateInfoType {
        public Map field = new HashMap();
        public String tuid = "";
        public String clientID = "";
        public RelatedObjectUpdateInfoType[] relatedObjectUpdate = new RelatedObjectUpdateInfoType[0];
    }

    public static class RelatedObjectUpdateInfoType {
    	public String table = "";
    	public RelatedObjectType[] relatedObjects = new RelatedObjectType[0];
    }

    public static class RelatedObjectType {
        public String action = "";
        public String tuid = "";
        public Map field = new HashMap();
    }

    public static class Row {
        public String[] value = new String[0];
        public String clientID = "";
    }
    
    /**
     * RowColumn, RowSet, ColumnSet, Row and Column here are distinct from the same-named types in
     * the 2014_12 QueryManagement, so values must be copied field by field between the two.
     */
    public static class RowColumn {
        public ColumnSet columnSet = new ColumnSet();
        public RowSet rowSet = new RowSet();
    }

    public static class RowSet {
        public Row[] row = new Row[0];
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
    
    AlignmentResponse alignDesignsWithParts(PartAlignmentInputType alignmentInput);
    AlignmentResponse alignCadOccsWithSolutions(SolutionAlignmentInputType input);
    
}
