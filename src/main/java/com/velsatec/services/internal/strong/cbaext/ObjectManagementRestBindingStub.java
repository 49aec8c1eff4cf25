/*
 * Implements the ObjectManagement service over a REST connection: it converts local structures and
 * maps into wire schema objects, sends them, and converts the SubUsageResponse reply back into
 * local proxies. Each of the three operations follows the same sequence. It pushes a request id,
 * builds the wire input with the static toWire helpers and calls invoke2 on the connection's
 * sender. It then maps the reply with toLocal through the connection's PopulateModel, clears the
 * model store when caching is off, and pops the request id in a finally block. The static
 * converters call one another, with the map converters delegating each value to the struct
 * converters, and they share two static schema factories.
 */
package com.velsatec.services.internal.strong.cbaext;

import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.CreateSubUsagesInput;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.DeleteSubUsagesInput;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.UpdateSubUsagesInput;
import com.velsatec.services.internal.strong.cbaext._2012_02.ObjectManagement;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.Cba0LOUProxy;
import com.teamcenter.soa.client.model.strong.SubUsageProxy;
import com.teamcenter.soa.internal.client.RestSender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.List;

/**
 * Created by ObjectManagementService.getService when the connection's binding is REST; each
 * instance holds that connection's sender and model manager.
 */
public class ObjectManagementRestBindingStub extends ObjectManagementService
{
	/**
	 * Sender taken from the connection in the constructor; every operation brackets its invoke2
	 * call with pushRequestId and popRequestId on it.
	 */
	private RestSender restSender;
	/**
	 * The connection's model manager, cast to PopulateModel, so the constructor throws
	 * ClassCastException if it is another type; passed to every toLocal call to turn wire
	 * ModelObjects into proxies.
	 */
	private PopulateModel modelManager;
	/**
	 * Kept so each operation can read OPT_CACHE_MODEL_OBJECTS and clear the model store after a
	 * reply.
	 */
	private Connection localConnection;

	/**
	 * Shared by all instances and static converters to create base ModelObject wire references.
	 */
	static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory base_Factory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();
	static com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ObjectFactory ObjectManagement_201202Factory = new com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ObjectFactory();	

	/**
	 * Port name given to invoke2 by all three operations.
	 */
	static final String OBJECTMANAGEMENT_201202_PORT_NAME = "Internal-CbaExt-2012-02-ObjectManagement";

	/**
	 * Colon-separated list of the two schema packages whose types appear in requests and replies,
	 * passed to invoke2 for both context-path arguments.
	 */
	static final String OBJECTMANAGEMENT_201202_CONTEXT_PATH = "com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement"+ ":"
	+ "com.teamcenter.schemas.soa._2006_03.base"; 
 /**
 * This object provides access to the services under the name
 * "ObjectManagement".
 * @param	connection	The connection used by this binding stub
 */
	  public ObjectManagementRestBindingStub(Connection connection)
    {
        localConnection = connection;
        restSender = localConnection.getSender();
        modelManager = (PopulateModel) localConnection.getModelManager();

        // Ensure that all generated model types required to map from wire to local types are present.
        StrongObjectFactory.init();	
    }    
		

	/**
	 * Copies mug01, mug02 and every expression string into a new wire struct; expressions must be
	 * non-null, since its length is read directly. Example: a local struct with expressions
	 * {"a","b"} yields a wire list of two strings in the same order.
	 */
	public static com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ExpressionsWithNamespaceStruct toWire(com.velsatec.services.internal.strong.cbaext._2012_02.ObjectManagement.ExpressionsWithNamespaceStruct local)
	{
		com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ExpressionsWithNamespaceStruct wire = ObjectManagement_201202Factory.createExpressionsWithNamespaceStruct();

		wire.setMug01(local.mug01);


		wire.setMug02(local.mug02);

		// Appends to the list the wire struct returns, with no setter afterwards, so the additions
		// only reach the request if that list is the struct's own.
		List wireArray = wire.getExpressions();

		for (int i = 0; i < local.expressions.length; i++)
		{
			// new String makes a distinct copy of each element; a null element throws
			// NullPointerException.
			wireArray.add(new String(local.expressions[i]));
		}
					
		return wire;
	}


	/**
	 * Inverse of the struct toWire: sizes the local array from the wire list and converts each
	 * element with toString, so a null element throws NullPointerException. The modelManager
	 * argument is not used here.
	 */
	public static ObjectManagement.ExpressionsWithNamespaceStruct toLocal(com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ExpressionsWithNamespaceStruct wire, PopulateModel modelManager)
	{
		ObjectManagement.ExpressionsWithNamespaceStruct local =
			new ObjectManagement.ExpressionsWithNamespaceStruct();

		local.mug01 = wire.getMug01();

		local.mug02 = wire.getMug02();

		List wireArray = wire.getExpressions();
		local.expressions = new String[wireArray.size()];

		for (int i = 0; i < wireArray.size(); i++)
		{
			local.expressions[i] = wireArray.get(i).toString();
		}
							
		return local;
	}


