/*
 * Converts the QueryManagement strong request and response types to and from their schema wire
 * objects, and sends the single executePMMSpatialSearch operation through the connection's REST
 * sender. Each toWire overload builds a wire object from the shared static factories and writes
 * model-object references as ModelObjects that carry only a UID. Each toLocal overload rebuilds
 * the strong type and resolves those references through the PopulateModel it is given.
 * executePMMSpatialSearch runs the whole path: it converts every SolutionsInput with toWire,
 * invokes the port, converts the response back with toLocal, and can then empty the model store.
 */
package com.velsatec.services.internal.strong.cbaext;

import com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ExecutePMMSpatialSearchInput;
import com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.client.model.strong.BOMWindow;
import com.teamcenter.soa.client.model.strong.Cba0LOUProxy;
import com.teamcenter.soa.client.model.strong.ImanQuery;
import com.teamcenter.soa.client.model.strong.Item;
import com.teamcenter.soa.client.model.strong.PositionDesignatorProxy;
import com.teamcenter.soa.client.model.strong.SubUsageProxy;
import com.teamcenter.soa.internal.client.RestSender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.math.BigInteger;
import java.util.List;

/**
 * The REST implementation returned by QueryManagementService.getService; its three instance fields
 * are set only in the constructor and are shared by every call on the instance.
 */
public class QueryManagementRestBindingStub extends QueryManagementService {
 

    // Factories for base and custom data types
    static ObjectFactory baseFactory = new ObjectFactory();
    static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ObjectFactory queryManagementFactory =  new com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ObjectFactory();

	
 	/**
 	 * The port name that executePMMSpatialSearch passes as the first argument to
 	 * restSender.invoke2.
 	 */
 	static final String QUERYMANAGEMENT_201202_PORT_NAME = "Internal-CbaExt-2012-02-QueryManagement";

 	/**
 	 * Two schema packages separated by a colon; invoke2 receives this path twice, once for the
 	 * request and once for the response.
 	 */
 	static final String QUERYMANAGEMENT_201202_CONTEXT_PATH = "com.velsatec.schemas.internal.cbaext._2012_02.querymanagement:com.teamcenter.schemas.soa._2006_03.base";
    
    private RestSender restSender ;
    private PopulateModel modelManager ;
    private Connection localConnection;

    /**
     * getModelManager must return a PopulateModel, or the cast throws ClassCastException;
     * StrongObjectFactory.init() runs again on each construction.
     */
    public QueryManagementRestBindingStub(Connection connection) {
    	localConnection = connection;	
    	restSender = connection.getSender();	
    	modelManager = (PopulateModel) localConnection.getModelManager();
    	

    	StrongObjectFactory.init();
    }
 
