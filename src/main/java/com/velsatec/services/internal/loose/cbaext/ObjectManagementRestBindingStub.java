/*
 * Acts as the REST client stub for three sub-usage operations, converting between local structures
 * and generated wire objects in both directions and returning a SubUsageResponse. Each operation
 * pushes a request id, converts its input with the static toWire helpers, sends it with invoke2,
 * casts the reply to the wire SubUsageResponse and converts it with toLocal, then pops the id in
 * finally. Map inputs are flattened into lists of key/value wire entries, and the reverse helpers
 * rebuild HashMaps from such lists. After conversion, the model store is emptied when the
 * connection option OPT_CACHE_MODEL_OBJECTS equals the string false.
 */
package com.velsatec.services.internal.loose.cbaext;

import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LOUWithExpressionsMap;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LouWithSubUsagesMap;
import com.velsatec.services.internal.loose.cbaext._2012_02.ObjectManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.RestSender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.HashMap;
import java.util.Map;

/**
 * The static converters keep no state, so they work without an instance; only the three operations
 * need the fields set from the connection.
 */
public class ObjectManagementRestBindingStub extends ObjectManagementService
{

	/**
	 * Sends the wire requests and holds the request id stack that is pushed and popped around each
	 * call.
	 */
	private RestSender restSender;

	/**
	 * Passed into every toLocal helper the operations call, so that wire model objects and service
	 * data resolve through one manager.
	 */
	private PopulateModel modelManager;

	/**
	 * Kept because each operation reads OPT_CACHE_MODEL_OBJECTS from it and may clear its model
	 * store after converting the reply.
	 */
	private Connection localConnection;

	
	/**
	* Holds an instance of the ObjectFactory for the base wire objects.
	*/
	static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory base_Factory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();
	/**
	* Holds an instance of the ObjectFactory for the ObjectManagement wire objects.
	*/
	static com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ObjectFactory ObjectManagement_201202Factory = new com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ObjectFactory();
	/**
	* Port name used when contacting the service represented by this ObjectManagementRestBindingStub
	*/
	final static String OBJECTMANAGEMENT_201202_PORT_NAME = "Internal-CbaExt-2012-02-ObjectManagement";
	/**
	* Default JAX-B context path (colon separated name list)
	*/
	final static String OBJECTMANAGEMENT_201202_CONTEXT_PATH = "com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement:com.teamcenter.schemas.soa._2006_03.base";


	/**
	* Creates a ObjectManagementRestBindingStub for the given connection.
	*
	* @param connection the connection containing information necessary to build a ObjectManagementRestBindingStub
	*/
	public ObjectManagementRestBindingStub(Connection connection)
	{
		localConnection = connection;
		restSender = localConnection.getSender();
		// The cast throws ClassCastException at construction if the connection's model manager is
		// not a PopulateModel.
		modelManager = (PopulateModel)localConnection.getModelManager();
	}


	/**
	* Copies a local ExpressionsWithNamespaceStruct structure to wire object 
	*/
	public static com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ExpressionsWithNamespaceStruct toWire(ObjectManagement.ExpressionsWithNamespaceStruct local) 
	{
		// Copies mug01 and mug02 unchanged and copies every expression into the wire list in
		// order. Both local and its expressions array must be non-null, and a null expression
		// throws NullPointerException in the String copy constructor.
		com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ExpressionsWithNamespaceStruct wire = null;
		wire = ObjectManagement_201202Factory.createExpressionsWithNamespaceStruct();
		wire.setMug01(local.mug01);
		wire.setMug02(local.mug02);
		java.util.List wireExpressionsList = wire.getExpressions();
		for (int i=0; i<local.expressions.length; i++)
		{
			String expressionsWire = null;
			expressionsWire = new String(local.expressions[i]);
			wireExpressionsList.add(expressionsWire);
		}

		return wire;
	}