	/**
	 * Loads the reply's service data into the model manager, then resolves each wire sub usage
	 * through loadObjectData and casts it to SubUsageProxy, where an object of another type throws
	 * ClassCastException. The local array length always equals the wire list size.
	 */
	public static ObjectManagement.SubUsageResponse toLocal(com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse wire, PopulateModel modelManager)
	{
		ObjectManagement.SubUsageResponse local =
			new ObjectManagement.SubUsageResponse();

		local.serviceData = modelManager.loadServiceData(wire.getServiceData());

		List wireArray = wire.getSubUsages();
		local.subUsages = new SubUsageProxy[wireArray.size()];

		for (int i = 0; i < wireArray.size(); i++)
		{
			local.subUsages[i] = (SubUsageProxy) modelManager.loadObjectData((ModelObject)wireArray.get(i));
		}
							
		return local;
	}


	/**
	 * Builds the update input by reducing louData and suData to ModelObject references that carry
	 * only a UID, then converts the nested expressions struct, which must be non-null.
	 */
	public static com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageUpdateInput toWire(com.velsatec.services.internal.strong.cbaext._2012_02.ObjectManagement.SubUsageUpdateInput local)
	{
		com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageUpdateInput wire = ObjectManagement_201202Factory.createSubUsageUpdateInput();

		ModelObject louDataWire = null;
		louDataWire = base_Factory.createModelObject();

		// A null local object still produces a ModelObject, with the fixed UID literal in place of
		// a real UID, so the wire input always has both references set.
		if (local.louData == null)
		{
			louDataWire.setUid("AAAAAAAAAAAAAA");
		}
		else
		{
			louDataWire.setUid(local.louData.getUid());
		}


		wire.setLouData(louDataWire);

		ModelObject suDataWire = null;
		suDataWire = base_Factory.createModelObject();

		if (local.suData == null)
		{
			suDataWire.setUid("AAAAAAAAAAAAAA");
		}
		else
		{
			suDataWire.setUid(local.suData.getUid());
		}


		wire.setSuData(suDataWire);

		wire.setExpressionsWithNamespace(toWire(local.expressionsWithNamespace));

		return wire;
	}


	/**
	 * Resolves both references through the model manager and casts them to Cba0LOUProxy and
	 * SubUsageProxy, then converts the nested expressions.
	 */
	public static ObjectManagement.SubUsageUpdateInput toLocal(com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageUpdateInput wire, PopulateModel modelManager)
	{
		ObjectManagement.SubUsageUpdateInput local =
			new ObjectManagement.SubUsageUpdateInput();

		local.louData = (Cba0LOUProxy) modelManager.loadObjectData(wire.getLouData());

		local.suData = (SubUsageProxy) modelManager.loadObjectData(wire.getSuData());

		local.expressionsWithNamespace = toLocal(wire.getExpressionsWithNamespace(), modelManager);

		return local;
	}


	/**
	 * Flattens a map of LOU keys to SubUsageProxy arrays into LouWithSubUsagesMap entries appended
	 * to values, one entry per key. Example: a map with two keys holding three and one sub usages
	 * adds two entries whose value lists hold three and one UID references.
	 */
	public static void toWireLouWithSubUsagesMap(java.util.Map local, java.util.List values)
	{
		// keys[i] and proxies[i] are paired by index, which relies on keySet and values iterating
		// in matching order, as they do for standard JDK maps not modified meanwhile.
		Object[] keys = local.keySet().toArray();
		Object[] proxies = local.values().toArray();

		for (int i = 0; i < local.size(); i++)
		{

			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LouWithSubUsagesMap entry = null;

			entry = ObjectManagement_201202Factory.createLouWithSubUsagesMap();

			com.teamcenter.schemas.soa._2006_03.base.ModelObject keyWire = null;
			keyWire = base_Factory.createModelObject();

			// Null keys get the fixed UID literal; non-null keys must be client ModelObjects or
			// the cast throws ClassCastException.
			if (keys[i] == null)
			{
				keyWire.setUid("AAAAAAAAAAAAAA");
			}
			else
			{
				keyWire.setUid(((com.teamcenter.soa.client.model.ModelObject) keys[i]).getUid());
			}


			entry.setKey(keyWire);

			{

				java.util.List valueWireList = entry.getValue();


				// Each value must be a SubUsageProxy array; unlike keys, neither the array nor its
				// elements are checked for null, so either throws NullPointerException.
				SubUsageProxy[] subUsages = (SubUsageProxy[]) proxies[i];

				for (int j = 0 ; j < subUsages.length ; j++)
				{
					com.teamcenter.schemas.soa._2006_03.base.ModelObject valueWire = null;
					valueWire = base_Factory.createModelObject();

					valueWire.setUid(subUsages[j].getUid());

					valueWireList.add(valueWire);
				}
			}

			values.add(entry);
		}
	}


