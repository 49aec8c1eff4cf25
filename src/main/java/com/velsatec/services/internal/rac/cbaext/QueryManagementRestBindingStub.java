/*
 * Sends CbaExt query-management operations to a server through the REST binding of a Teamcenter
 * SOA connection. Each public method follows the same steps: push a request id on the shared
 * Sender, start a Monitor timer, pack its arguments into an Object array in parameter order, and
 * call invoke3 with a port name, an operation name and a dated interface class. It then clears the
 * client data model unless model caching is turned on, stops the timer and returns the cast
 * result. The request id is popped in a finally block, so push and pop stay paired even when the
 * call throws. The port constant and interface class passed together select which dated version of
 * an operation is called.
 */
package com.velsatec.services.internal.rac.cbaext;

import com.velsatec.services.internal.rac.cbaext._2013_05.QueryManagement;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.kernel.TCComponentBOMWindow;
import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * Instances keep no per-call state of their own; every method shares the one Sender and Connection
 * taken from the constructor argument.
 */
public class QueryManagementRestBindingStub extends QueryManagementService
{

    /**
     * Sender from the connection; it carries both the request-id stack and the invoke3 call for
     * every method.
     */
    private Sender restSender;
    
    /**
     * Kept so each method can read the OPT_CACHE_MODEL_OBJECTS option and reach the client data
     * model after its call.
     */
    private Connection localConnection;
    
    /**
     * Port names for the four dated interfaces; each method pairs one of these with the matching
     * QueryManagement interface class, for example this 2013-05 port with
     * _2013_05.QueryManagement.
     */
    static final String QUERYMANAGEMENT_201305_PORT_NAME = "Internal-CbaExt-2013-05-QueryManagement";
    
    static final String QUERYMANAGEMENT_201412_PORT_NAME = "Internal-CbaExt-2014-12-QueryManagement";
    
    static final String QUERYMANAGEMENT_201510_PORT_NAME = "Internal-CbaExt-2015-10-QueryManagement";
    
    static final String QUERYMANAGEMENT_201603_PORT_NAME = "Internal-CbaExt-2016-03-QueryManagement";
    
    public QueryManagementRestBindingStub(Connection connection)
    {
        localConnection = connection;
        // getSender is called only once, at construction; every later call uses this stored
        // reference.
        restSender = connection.getSender();
    }
    
    /*****************************************************
     * 2013 - findAlignedACTForCAD
     */