	/**
	* Copies a wire ExpressionsWithNamespaceStruct structure to a local object 
	*/
	public static ObjectManagement.ExpressionsWithNamespaceStruct toLocal(com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ExpressionsWithNamespaceStruct wire, PopulateModel modelManager)
	{
		// Sizes the array from the wire list, so an empty list gives a zero-length array rather
		// than null. Each element is turned into text with toString, so a null element would
		// throw.
		ObjectManagement.ExpressionsWithNamespaceStruct local = new ObjectManagement.ExpressionsWithNamespaceStruct();
		local.mug01 = wire.getMug01();
		local.mug02 = wire.getMug02();
		java.util.List expressionsWireList = wire.getExpressions();
		local.expressions = new String[expressionsWireList.size()];
		for (int i = 0; i < expressionsWireList.size(); i++)
		{
			local.expressions[i] = expressionsWireList.get(i).toString();
		} 

		return local;
	}


	/**
	* Copies a wire SubUsageResponse structure to a local object 
	*/
	public static ObjectManagement.SubUsageResponse toLocal(com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse wire, PopulateModel modelManager)
	{
		// Loads the service data first, then the sub-usages, keeping wire order. For example, a
		// reply with three sub-usages gives an array of length three, with index i loaded from
		// wire element i.
		ObjectManagement.SubUsageResponse local = new ObjectManagement.SubUsageResponse();
		local.serviceData = modelManager.loadServiceData(wire.getServiceData());
		java.util.List subUsagesList = wire.getSubUsages();
		local.subUsages = new com.teamcenter.soa.client.model.ModelObject[subUsagesList.size()];
		for (int i = 0; i < subUsagesList.size(); i++)
		{
			// Each list element is cast to the base ModelObject wire type before loading; any
			// other type throws ClassCastException.
			local.subUsages[i] = modelManager.loadObjectData((com.teamcenter.schemas.soa._2006_03.base.ModelObject)subUsagesList.get(i));
		} 

		return local;
	}


	/**
	* Copies a local SubUsageUpdateInput structure to wire object 
	*/
	public static com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageUpdateInput toWire(ObjectManagement.SubUsageUpdateInput local) 
	{
		// louData and suData follow the same rule used for every model object here: null becomes
		// the fixed UID constant. expressionsWithNamespace is handed to the struct converter,
		// which reads its fields directly, so it must be non-null.
		com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageUpdateInput wire = null;
		wire = ObjectManagement_201202Factory.createSubUsageUpdateInput();

		com.teamcenter.schemas.soa._2006_03.base.ModelObject louDataObjectWire = null;
		louDataObjectWire = base_Factory.createModelObject();
		if (local.louData == null)
			louDataObjectWire.setUid("AAAAAAAAAAAAAA");
		else
			louDataObjectWire.setUid(local.louData.getUid());
		wire.setLouData(louDataObjectWire);
		com.teamcenter.schemas.soa._2006_03.base.ModelObject suDataObjectWire = null;
		suDataObjectWire = base_Factory.createModelObject();
		if (local.suData == null)
			suDataObjectWire.setUid("AAAAAAAAAAAAAA");
		else
			suDataObjectWire.setUid(local.suData.getUid());
		wire.setSuData(suDataObjectWire);
		com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ExpressionsWithNamespaceStruct expressionsWithNamespaceWire = null;
		expressionsWithNamespaceWire = toWire(local.expressionsWithNamespace);
		wire.setExpressionsWithNamespace(expressionsWithNamespaceWire);

		return wire;
	}


	/**
	* Copies a wire SubUsageUpdateInput structure to a local object 
	*/
	public static ObjectManagement.SubUsageUpdateInput toLocal(com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageUpdateInput wire, PopulateModel modelManager)
	{
		// Mirrors toWire in the other direction, reusing the struct toLocal for the nested
		// expressions.
		ObjectManagement.SubUsageUpdateInput local = new ObjectManagement.SubUsageUpdateInput();
		local.louData = modelManager.loadObjectData(wire.getLouData());
		local.suData = modelManager.loadObjectData(wire.getSuData());
		local.expressionsWithNamespace = toLocal(wire.getExpressionsWithNamespace(), modelManager);

		return local;
	}


