package com.velsatec.services.internal.loose.cbaext;

import com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ExecutePMMSpatialSearchInput;
import com.velsatec.services.internal.loose.cbaext._2012_02.QueryManagement;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.RestSender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.math.BigInteger;
import java.util.List;

/**
 * REST Binding Stub
 */
public class QueryManagementRestBindingStub extends QueryManagementService
{
    /**
     * All three are set once from the connection in the constructor and are reused by every call
     * on this stub.
     */
    private  RestSender restSender;
    private  PopulateModel modelManager;
    private  Connection localConnection;
        
    /**
     * Shared by all instances. It builds the base ModelObject references that carry only a UID.
     */
    static ObjectFactory base_Factory = new ObjectFactory();

    /**
     * Shared by all instances. It creates every query management wire type and the request
     * wrapper.
     */
    static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ObjectFactory QueryManagement_201202Factory = new com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ObjectFactory();

    /**
     * Passed to invoke2 together with the operation name to address the remote service.
     */
    static final String QUERYMANAGEMENT_201202_PORT_NAME = "Internal-CbaExt-2012-02-QueryManagement";
    /**
     * A colon-separated list of both schema packages, because the messages combine query
     * management types with base ModelObject types.
     */
    static final String QUERYMANAGEMENT_201202_CONTEXT_PATH = "com.velsatec.schemas.internal.cbaext._2012_02.querymanagement:com.teamcenter.schemas.soa._2006_03.base";
				
    public QueryManagementRestBindingStub(Connection connection)
    {
        localConnection = connection;
        restSender = connection.getSender();
        // The cast requires the connection's model manager to implement PopulateModel. Otherwise
        // construction throws ClassCastException.
        modelManager =  (PopulateModel)localConnection.getModelManager();
    }
        
    /**
     * This is a convenience method that converts the specified local representation of type "BOMSolveCriteria" into the generic wire R
     * This method is used internally to send input data using the service mechanism.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.BOMSolveCriteria toWire( BOMSolveCriteria local) 
    { 
    	com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.BOMSolveCriteria wire = null;
        // Fields are copied as they are. A null argument throws NullPointerException.
        wire = QueryManagement_201202Factory.createBOMSolveCriteria();
    	wire.setMug1(local.mug1);
    	wire.setMug2(local.mug2);
    	wire.setSolveExpr(local.solveExpr);
        return wire;
    }

    /** 
     * This is a convenience method that converts the specified wire representation of type "BOMSolveCriteria" into the generic local R
     * This method is used internally to interpret results from the service mechanism.
     */
    public static BOMSolveCriteria toLocal( com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.BOMSolveCriteria wire, PopulateModel modelManager)
    { 
        BOMSolveCriteria local = new BOMSolveCriteria();
    	local.mug1 = wire.getMug1();
    	local.mug2 = wire.getMug2();
    	local.solveExpr = wire.getSolveExpr();
        return local;
    }

    /**
     * This is a convenience method that converts the specified local representation of type "SolutionStructure" into the generic wire R
     * This method is used internally to send input data using the service mechanism.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure toWire( SolutionStructure local) 
    { 
    	com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure wire = null;
        wire = QueryManagement_201202Factory.createSolutionStructure();
    	ModelObject louMO = null;
    	louMO = base_Factory.createModelObject();
    	// A null reference is still sent as a ModelObject carrying the fixed UID literal, so the
    	// wire element is always present. The same rule applies to every reference in these toWire
    	// methods.
    	if(local.lou == null)
    	{
    		louMO.setUid("AAAAAAAAAAAAAA");
    	}
    	else
    	{
    		louMO.setUid(local.lou.getUid());
    	}
    	wire.setLou(louMO);
    	ModelObject subusageMO = null;
    	subusageMO = base_Factory.createModelObject();
    	if(local.subusage == null)
    	{
    		subusageMO.setUid("AAAAAAAAAAAAAA");
    	}
    	else
    	{
    		subusageMO.setUid(local.subusage.getUid());
    	}
    	wire.setSubusage(subusageMO);
    	ModelObject pdMO = null;
    	pdMO = base_Factory.createModelObject();
    	if(local.pd == null)
    	{
    		pdMO.setUid("AAAAAAAAAAAAAA");
    	}
    	else
    	{
    		pdMO.setUid(local.pd.getUid());
    	}
    	wire.setPd(pdMO);
        return wire;
    }

    /** 
     * This is a convenience method that converts the specified wire representation of type "SolutionStructure" into the generic local R
     * This method is used internally to interpret results from the service mechanism.
     */
    public static SolutionStructure toLocal( com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure wire, PopulateModel modelManager)
    { 
        SolutionStructure local = new SolutionStructure();
    	// Each wire reference, including one sent with the fixed UID literal, is handed to the
    	// model manager to become a client-side object.
    	local.lou = modelManager.loadObjectData(wire.getLou());
    	local.subusage = modelManager.loadObjectData(wire.getSubusage());
    	local.pd = modelManager.loadObjectData(wire.getPd());
        return local;
    }