    /**
     * Copies mug1, mug2 and solveExpr unchanged; a null strongObject throws NullPointerException,
     * so nested callers need a non-null bomSolveCriteria.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.BOMSolveCriteria toWire(QueryManagement.BOMSolveCriteria strongObject)
    {
        com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.BOMSolveCriteria wireBOMSolveCriteria = queryManagementFactory.createBOMSolveCriteria();
        wireBOMSolveCriteria.setMug1(strongObject.mug1);
        wireBOMSolveCriteria.setMug2(strongObject.mug2);

    	wireBOMSolveCriteria.setSolveExpr(strongObject.solveExpr);
     
        return wireBOMSolveCriteria;
    }

    /**
     * modelManager is not used here because this type holds no object references.
     */
    public static QueryManagement.BOMSolveCriteria toLocal(com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.BOMSolveCriteria wireObject,  PopulateModel modelManager)
    {
    	QueryManagement.BOMSolveCriteria strongObject = new QueryManagement.BOMSolveCriteria();
    	strongObject.mug1 = wireObject.getMug1();
    	strongObject.mug2 = wireObject.getMug2();
    	strongObject.solveExpr = wireObject.getSolveExpr();
    	return strongObject;
    }
    /**
     * Each of lou, subusage and pd becomes its own ModelObject holding only a UID; a null
     * reference is written as the constant UID string rather than left out, so all three wire
     * fields are always set.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure toWire(QueryManagement.SolutionStructure strongObject)
    {
        ModelObject wireObject = null;
        com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure wireSolutionStructure = queryManagementFactory.createSolutionStructure();

        // wireObject is reused as a variable, but each field gets a newly created ModelObject, so
        // the three references never share one instance.
        wireObject = baseFactory.createModelObject();
    	if (strongObject.lou == null)
    		wireObject.setUid("AAAAAAAAAAAAAA");
    	else
    		wireObject.setUid(strongObject.lou.getUid());
        wireSolutionStructure.setLou(wireObject);

        wireObject = baseFactory.createModelObject();
    	if (strongObject.subusage == null)
    		wireObject.setUid("AAAAAAAAAAAAAA");
    	else
    		wireObject.setUid(strongObject.subusage.getUid());
        wireSolutionStructure.setSubusage(wireObject);

        wireObject = baseFactory.createModelObject();
    	if (strongObject.pd == null)
    		wireObject.setUid("AAAAAAAAAAAAAA");
    	else
    		wireObject.setUid(strongObject.pd.getUid());
        wireSolutionStructure.setPd(wireObject);

        return wireSolutionStructure;
    }


    /**
     * Each reference is resolved through modelManager.loadObjectData and cast to its strong type; an object
     * of any other type throws ClassCastException.
     */
    public static QueryManagement.SolutionStructure toLocal(com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure wireObject, PopulateModel modelManager)
    {
    	QueryManagement.SolutionStructure strongObject = new QueryManagement.SolutionStructure();
    	strongObject.lou = (Cba0LOUProxy)modelManager.loadObjectData(wireObject.getLou());
    	strongObject.subusage = (SubUsageProxy)modelManager.loadObjectData(wireObject.getSubusage());
    	strongObject.pd = (PositionDesignatorProxy)modelManager.loadObjectData(wireObject.getPd());
    	return strongObject;
    }
    /**
     * bomline is written as a UID-only ModelObject, and outputSolution goes through
     * toWire(SolutionStructure); a null outputSolution throws NullPointerException there because
     * that method reads strongObject.lou.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines toWire(QueryManagement.SolutionStructureToBomlines strongObject)
    {
        ModelObject wireObject = null;
        com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines wireSolutionStructureToBomlines = queryManagementFactory.createSolutionStructureToBomlines();

        wireObject = baseFactory.createModelObject();
    	if (strongObject.bomline == null)
    		wireObject.setUid("AAAAAAAAAAAAAA");
    	else
    		wireObject.setUid(strongObject.bomline.getUid());
        wireSolutionStructureToBomlines.setBomline(wireObject);

        wireSolutionStructureToBomlines.setOutputSolution(toWire(strongObject.outputSolution));

        return wireSolutionStructureToBomlines;
    }


    /**
     * Resolves bomline and casts it to BOMLine, then rebuilds the nested solution with the same
     * modelManager.
     */
    public static QueryManagement.SolutionStructureToBomlines toLocal(com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines wireObject, PopulateModel modelManager)
    {
    	QueryManagement.SolutionStructureToBomlines strongObject = new QueryManagement.SolutionStructureToBomlines();
    	strongObject.bomline = (BOMLine)modelManager.loadObjectData(wireObject.getBomline());
    	strongObject.outputSolution =   toLocal(wireObject.getOutputSolution(),modelManager) ;
    	return strongObject;
    }
    /**
     * Scalar fields are copied directly, bomSolveCriteria is converted by its own overload, and
     * each reference becomes a UID-only ModelObject, with the constant UID used for null.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionsInput toWire(QueryManagement.SolutionsInput strongObject)
    {
        ModelObject wireObject = null;
        com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionsInput wireSolutionsInput = queryManagementFactory.createSolutionsInput();
        wireSolutionsInput.setClientID(strongObject.clientID);
        wireSolutionsInput.setProximityDistance(strongObject.proximityDistance);
        wireSolutionsInput.setTrueShapeFilter(strongObject.trueShapeFilter);
        wireSolutionsInput.setValidOverLayFilter(strongObject.validOverLayFilter);
        wireSolutionsInput.setBomSolveCriteria(toWire(strongObject.bomSolveCriteria));

        wireObject = baseFactory.createModelObject();
    	if (strongObject.louQueryTag == null)
    		wireObject.setUid("AAAAAAAAAAAAAA");
    	else
    		wireObject.setUid(strongObject.louQueryTag.getUid());
        wireSolutionsInput.setLouQueryTag(wireObject);

        // mode goes through its decimal text into a BigInteger; for example 3 becomes "3" and then
        // BigInteger 3, and -1 becomes BigInteger -1.
        wireSolutionsInput.setMode(new BigInteger(Integer.toString(strongObject.mode)));
        // The arrays targetPartSolutions, backgroundPartSolutions and windowsInMSM must be
        // non-null or the length read throws NullPointerException; an empty array adds nothing.
        // Elements are appended in array order, so wire index i matches strong index i.
        List<com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure> wireTargetPartSolutions = wireSolutionsInput.getTargetPartSolutions();
        for(int ii=0; ii<strongObject.targetPartSolutions.length;ii++)
        {
            wireTargetPartSolutions.add(toWire(strongObject.targetPartSolutions[ii]));
        }
        List<com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure> wireBackgroundPartSolutions = wireSolutionsInput.getBackgroundPartSolutions();
        for(int ii=0; ii<strongObject.backgroundPartSolutions.length;ii++)
        {
            wireBackgroundPartSolutions.add(toWire(strongObject.backgroundPartSolutions[ii]));
        }
        List<ModelObject> wireWindowsInMSM = wireSolutionsInput.getWindowsInMSM();
        for(int ii=0; ii<strongObject.windowsInMSM.length;ii++)
        {
            wireObject = baseFactory.createModelObject();
        	// A null window still adds one entry with the constant UID, so the wire list length
        	// always equals the array length.
        	if (strongObject.windowsInMSM[ii] == null)
        		wireObject.setUid("AAAAAAAAAAAAAA");
        	else
        		wireObject.setUid(strongObject.windowsInMSM[ii].getUid());
            wireWindowsInMSM.add(wireObject);
        }

        return wireSolutionsInput;
    }

    /**
     * The reverse of toWire(SolutionsInput): scalars are copied, and references are loaded through
     * modelManager and cast to ImanQuery, SolutionStructure parts or BOMWindow.
     */
    public static QueryManagement.SolutionsInput toLocal(com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionsInput wireObject, PopulateModel modelManager)
    {
    	QueryManagement.SolutionsInput strongObject = new QueryManagement.SolutionsInput();
    	strongObject.clientID = wireObject.getClientID();
    	strongObject.proximityDistance = wireObject.getProximityDistance();
    	strongObject.trueShapeFilter = wireObject.isTrueShapeFilter();
    	strongObject.validOverLayFilter = wireObject.isValidOverLayFilter();
    	strongObject.bomSolveCriteria = toLocal(wireObject.getBomSolveCriteria(), modelManager);
    	strongObject.louQueryTag = (ImanQuery)modelManager.loadObjectData(wireObject.getLouQueryTag());
        // intValue keeps only the low 32 bits of a mode outside the int range, and a null mode
        // throws NullPointerException.
        strongObject.mode = wireObject.getMode().intValue();

        List<com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure> wireTargetPartSolutions = wireObject.getTargetPartSolutions();
        
    	// Each array is sized from its wire list, so an empty list gives a zero-length array
    	// rather than null.
    	strongObject.targetPartSolutions = new QueryManagement.SolutionStructure[wireTargetPartSolutions.size()];
        for(int ii=0; ii<wireTargetPartSolutions.size();ii++)
        {
            strongObject.targetPartSolutions[ii] =  toLocal(wireTargetPartSolutions.get(ii) , modelManager);
        }
        List<com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure> wireBackgroundPartSolutions = wireObject.getBackgroundPartSolutions();
        
    	strongObject.backgroundPartSolutions = new QueryManagement.SolutionStructure[wireBackgroundPartSolutions.size()];
        for(int ii=0; ii<wireBackgroundPartSolutions.size();ii++)
        {
            strongObject.backgroundPartSolutions[ii] =  toLocal(wireBackgroundPartSolutions.get(ii) , modelManager);
        }
        List<ModelObject> wireWindowsInMSM = wireObject.getWindowsInMSM();
        
    	strongObject.windowsInMSM = new BOMWindow[wireWindowsInMSM.size()];
        for(int ii=0; ii<wireWindowsInMSM.size();ii++)
        {
            // Each loaded window must be a BOMWindow, or the cast throws ClassCastException.
            strongObject.windowsInMSM[ii] = (BOMWindow) modelManager.loadObjectData(wireWindowsInMSM.get(ii));
        }
        return strongObject;
    }
    /**
     * window and trackedItem become UID-only ModelObjects, and each outputSolutionsToBomlines
     * entry is converted in order. This nests three levels, down through
     * SolutionStructureToBomlines to SolutionStructure, and every level needs non-null arrays and
     * sub-objects.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo toWire(QueryManagement.ProximityCadInfo strongObject)
    {
        ModelObject wireObject = null;
        com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo wireProximityCadInfo = queryManagementFactory.createProximityCadInfo();

        wireObject = baseFactory.createModelObject();
    	if (strongObject.window == null)
    		wireObject.setUid("AAAAAAAAAAAAAA");
    	else
    		wireObject.setUid(strongObject.window.getUid());
        wireProximityCadInfo.setWindow(wireObject);

        wireObject = baseFactory.createModelObject();
    	if (strongObject.trackedItem == null)
    		wireObject.setUid("AAAAAAAAAAAAAA");
    	else
    		wireObject.setUid(strongObject.trackedItem.getUid());
        wireProximityCadInfo.setTrackedItem(wireObject);

        List<com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines> wireOutputSolutionsToBomlines = wireProximityCadInfo.getOutputSolutionsToBomlines();
        for(int ii=0; ii<strongObject.outputSolutionsToBomlines.length;ii++)
        {
            wireOutputSolutionsToBomlines.add(toWire(strongObject.outputSolutionsToBomlines[ii]));
        }

        return wireProximityCadInfo;
    }

    /**
     * window is cast to BOMWindow and trackedItem to Item after loading, then every
     * SolutionStructureToBomlines entry is rebuilt in list order.
     */
    public static QueryManagement.ProximityCadInfo toLocal(com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo wireObject, PopulateModel modelManager)
    {
    	QueryManagement.ProximityCadInfo strongObject = new QueryManagement.ProximityCadInfo();
    	strongObject.window = (BOMWindow)modelManager.loadObjectData(wireObject.getWindow());
    	strongObject.trackedItem = (Item)modelManager.loadObjectData(wireObject.getTrackedItem());

        List<com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines> wireOutputSolutionsToBomlines = wireObject.getOutputSolutionsToBomlines();
        
    	strongObject.outputSolutionsToBomlines = new QueryManagement.SolutionStructureToBomlines[wireOutputSolutionsToBomlines.size()];
        for(int ii=0; ii<wireOutputSolutionsToBomlines.size();ii++)
        {
            strongObject.outputSolutionsToBomlines[ii] =  toLocal(wireOutputSolutionsToBomlines.get(ii) , modelManager);
        }
        return strongObject;
    }
    /**
     * outputProximity must be non-null; each ProximityCadInfo is converted in order before
     * clientID is copied.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadOutput toWire(QueryManagement.PMMSpatialSearchCadOutput strongObject)
    {
        com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadOutput wirePMMSpatialSearchCadOutput = queryManagementFactory.createPMMSpatialSearchCadOutput();
        List<com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo> wireOutputProximity = wirePMMSpatialSearchCadOutput.getOutputProximity();
        for(int ii=0; ii<strongObject.outputProximity.length;ii++)
        {
            wireOutputProximity.add(toWire(strongObject.outputProximity[ii]));
        }
        wirePMMSpatialSearchCadOutput.setClientID(strongObject.clientID);

        return wirePMMSpatialSearchCadOutput;
    }

    /**
     * An empty outputProximity list gives a zero-length array; clientID is copied unchanged.
     */
    public static QueryManagement.PMMSpatialSearchCadOutput toLocal(com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadOutput wireObject, PopulateModel modelManager)
    {
    	QueryManagement.PMMSpatialSearchCadOutput strongObject = new QueryManagement.PMMSpatialSearchCadOutput();
        List<com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo> wireOutputProximity = wireObject.getOutputProximity();
        
    	strongObject.outputProximity = new QueryManagement.ProximityCadInfo[wireOutputProximity.size()];
        for(int ii=0; ii<wireOutputProximity.size();ii++)
        {
            strongObject.outputProximity[ii] =  toLocal(wireOutputProximity.get(ii) , modelManager);
        }
        strongObject.clientID = wireObject.getClientID();
        return strongObject;
    }