	/**
	* Copies a local Map<ModelObject, ModelObject[]> structure to wire object 
	*/
	public static void toWireLouWithSubUsagesMap(Map localLouWithSubUsagesMap, java.util.List wireLouWithSubUsagesMapList) 
	{
		// Keys and values are taken as two separate arrays and paired by index. This relies on the
		// map's keySet and values views iterating in the same order, and on the map not changing
		// during the call.
		Object[] keyArray = localLouWithSubUsagesMap.keySet().toArray();
		Object[] valueArray = localLouWithSubUsagesMap.values().toArray();
		// Example: {A=[x, y], B=[]} adds two wire entries in the map's iteration order: A with
		// value UIDs x and y, and B with an empty value list.
		for (int i=0; i<localLouWithSubUsagesMap.size(); i++)
		{
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LouWithSubUsagesMap louWithSubUsagesMapWire = null;
			louWithSubUsagesMapWire = ObjectManagement_201202Factory.createLouWithSubUsagesMap();
			com.teamcenter.schemas.soa._2006_03.base.ModelObject keyObjectWire = null;
			keyObjectWire = base_Factory.createModelObject();
			// A null key, which a HashMap permits, is sent with the fixed UID constant. Value
			// arrays get no such check, so a null array or a null element throws
			// NullPointerException.
			if (keyArray[i] == null)
				keyObjectWire.setUid("AAAAAAAAAAAAAA");
			else
				keyObjectWire.setUid(((com.teamcenter.soa.client.model.ModelObject)keyArray[i]).getUid());
			louWithSubUsagesMapWire.setKey(keyObjectWire);
			java.util.List wireValueList = louWithSubUsagesMapWire.getValue();
			com.teamcenter.soa.client.model.ModelObject[] localValueArray= (com.teamcenter.soa.client.model.ModelObject[])valueArray[i];
			for (int j = 0; j < localValueArray.length; j++)
			{
				com.teamcenter.schemas.soa._2006_03.base.ModelObject wireValueObjectWire = null;
				wireValueObjectWire = base_Factory.createModelObject();
				wireValueObjectWire.setUid(localValueArray[j].getUid());
				wireValueList.add(wireValueObjectWire);
			} 

			wireLouWithSubUsagesMapList.add(louWithSubUsagesMapWire);
		}
	}


	/**
	* Copies a wire Map<ModelObject, ModelObject[]> structure to a local object 
	*/
	public static Map toLocalLouWithSubUsagesMap(java.util.List wireLouWithSubUsagesMapList, PopulateModel modelManager)
	{
		// Builds a new HashMap, so the wire list order is not kept. When two wire entries load to
		// equal keys, the later put replaces the earlier value.
		Map local = new HashMap();
		for (int i=0; i < wireLouWithSubUsagesMapList.size(); i++)
		{
			LouWithSubUsagesMap louWithSubUsagesMapWire = (LouWithSubUsagesMap)wireLouWithSubUsagesMapList.get(i);
			com.teamcenter.soa.client.model.ModelObject key = modelManager.loadObjectData(louWithSubUsagesMapWire.getKey());
			com.teamcenter.soa.client.model.ModelObject localValue[] = null;
			java.util.List wireValueList = louWithSubUsagesMapWire.getValue();
			localValue = new com.teamcenter.soa.client.model.ModelObject[wireValueList.size()];
			for (int j = 0; j < wireValueList.size(); j++)
			{
				localValue[j] = modelManager.loadObjectData((com.teamcenter.schemas.soa._2006_03.base.ModelObject)wireValueList.get(j));
			}

			local.put(key, localValue);
		} 

		return local;
	}


	/**
	* Copies a local Map<ModelObject, ExpressionsWithNamespaceStruct> structure to wire object 
	*/
	public static void toWireLOUWithExpressionsMap(Map localLOUWithExpressionsMap, java.util.List wireLOUWithExpressionsMapList) 
	{
		// Pairs keys and values by index exactly as the sub-usage map converter does, with null
		// keys sent as the fixed UID constant.
		Object[] keyArray = localLOUWithExpressionsMap.keySet().toArray();
		Object[] valueArray = localLOUWithExpressionsMap.values().toArray();
		for (int i=0; i<localLOUWithExpressionsMap.size(); i++)
		{
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LOUWithExpressionsMap lOUWithExpressionsMapWire = null;
			lOUWithExpressionsMapWire = ObjectManagement_201202Factory.createLOUWithExpressionsMap();
			com.teamcenter.schemas.soa._2006_03.base.ModelObject keyObjectWire = null;
			keyObjectWire = base_Factory.createModelObject();
			if (keyArray[i] == null)
				keyObjectWire.setUid("AAAAAAAAAAAAAA");
			else
				keyObjectWire.setUid(((com.teamcenter.soa.client.model.ModelObject)keyArray[i]).getUid());
			lOUWithExpressionsMapWire.setKey(keyObjectWire);
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ExpressionsWithNamespaceStruct valueWire = null;
			// Each value must be an ExpressionsWithNamespaceStruct, or the cast throws
			// ClassCastException. A null value throws NullPointerException inside toWire.
			valueWire = toWire((ObjectManagement.ExpressionsWithNamespaceStruct)valueArray[i]);
			lOUWithExpressionsMapWire.setValue(valueWire);
			wireLOUWithExpressionsMapList.add(lOUWithExpressionsMapWire);
		}
	}