    public FindAlignedACTResponse findAlignedACTForCAD( TCComponentBOMLine[] lines, TCComponentBOMWindow window )
    {
        try
        {
            // Done inside the try, so the pop in finally runs on every exit path, whether a normal
            // return or an exception.
            restSender.pushRequestId();
            
            // The timer key is the fully qualified method name; if invoke3 or the cache check
            // throws, the markEnd below is not reached.
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedACTForCAD");
            
            // Array order must match the operation's parameter order: the lines first, then the
            // window.
            Object[] params = new Object[] { lines, window };
            
            // invoke3 returns Object; the cast expects the 2013-05 findAlignedACTForCAD operation
            // to answer with a FindAlignedACTResponse, and any other type raises
            // ClassCastException here.
            FindAlignedACTResponse output = (FindAlignedACTResponse) this.restSender.invoke3(QUERYMANAGEMENT_201305_PORT_NAME,
                    "findAlignedACTForCAD", params, QueryManagement.class);
            
            // String.equals is case-sensitive, so only the exact lowercase value true keeps cached
            // objects; any other value, such as TRUE or false, clears the model.
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                // Clearing happens after invoke3 has returned, so output is already built when the
                // model is emptied.
                localConnection.getClientDataModel().removeAllObjects();
            }
            
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedACTForCAD");
            
            // Reached only when invoke3 and the cache check both succeed; the finally block still
            // pops the request id before the value leaves.
            return output;
        }
        finally
        {
            // Balances the push made at the start of the try block.
            restSender.popRequestId();
        }
    }

    /********************************************************** 
     * 2014 - findAlignedDesignsForACT
     */
    public FindAlignedDesignsForACTResponse findAlignedDesignsForACT(ActLineInput[] input)
    {
        try
        {
            restSender.pushRequestId();

            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedDesignsForACT");
            
            Object[] params = new Object[] { input };

            // Uses the 2014-12 port together with the _2014_12 interface class; the other 2014
            // methods below use the same pair.
            FindAlignedDesignsForACTResponse output = (FindAlignedDesignsForACTResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "findAlignedDesignsForACT", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedDesignsForACT");

            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /*****************************************************
     * 2014 - executeSpatialSearch
     */

    public com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.SpatialSearchResponse executeSpatialSearch(
    		com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.SpatialSearchInput[] input)
    {
        try
        {
            restSender.pushRequestId();

            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.executeSpatialSearch");
            
            Object[] params = new Object[] { input };

            // Same operation name as the 2016 overload further down, but sent through the 2014-12
            // port and interface; the compiler picks the version from the element type of the
            // input array.
            SpatialSearchResponse output = (SpatialSearchResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "executeSpatialSearch", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.executeSpatialSearch");

            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /***************************************************** 
     * 2014 - findAlignedACTLinesForDesigns
     */
    @Deprecated
    public FindAlignedACTLinesForDesignsResponse findAlignedACTLinesForDesigns(BomLineType[] lines,
    		com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.PreciseEffectivityDetails details)
    {
        try
        {
            restSender.pushRequestId();

            // Both findAlignedACTLinesForDesigns overloads record under this same Monitor key, so
            // their timings cannot be told apart.
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedACTLinesForDesigns");
            
            Object[] params = new Object[] { lines, details };

            // Overload of the 2015 method below: this one takes BomLineType lines with 2014-12
            // effectivity details and goes to the 2014-12 port.
            FindAlignedACTLinesForDesignsResponse output = (FindAlignedACTLinesForDesignsResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "findAlignedACTLinesForDesigns", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedACTLinesForDesigns");

            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
    
    /*****************************************************
     * 2014 - findAlignedCADForPart
     */
    public FindAlignedDesignsResponse findAlignedCADForPart(RowColumn column)
    {
        try
        {
            restSender.pushRequestId();
            
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedCADForPart");
            
            Object[] params = new Object[] { column };

            // findAlignedCADForPart and findAlignedDrawingForPart share the RowColumn input and
            // the FindAlignedDesignsResponse result; only the operation name string differs.
            FindAlignedDesignsResponse output = (FindAlignedDesignsResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "findAlignedCADForPart", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);

            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedCADForPart");

            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    
    /*****************************************************
     * 2014 - findAlignedDesignsForSolutions
     */
    public FindAlignedDesignsForSolutionsResponse findAlignedDesignsForSolutions(RowColumn column)
    {
        try
        {
            restSender.pushRequestId();

            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedDesignsForSolutions");
            
            Object[] params = new Object[] { column };
            
            // Takes the same RowColumn input as the part queries, but the result is cast to
            // FindAlignedDesignsForSolutionsResponse instead.
            FindAlignedDesignsForSolutionsResponse output = (FindAlignedDesignsForSolutionsResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "findAlignedDesignsForSolutions", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedDesignsForSolutions");
            
            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /*****************************************************
     * 2014 - findAlignedDrawingForPart
     */
    public FindAlignedDesignsResponse findAlignedDrawingForPart(RowColumn column)
    {
        try
        {
            restSender.pushRequestId();
            
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedDrawingForPart");
            
            Object[] params = new Object[] { column };

            FindAlignedDesignsResponse output = (FindAlignedDesignsResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "findAlignedDrawingForPart", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedDrawingForPart");
            
            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /*****************************************************
     * 2014 - findAlignedPartForCAD
     */
    public FindAlignedPartsResponse findAlignedPartForCAD(TCComponentItemRevision[] revisions)
    {
        try
        {
            restSender.pushRequestId();
            
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedPartForCAD");
            
            Object[] params = new Object[] { revisions };

            // Like findAlignedPartForDrawing below, this takes item revisions and yields a
            // FindAlignedPartsResponse; the two differ only in the operation name.
            FindAlignedPartsResponse output = (FindAlignedPartsResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "findAlignedPartForCAD", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedPartForCAD");
            
            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /*****************************************************
     * 2014 - findAlignedPartForDrawing
     */
    public FindAlignedPartsResponse findAlignedPartForDrawing(TCComponentItemRevision[] revisions)
    {
        try
        {
            restSender.pushRequestId();
            
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedPartForDrawing");
            
            Object[] params = new Object[] { revisions };

            FindAlignedPartsResponse output = (FindAlignedPartsResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "findAlignedPartForDrawing", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedPartForDrawing");
            
            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /*****************************************************
     * 2014 - findAlignedPartForDrawingProxy
     */
    public FindAlignedPartForProxyResponse findAlignedPartForDrawingProxy(TCComponent[] components)
    {
        try
        {
            restSender.pushRequestId();
            
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedPartForDrawingProxy");
            
            // Takes plain TCComponent values rather than item revisions, so the array may hold any
            // component subtype.
            Object[] params = new Object[] { components };

            FindAlignedPartForProxyResponse output = (FindAlignedPartForProxyResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "findAlignedPartForDrawingProxy", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedPartForDrawingProxy");
            
            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /*****************************************************
     * 2014 - findAlignedSolutionsForDesigns
     */
    public FindAlignedSolutionsForDesignsResponse findAlignedSolutionsForDesigns(BomLineType[] lines)
    {
        try
        {
            restSender.pushRequestId();
            
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedSolutionsForDesigns");
            
            Object[] params = new Object[] { lines };

            // Takes BomLineType lines, the same input type as the deprecated
            // findAlignedACTLinesForDesigns overload, but sends no effectivity details.
            FindAlignedSolutionsForDesignsResponse output = (FindAlignedSolutionsForDesignsResponse) this.restSender.invoke3(QUERYMANAGEMENT_201412_PORT_NAME,
                    "findAlignedSolutionsForDesigns", params, com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedSolutionsForDesigns");
            
            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /*****************************************************
     * 2015 - findAlignedACTLinesForDesigns
     */
    public FindAlignedACTLinesForDesignsResponse findAlignedACTLinesForDesigns(TCComponentBOMLine[] tcLines,
    		com.velsatec.services.internal.rac.cbaext._2015_10.QueryManagement.PreciseEffectivityDetails details)
    {
        try
        {
            restSender.pushRequestId();
            
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedACTLinesForDesigns");
            
            Object[] params = new Object[] { tcLines, details };

            // The 2015-10 version: TCComponentBOMLine input with 2015-10 effectivity details, sent
            // to the 2015-10 port with the _2015_10 interface.
            FindAlignedACTLinesForDesignsResponse output = (FindAlignedACTLinesForDesignsResponse) this.restSender.invoke3(QUERYMANAGEMENT_201510_PORT_NAME,
                    "findAlignedACTLinesForDesigns", params, com.velsatec.services.internal.rac.cbaext._2015_10.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.findAlignedACTLinesForDesigns");
            
            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /*****************************************************
     * 2016 - executeSpatialSearch
     */

    public com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.SpatialSearchResponse executeSpatialSearch(
    		com.velsatec.services.internal.rac.cbaext._2016_03.QueryManagement.SpatialSearchInput[] input)
    {
        try
        {
            restSender.pushRequestId();

            // Shares its Monitor key with the 2014 executeSpatialSearch overload, so timings of
            // the two versions mix.
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.executeSpatialSearch");
            
            Object[] params = new Object[] { input };

            // The 2016-03 port and interface are used, yet the declared return type is still the
            // 2014-12 SpatialSearchResponse, so both executeSpatialSearch overloads return the
            // same type.
            SpatialSearchResponse output = (SpatialSearchResponse) this.restSender.invoke3(QUERYMANAGEMENT_201603_PORT_NAME,
                    "executeSpatialSearch", params, com.velsatec.services.internal.rac.cbaext._2016_03.QueryManagement.class);
            
            if(!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.QueryManagementRestBindingStub.executeSpatialSearch");

            return output;
        }
        finally
        {
            restSender.popRequestId();
        }
    }
}