    /**
     * This is a convenience method that converts the specified local representation of type "SolutionStructureToBomlines" into the generic wire R
     * This method is used internally to send input data using the service mechanism.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines toWire( SolutionStructureToBomlines local) 
    { 
    	com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines wire = null;
        wire = QueryManagement_201202Factory.createSolutionStructureToBomlines();
    	ModelObject bomlineMO = null;
    	bomlineMO = base_Factory.createModelObject();
    	if(local.bomline == null)
    	{
    		bomlineMO.setUid("AAAAAAAAAAAAAA");
    	}
    	else
    	{
    		bomlineMO.setUid(local.bomline.getUid());
    	}
    	wire.setBomline(bomlineMO);
    	// outputSolution must be non-null, because its converter reads its fields directly.
    	wire.setOutputSolution(toWire(local.outputSolution));
        return wire;
    }

    /** 
     * This is a convenience method that converts the specified wire representation of type "SolutionStructureToBomlines" into the generic local R
     * This method is used internally to interpret results from the service mechanism.
     */
    public static SolutionStructureToBomlines toLocal( com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines wire, PopulateModel modelManager)
    { 
        SolutionStructureToBomlines local = new SolutionStructureToBomlines();
    	local.bomline = modelManager.loadObjectData(wire.getBomline());
    	local.outputSolution = toLocal(wire.getOutputSolution(), modelManager);
        return local;
    }

    /**
     * This is a convenience method that converts the specified local representation of type "SolutionsInput" into the generic wire R
     * This method is used internally to send input data using the service mechanism.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionsInput toWire( SolutionsInput local) 
    { 
    	com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionsInput wire = null;
        wire = QueryManagement_201202Factory.createSolutionsInput();
    	wire.setClientID(local.clientID);
    	wire.setProximityDistance(local.proximityDistance);
    	wire.setTrueShapeFilter(local.trueShapeFilter);
    	wire.setValidOverLayFilter(local.validOverLayFilter);
    	// bomSolveCriteria must be non-null, because its converter reads its fields directly.
    	wire.setBomSolveCriteria(toWire(local.bomSolveCriteria));
    	ModelObject louQueryTagMO = null;
    	louQueryTagMO = base_Factory.createModelObject();
    	if(local.louQueryTag == null)
    	{
    		louQueryTagMO.setUid("AAAAAAAAAAAAAA");
    	}
    	else
    	{
    		louQueryTagMO.setUid(local.louQueryTag.getUid());
    	}
    	wire.setLouQueryTag(louQueryTagMO);
    	// mode goes over the wire as an unbounded integer built from its decimal string. For
    	// example, mode 2 becomes BigInteger 2.
    	wire.setMode(new BigInteger(Integer.toString(local.mode)));
    	List wireTargetPartSolutionsList = wire.getTargetPartSolutions();
    	// All three arrays must be non-null, or the loop throws NullPointerException. An empty
    	// array adds no elements, and element order is preserved.
    	for(int inx=0;inx<local.targetPartSolutions.length; inx++)
    	{
    		wireTargetPartSolutionsList.add(toWire(local.targetPartSolutions[inx]));
    	}
    	List wireBackgroundPartSolutionsList = wire.getBackgroundPartSolutions();
    	for(int inx=0;inx<local.backgroundPartSolutions.length; inx++)
    	{
    		wireBackgroundPartSolutionsList.add(toWire(local.backgroundPartSolutions[inx]));
    	}
    	List wireWindowsInMSMList = wire.getWindowsInMSM();
    	for(int inx=0;inx<local.windowsInMSM.length; inx++)
    	{
    		ModelObject windowsInMSMMO = null;
    		windowsInMSMMO = base_Factory.createModelObject();
    		// Null entries keep their position and are sent with the fixed UID literal, so the
    		// wire list length always equals the array length.
    		if(local.windowsInMSM[inx] == null)
    		{
    			windowsInMSMMO.setUid("AAAAAAAAAAAAAA");
    		}
    		else
    		{
    			windowsInMSMMO.setUid(local.windowsInMSM[inx].getUid());
    		}
    		wireWindowsInMSMList.add(windowsInMSMMO);
    	}
        return wire;
    }

    /** 
     * This is a convenience method that converts the specified wire representation of type "SolutionsInput" into the generic local R
     * This method is used internally to interpret results from the service mechanism.
     */
    public static SolutionsInput toLocal( com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionsInput wire, PopulateModel modelManager)
    { 
        SolutionsInput local = new SolutionsInput();
    	local.clientID = wire.getClientID();
    	local.proximityDistance = wire.getProximityDistance();
    	local.trueShapeFilter = wire.isTrueShapeFilter();
    	local.validOverLayFilter = wire.isValidOverLayFilter();
    	local.bomSolveCriteria = toLocal(wire.getBomSolveCriteria(), modelManager);
    	local.louQueryTag = modelManager.loadObjectData(wire.getLouQueryTag());
    	// BigInteger.intValue keeps only the low 32 bits, so a mode outside int range arrives
    	// altered.
    	local.mode = wire.getMode().intValue();
    	List localTargetPartSolutionsList = wire.getTargetPartSolutions();
    	// Arrays are sized from the wire lists, so an empty list gives an empty array, never null.
    	local.targetPartSolutions = new SolutionStructure[localTargetPartSolutionsList.size()];
    	for(int inx =0;inx<localTargetPartSolutionsList.size(); inx++)
    	{
    		// The raw List needs this cast. An element of any other type throws
    		// ClassCastException.
    		local.targetPartSolutions[inx] = toLocal((com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure)localTargetPartSolutionsList.get(inx), modelManager);
    	}
    	List localBackgroundPartSolutionsList = wire.getBackgroundPartSolutions();
    	local.backgroundPartSolutions = new SolutionStructure[localBackgroundPartSolutionsList.size()];
    	for(int inx =0;inx<localBackgroundPartSolutionsList.size(); inx++)
    	{
    		local.backgroundPartSolutions[inx] = toLocal((com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure)localBackgroundPartSolutionsList.get(inx), modelManager);
    	}
    	List localWindowsInMSMList = wire.getWindowsInMSM();
    	local.windowsInMSM = new com.teamcenter.soa.client.model.ModelObject[localWindowsInMSMList.size()];
    	for(int inx =0;inx<localWindowsInMSMList.size(); inx++)
    	{
    		local.windowsInMSM[inx] = modelManager.loadObjectData((ModelObject)localWindowsInMSMList.get(inx));
    	}
        return local;
    }