	/**
	* Copies a wire Map<ModelObject, ExpressionsWithNamespaceStruct> structure to a local object 
	*/
	public static Map toLocalLOUWithExpressionsMap(java.util.List wireLOUWithExpressionsMapList, PopulateModel modelManager)
	{
		// Rebuilds a HashMap the same way as the sub-usage variant, with each value converted
		// through the struct toLocal.
		Map local = new HashMap();
		for (int i=0; i < wireLOUWithExpressionsMapList.size(); i++)
		{
			LOUWithExpressionsMap lOUWithExpressionsMapWire = (LOUWithExpressionsMap)wireLOUWithExpressionsMapList.get(i);
			com.teamcenter.soa.client.model.ModelObject key = modelManager.loadObjectData(lOUWithExpressionsMapWire.getKey());
			ObjectManagement.ExpressionsWithNamespaceStruct localValue = null;
			localValue = toLocal(lOUWithExpressionsMapWire.getValue(), modelManager);

			local.put(key, localValue);
		} 

		return local;
	}


	/**
	 * Sends the given line of usage to sub usages map to the deleteSubUsages operation.
	 */
	  @Override
	  public ObjectManagement.SubUsageResponse deleteSubUsages(Map louWithSubUsagesMap) 
	{
		try 
		{
			// The request id is pushed first and popped in finally, so the id stack is restored
			// even if conversion, sending, casting or the store clear throws.
			restSender.pushRequestId();

			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.deleteSubUsages");

			/*
			local to wire
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.deleteSubUsages.localToWire");
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.DeleteSubUsagesInput deleteSubUsagesInput = null;
			deleteSubUsagesInput = ObjectManagement_201202Factory.createDeleteSubUsagesInput();

			java.util.List louWithSubUsagesMapWireList = deleteSubUsagesInput.getLouWithSubUsagesMap();

			// Fills the request's own list in place, one wire entry per map entry; an empty map
			// sends an empty list.
			toWireLouWithSubUsagesMap(louWithSubUsagesMap, louWithSubUsagesMapWireList); 

			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.deleteSubUsages.localToWire");
			//send WebService request
			Object wireSubUsageResponse = restSender.invoke2(OBJECTMANAGEMENT_201202_PORT_NAME, "deleteSubUsages", deleteSubUsagesInput, OBJECTMANAGEMENT_201202_CONTEXT_PATH, OBJECTMANAGEMENT_201202_CONTEXT_PATH);

			/*
			wire to local
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.deleteSubUsages.wireToLocal");
			ObjectManagement.SubUsageResponse localSubUsageResponse = null;
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse wireSubUsageResponseWire = null;
			// The reply must be the wire SubUsageResponse type, or the cast throws
			// ClassCastException.
			wireSubUsageResponseWire = (com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse)wireSubUsageResponse;
			// Conversion happens before the optional store clear, so the returned response is
			// fully built from the reply before any objects are removed.
			localSubUsageResponse = toLocal(wireSubUsageResponseWire, modelManager);
			// Clears the model store only when the option is exactly the string false. Any other
			// value, including null, leaves the store as it is.
			if ("false".equals(this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS"))) 
			{
				this.localConnection.getModelManager().removeAllObjectsFromStore();
			}
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.deleteSubUsages.wireToLocal");
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.deleteSubUsages");

			return (localSubUsageResponse);
		} 
		finally 
		{
			restSender.popRequestId();
		}
	}


	/**
	 * Sends the given sub usage update input to the updateSubUsages operation.
	 */
	  @Override
	  public ObjectManagement.SubUsageResponse updateSubUsages(ObjectManagement.SubUsageUpdateInput subUpdateInput) 
	{
		try 
		{
			// Follows the same sequence as deleteSubUsages, except that a single
			// SubUsageUpdateInput is converted and set on the request instead of filling a list.
			restSender.pushRequestId();

			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.updateSubUsages");

			/*
			local to wire
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.updateSubUsages.localToWire");
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.UpdateSubUsagesInput updateSubUsagesInput = null;
			updateSubUsagesInput = ObjectManagement_201202Factory.createUpdateSubUsagesInput();
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageUpdateInput subUpdateInputWire = null;
			// A null subUpdateInput throws NullPointerException inside toWire before anything is
			// sent.
			subUpdateInputWire = toWire(subUpdateInput);
			updateSubUsagesInput.setUpdateSubUsageInput(subUpdateInputWire);
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.updateSubUsages.localToWire");
			//send WebService request
			Object wireSubUsageResponse = restSender.invoke2(OBJECTMANAGEMENT_201202_PORT_NAME, "updateSubUsages", updateSubUsagesInput, OBJECTMANAGEMENT_201202_CONTEXT_PATH, OBJECTMANAGEMENT_201202_CONTEXT_PATH);

			/*
			wire to local
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.updateSubUsages.wireToLocal");
			ObjectManagement.SubUsageResponse localSubUsageResponse = null;
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse wireSubUsageResponseWire = null;
			wireSubUsageResponseWire = (com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse)wireSubUsageResponse;
			localSubUsageResponse = toLocal(wireSubUsageResponseWire, modelManager);
			if ("false".equals(this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS"))) 
			{
				this.localConnection.getModelManager().removeAllObjectsFromStore();
			}
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.updateSubUsages.wireToLocal");
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.updateSubUsages");

			return (localSubUsageResponse);
		} 
		finally 
		{
			restSender.popRequestId();
		}
	}


	/**
	 * Sends the given line of usage to expressions map to the createSubUsages operation.
	 */
	  @Override
	  public ObjectManagement.SubUsageResponse createSubUsages(Map louWithExpressionsMap) 
	{
		try 
		{
			// Follows the same sequence as deleteSubUsages, with the map flattened by the
			// expressions map converter.
			restSender.pushRequestId();

			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.createSubUsages");

			/*
			local to wire
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.createSubUsages.localToWire");
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.CreateSubUsagesInput createSubUsagesInput = null;
			createSubUsagesInput = ObjectManagement_201202Factory.createCreateSubUsagesInput();

			java.util.List louWithExpressionsMapWireList = createSubUsagesInput.getLouWithExpressionsMap();

			// Each map value becomes a full ExpressionsWithNamespaceStruct wire copy attached to
			// its key's wire entry.
			toWireLOUWithExpressionsMap(louWithExpressionsMap, louWithExpressionsMapWireList); 

			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.createSubUsages.localToWire");
			//send WebService request
			Object wireSubUsageResponse = restSender.invoke2(OBJECTMANAGEMENT_201202_PORT_NAME, "createSubUsages", createSubUsagesInput, OBJECTMANAGEMENT_201202_CONTEXT_PATH, OBJECTMANAGEMENT_201202_CONTEXT_PATH);

			/*
			wire to local
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.createSubUsages.wireToLocal");
			ObjectManagement.SubUsageResponse localSubUsageResponse = null;
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse wireSubUsageResponseWire = null;
			wireSubUsageResponseWire = (com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse)wireSubUsageResponse;
			localSubUsageResponse = toLocal(wireSubUsageResponseWire, modelManager);
			// As in the other two operations, the store clear runs only after the response has
			// been converted, and only when the option equals false.
			if ("false".equals(this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS"))) 
			{
				this.localConnection.getModelManager().removeAllObjectsFromStore();
			}
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.createSubUsages.wireToLocal");
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.ObjectManagementRestBindingStub.createSubUsages");

			return (localSubUsageResponse);
		} 
		finally 
		{
			restSender.popRequestId();
		}
	}




}