    /**
     * serviceData is converted by modelManager.loadServiceData before the nested output data is
     * rebuilt through toLocal(PMMSpatialSearchCadOutput).
     */
    public static QueryManagement.PMMSpatialSearchCadResponse toLocal(com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadResponse wireObject, PopulateModel modelManager )
    {
    	 QueryManagement.PMMSpatialSearchCadResponse strongObject = new  QueryManagement.PMMSpatialSearchCadResponse();
    	strongObject.serviceData = modelManager.loadServiceData(wireObject.getServiceData());
    	
    	strongObject.outputPMMSpatialSearchData = toLocal(wireObject.getOutputPMMSpatialSearchData(),modelManager);
    	return strongObject;
    }
  
        

    /**
     * input must be non-null; an empty array sends a request with empty inputData. Any conversion
     * or invoke2 exception propagates to the caller after the request id is popped.
     */
    public QueryManagement.PMMSpatialSearchCadResponse executePMMSpatialSearch(QueryManagement.SolutionsInput input[])
    {
		try{
  			// Paired with popRequestId in the finally block, so the pop runs even when conversion
  			// or the invoke throws.
  			restSender.pushRequestId();
	    	// The outer marker spans the whole call; the inner localToWire and wireToLocal markers
	    	// bracket the two conversion phases, and the invoke2 call falls between them.
	    	Monitor.markStart("com.velsatec.services.internal.strong.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch");
	    	
	    	Monitor.markStart("com.velsatec.services.internal.strong.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch.localToWire");
	    	
	        ExecutePMMSpatialSearchInput wireInput = null;   
	        wireInput = queryManagementFactory.createExecutePMMSpatialSearchInput();
	        List<com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionsInput> wireInputData = wireInput.getInputData();
	        // Conversion keeps array order, so inputData element i comes from input[i].
	        for(int i=0; i<input.length;i++)
	        {
	            wireInputData.add(toWire(input[i]));
	        }
	    	Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch.localToWire");
	    	com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadResponse wireResponse = null;
 	
	    	// invoke2 must return a PMMSpatialSearchCadResponse, or the cast throws
	    	// ClassCastException.
	    	wireResponse = (com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadResponse)restSender.invoke2(QUERYMANAGEMENT_201202_PORT_NAME, "executePMMSpatialSearch", wireInput, QUERYMANAGEMENT_201202_CONTEXT_PATH,QUERYMANAGEMENT_201202_CONTEXT_PATH );  
	    	
	    	Monitor.markStart("com.velsatec.services.internal.strong.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch.wireToLocal");
 	        QueryManagement.PMMSpatialSearchCadResponse strongObject =toLocal(wireResponse,modelManager );
 	        // Comparing the constant to the option means an unset (null) option keeps the store.
 	        // Only the exact string "false" clears it, and it does so after toLocal, so
 	        // strongObject is already fully built from the loaded objects when the store is
 	        // emptied.
 	        if("false".equals(localConnection.getOption("OPT_CACHE_MODEL_OBJECTS"))) {
		        localConnection.getModelManager().removeAllObjectsFromStore();
	        }
	    	Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch.wireToLocal");
	    	Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch");    	

	        return strongObject;
		} finally {
			// Undoes the pushRequestId at the start of the try on every exit path.
			restSender.popRequestId();
		}
    }

	}