	/**
	 * Rebuilds a HashMap from the wire entries, resolving each key and each sub-usage reference
	 * through the model manager. If two entries resolve to equal key proxies, the later entry's
	 * array replaces the earlier one.
	 */
	public static java.util.Map toLocalLouWithSubUsagesMap(java.util.List values, PopulateModel modelManager)
	{
		java.util.Map local = new java.util.HashMap();

		for (int i = 0; i < values.size(); i++)
		{
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LouWithSubUsagesMap entry = (com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LouWithSubUsagesMap) values.get(i);

			Cba0LOUProxy key = null;

			key = (Cba0LOUProxy) modelManager.loadObjectData(entry.getKey());

			{

				SubUsageProxy[] subUsages = null;

				java.util.List entryValue = entry.getValue();

				subUsages = new SubUsageProxy[entryValue.size()];

				for (int j = 0; j < entryValue.size(); j++)
				{
					com.teamcenter.schemas.soa._2006_03.base.ModelObject valueWire = (com.teamcenter.schemas.soa._2006_03.base.ModelObject) entryValue.get(j);
					subUsages[j] = (SubUsageProxy) modelManager.loadObjectData(valueWire);
				}
				local.put(key, subUsages);
			}
		}

		return local;
	}


	/**
	 * Same flattening as toWireLouWithSubUsagesMap, but each value is an
	 * ExpressionsWithNamespaceStruct converted with the struct toWire, so a null value throws
	 * NullPointerException inside it.
	 */
	public static void toWireLOUWithExpressionsMap(java.util.Map local, java.util.List values)
	{
		Object[] keys = local.keySet().toArray();
		Object[] expressionStructs = local.values().toArray();

		for (int i = 0; i < local.size(); i++)
		{

			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LOUWithExpressionsMap entry = null;

			entry = ObjectManagement_201202Factory.createLOUWithExpressionsMap();

			com.teamcenter.schemas.soa._2006_03.base.ModelObject keyWire = null;
			keyWire = base_Factory.createModelObject();

			if (keys[i] == null)
			{
				keyWire.setUid("AAAAAAAAAAAAAA");
			}
			else
			{
				keyWire.setUid(((com.teamcenter.soa.client.model.ModelObject) keys[i]).getUid());
			}


			entry.setKey(keyWire);

			ObjectManagement.ExpressionsWithNamespaceStruct expressionsWithNamespace = (ObjectManagement.ExpressionsWithNamespaceStruct)expressionStructs[i];

			entry.setValue(toWire(expressionsWithNamespace));

			values.add(entry);
		}
	}


	/**
	 * Mirror of toWireLOUWithExpressionsMap: each key is resolved to a Cba0LOUProxy and each value
	 * converted with the struct toLocal; entries whose keys resolve to equal proxies keep only the
	 * last value.
	 */
	public static java.util.Map toLocalLOUWithExpressionsMap(java.util.List values, PopulateModel modelManager)
	{
		java.util.Map local = new java.util.HashMap();

		for (int i = 0; i < values.size(); i++)
		{
			com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LOUWithExpressionsMap entry = (com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LOUWithExpressionsMap) values.get(i);

			Cba0LOUProxy key = null;

			key = (Cba0LOUProxy) modelManager.loadObjectData(entry.getKey());

			ObjectManagement.ExpressionsWithNamespaceStruct entryValue = null;

			entryValue = toLocal(entry.getValue(), modelManager);

			local.put(key, entryValue);
		}

		return local;
	}