    /**
     * This is a convenience method that converts the specified local representation of type "ProximityCadInfo" into the generic wire R
     * This method is used internally to send input data using the service mechanism.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo toWire( ProximityCadInfo local) 
    { 
    	com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo wire = null;
        wire = QueryManagement_201202Factory.createProximityCadInfo();
    	ModelObject windowMO = null;
    	windowMO = base_Factory.createModelObject();
    	if(local.window == null)
    	{
    		windowMO.setUid("AAAAAAAAAAAAAA");
    	}
    	else
    	{
    		windowMO.setUid(local.window.getUid());
    	}
    	wire.setWindow(windowMO);
    	ModelObject trackedItemMO = null;
    	trackedItemMO = base_Factory.createModelObject();
    	if(local.trackedItem == null)
    	{
    		trackedItemMO.setUid("AAAAAAAAAAAAAA");
    	}
    	else
    	{
    		trackedItemMO.setUid(local.trackedItem.getUid());
    	}
    	wire.setTrackedItem(trackedItemMO);
    	List wireOutputSolutionsToBomlinesList = wire.getOutputSolutionsToBomlines();
    	// outputSolutionsToBomlines must be non-null. Each entry converts its bomline and its
    	// nested outputSolution.
    	for(int inx=0;inx<local.outputSolutionsToBomlines.length; inx++)
    	{
    		wireOutputSolutionsToBomlinesList.add(toWire(local.outputSolutionsToBomlines[inx]));
    	}
        return wire;
    }

    /** 
     * This is a convenience method that converts the specified wire representation of type "ProximityCadInfo" into the generic local R
     * This method is used internally to interpret results from the service mechanism.
     */
    public static ProximityCadInfo toLocal( com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo wire, PopulateModel modelManager)
    { 
        ProximityCadInfo local = new ProximityCadInfo();
    	local.window = modelManager.loadObjectData(wire.getWindow());
    	local.trackedItem = modelManager.loadObjectData(wire.getTrackedItem());
    	List localOutputSolutionsToBomlinesList = wire.getOutputSolutionsToBomlines();
    	local.outputSolutionsToBomlines = new SolutionStructureToBomlines[localOutputSolutionsToBomlinesList.size()];
    	for(int inx =0;inx<localOutputSolutionsToBomlinesList.size(); inx++)
    	{
    		local.outputSolutionsToBomlines[inx] = toLocal((com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines)localOutputSolutionsToBomlinesList.get(inx), modelManager);
    	}
        return local;
    }