	/**
	 * Sends the LOU-to-sub-usage map as a DeleteSubUsagesInput and returns the reply as a
	 * SubUsageResponse.
	 */
	@Override
	public ObjectManagement.SubUsageResponse deleteSubUsages(java.util.Map louWithSubUsagesMap)
	{
	try
	{
		// Paired with popRequestId in the finally block so the request-id stack stays balanced
		// even when conversion or invoke2 throws.
		restSender.pushRequestId();

		Monitor.markStart("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.deleteSubUsages");

		// Map input to wire object
		Monitor.markStart("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.deleteSubUsages.localToWire");

		DeleteSubUsagesInput input = null;
		input = ObjectManagement_201202Factory.createDeleteSubUsagesInput();

		// Fills the input's own entry list in place; nothing is set on input afterwards.
		toWireLouWithSubUsagesMap(louWithSubUsagesMap, input.getLouWithSubUsagesMap());
		
		Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.deleteSubUsages.localToWire");

		// Invoke operation
		Object wireResponse = restSender.invoke2 (OBJECTMANAGEMENT_201202_PORT_NAME, "deleteSubUsages", input, OBJECTMANAGEMENT_201202_CONTEXT_PATH, OBJECTMANAGEMENT_201202_CONTEXT_PATH);

		// Map wire return object to local return types
		Monitor.markStart("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.deleteSubUsages.wireToLocal");

		// The reply must be a SubUsageResponse; any other object makes the cast throw
		// ClassCastException.
		ObjectManagement.SubUsageResponse  result = toLocal((com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse)wireResponse, modelManager);

		// Since we can cache model objects for later use, we account for that here
		Object option = localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" );
		// Clearing happens after conversion, so the result is already populated from the store;
		// only the exact string "false" clears it, and a null or other value keeps the cached
		// objects.
		if ("false".equals(option))
		{
			localConnection.getModelManager().removeAllObjectsFromStore();
		}
		Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.deleteSubUsages.wireToLocal");

		Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.deleteSubUsages");

		return result;
	}
	finally
	{
		// Runs on every exit path, including exceptions from invoke2 or the converters.
		restSender.popRequestId();
	}
	}

	/**
	 * Wraps the single update input in an UpdateSubUsagesInput; the remaining steps and cleanup
	 * match deleteSubUsages.
	 */
	@Override
	public ObjectManagement.SubUsageResponse updateSubUsages(ObjectManagement.SubUsageUpdateInput updateSubUsageInput)
	{
	try
	{
		restSender.pushRequestId();

		Monitor.markStart("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.updateSubUsages");

		// Map input to wire object
		Monitor.markStart("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.updateSubUsages.localToWire");

		UpdateSubUsagesInput input = null;
		input = ObjectManagement_201202Factory.createUpdateSubUsagesInput();

		// A null louData or suData reaches the wire as the fixed UID literal, per the
		// SubUsageUpdateInput toWire.
		input.setUpdateSubUsageInput(toWire(updateSubUsageInput));
		
		Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.updateSubUsages.localToWire");

		// Invoke operation
		Object wireResponse = restSender.invoke2 (OBJECTMANAGEMENT_201202_PORT_NAME, "updateSubUsages", input, OBJECTMANAGEMENT_201202_CONTEXT_PATH, OBJECTMANAGEMENT_201202_CONTEXT_PATH);

		// Map wire return object to local return types
		Monitor.markStart("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.updateSubUsages.wireToLocal");

		ObjectManagement.SubUsageResponse  result = toLocal((com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse)wireResponse, modelManager);

		// Since we can cache model objects for later use, we account for that here
		Object option = localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" );
		if ("false".equals(option))
		{
			localConnection.getModelManager().removeAllObjectsFromStore();
		}
		Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.updateSubUsages.wireToLocal");

		Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.updateSubUsages");

		return result;
	}
	finally
	{
		restSender.popRequestId();
	}
	}

	/**
	 * Sends the LOU-to-expressions map as a CreateSubUsagesInput; request-id handling, cache
	 * clearing and reply mapping match the other two operations.
	 */
	@Override
	public ObjectManagement.SubUsageResponse createSubUsages(java.util.Map louWithExpressionsMap)
	{
	try
	{
		restSender.pushRequestId();

		Monitor.markStart("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.createSubUsages");

		// Map input to wire object
		Monitor.markStart("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.createSubUsages.localToWire");

		CreateSubUsagesInput input = null;
		input = ObjectManagement_201202Factory.createCreateSubUsagesInput();

		toWireLOUWithExpressionsMap(louWithExpressionsMap, input.getLouWithExpressionsMap());
		
		Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.createSubUsages.localToWire");

		// Invoke operation
		Object wireResponse = restSender.invoke2 (OBJECTMANAGEMENT_201202_PORT_NAME, "createSubUsages", input, OBJECTMANAGEMENT_201202_CONTEXT_PATH, OBJECTMANAGEMENT_201202_CONTEXT_PATH);

		// Map wire return object to local return types
		Monitor.markStart("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.createSubUsages.wireToLocal");

		ObjectManagement.SubUsageResponse  result = toLocal((com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse)wireResponse, modelManager);

		// Since we can cache model objects for later use, we account for that here
		Object option = localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" );
		if ("false".equals(option))
		{
			localConnection.getModelManager().removeAllObjectsFromStore();
		}
		Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.createSubUsages.wireToLocal");

		Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.ObjectManagementRestBindingStub.createSubUsages");

		return result;
	}
	finally
	{
		restSender.popRequestId();
	}
	}

}