    /**
     * This is a convenience method that converts the specified local representation of type "PMMSpatialSearchCadOutput" into the generic wire R
     * This method is used internally to send input data using the service mechanism.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadOutput toWire( PMMSpatialSearchCadOutput local) 
    { 
    	com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadOutput wire = null;
        wire = QueryManagement_201202Factory.createPMMSpatialSearchCadOutput();
    	List wireOutputProximityList = wire.getOutputProximity();
    	// outputProximity must be non-null. Entries are converted in order, each with its window,
    	// trackedItem and nested solutions.
    	for(int inx=0;inx<local.outputProximity.length; inx++)
    	{
    		wireOutputProximityList.add(toWire(local.outputProximity[inx]));
    	}
    	wire.setClientID(local.clientID);
        return wire;
    }

    /** 
     * This is a convenience method that converts the specified wire representation of type "PMMSpatialSearchCadOutput" into the generic local R
     * This method is used internally to interpret results from the service mechanism.
     */
    public static PMMSpatialSearchCadOutput toLocal( com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadOutput wire, PopulateModel modelManager)
    { 
        PMMSpatialSearchCadOutput local = new PMMSpatialSearchCadOutput();
    	List localOutputProximityList = wire.getOutputProximity();
    	local.outputProximity = new ProximityCadInfo[localOutputProximityList.size()];
    	for(int inx =0;inx<localOutputProximityList.size(); inx++)
    	{
    		local.outputProximity[inx] = toLocal((com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo)localOutputProximityList.get(inx), modelManager);
    	}
    	local.clientID = wire.getClientID();
        return local;
    }

    /**
     * This is a convenience method that converts the specified wire representation of type "PMMSpatialSearchCadResponse" into the generic local R
     * This method is used internally to interpret results from the service mechanism.
     */
    public static PMMSpatialSearchCadResponse toLocal( com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadResponse wire, PopulateModel modelManager)
    { 
        PMMSpatialSearchCadResponse local = new PMMSpatialSearchCadResponse();
    	local.serviceData = modelManager.loadServiceData(wire.getServiceData());
    	local.outputPMMSpatialSearchData = toLocal(wire.getOutputPMMSpatialSearchData(), modelManager);
        return local;
    }
    /**
     * Runs the PMM spatial search for the given solution inputs.
     */	
    @Override
    public  PMMSpatialSearchCadResponse executePMMSpatialSearch( SolutionsInput[] solnsInput) 
    { 
		// The try covers the whole call so the request id pushed next is always popped in finally,
		// even when conversion or invoke2 throws.
		try
	    {
			// Push new request Id for this operation.
			restSender.pushRequestId();
   			// Timing marks nest: one span covers the whole call, with local-to-wire and
   			// wire-to-local spans inside it.
   			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch");
    
    		com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ExecutePMMSpatialSearchInput wireInput = null;
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch.localToWire");
			wireInput = QueryManagement_201202Factory.createExecutePMMSpatialSearchInput();
    		List wireInputDataList = wireInput.getInputData();
    		// solnsInput must be non-null. Entries are converted in order, and an empty array
    		// sends a request with no input data.
    		for(int inx=0;inx<solnsInput.length; inx++)
    		{
    			wireInputDataList.add(toWire(solnsInput[inx]));
    		}

    Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch.localToWire");
    // Returns an untyped object that is cast below to the wire PMMSpatialSearchCadResponse. Any
    // other type throws ClassCastException.
    Object localResponse = restSender.invoke2(QueryManagementRestBindingStub.QUERYMANAGEMENT_201202_PORT_NAME,
			    "executePMMSpatialSearch", wireInput, QueryManagementRestBindingStub.QUERYMANAGEMENT_201202_CONTEXT_PATH, QueryManagementRestBindingStub.QUERYMANAGEMENT_201202_CONTEXT_PATH);
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch.wireToLocal");
			// Converts with this stub's model manager, so references resolve against the same
			// connection that sent the request.
			PMMSpatialSearchCadResponse local=toLocal((com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadResponse) localResponse,this.modelManager);
			// Check if the option "OPT_CACHE_MODEL_OBJECTS" is set to false by user. 
			if("false".equals(localConnection.getOption("OPT_CACHE_MODEL_OBJECTS"))){
				localConnection.getModelManager().removeAllObjectsFromStore();
			}
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch.wireToLocal");
		    Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.QueryManagementRestBindingStub.executePMMSpatialSearch");
			 return local;
	    	}
		    finally {
			// Pop off Request Id for this operation.
		    	restSender.popRequestId();
		    }
    }
}
