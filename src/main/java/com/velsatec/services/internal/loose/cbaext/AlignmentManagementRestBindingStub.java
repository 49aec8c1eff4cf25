/*
 * Acts as the REST client stub for two alignment operations. Each one turns local model objects
 * into generated wire objects, sends them through the connection's sender, and turns the reply
 * back into a local ServiceData. Both follow the same order: push a request id, build the wire
 * input, call invoke2 with the port name and context path, cast the reply and load it through the
 * model manager, then pop the request id in a finally block. The sender and model manager are read
 * from the connection once at construction and reused by every call, while the two wire factories
 * are static and shared by all instances.
 */
package com.velsatec.services.internal.loose.cbaext;

import com.velsatec.services.internal.loose.cbaext._2012_02.AlignmentManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.RestSender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * AlignmentManagementService.getService returns this stub when the connection binding equals REST,
 * ignoring case. Every operation reuses the sender and model manager that the constructor takes
 * from that connection.
 */
public class AlignmentManagementRestBindingStub extends AlignmentManagementService
{

	/**
	 * Sends the wire requests and holds the request id stack that each operation pushes before its
	 * call and pops afterwards.
	 */
	private RestSender restSender;

	/**
	 * Turns the wire model objects and service data in replies into local client objects.
	 */
	private PopulateModel modelManager;

	/**
	 * Kept so that the sender and model manager both come from the same connection; no operation
	 * here reads it after construction.
	 */
	private Connection localConnection;

	
	/**
	* Holds an instance of the ObjectFactory for the base wire objects.
	*/
	static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory base_Factory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();
	/**
	* Holds an instance of the ObjectFactory for the AlignmentManagement wire objects.
	*/
	static com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.ObjectFactory AlignmentManagement_201202Factory = new com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.ObjectFactory();
	/**
	* Port name used when contacting the service represented by this AlignmentManagementRestBindingStub
	*/
	final static String ALIGNMENTMANAGEMENT_201202_PORT_NAME = "Internal-CbaExt-2012-02-AlignmentManagement";
	/**
	* Default JAX-B context path (colon separated name list)
	*/
	final static String ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH = "com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement:com.teamcenter.schemas.soa._2006_03.base";


	/**
	* Creates a AlignmentManagementRestBindingStub for the given connection.
	*
	* @param connection the connection containing information necessary to build a AlignmentManagementRestBindingStub
	*/
	public AlignmentManagementRestBindingStub(Connection connection)
	{
		localConnection = connection;
		restSender = localConnection.getSender();
		// The cast throws ClassCastException if the connection's model manager is not a
		// PopulateModel, so a mismatched connection fails at construction instead of on the first
		// reply.
		modelManager = (PopulateModel)localConnection.getModelManager();
	}


	/**
	* Copies a local LouSubObject structure to wire object 
	*/
	public static com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject toWire(AlignmentManagement.LouSubObject local) 
	{
		// Builds the wire LouSubObject field by field; local itself must be non-null, since both
		// of its fields are read without a check.
		com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject wire = null;
		wire = AlignmentManagement_201202Factory.createLouSubObject();

		com.teamcenter.schemas.soa._2006_03.base.ModelObject louObjectObjectWire = null;
		louObjectObjectWire = base_Factory.createModelObject();
		// A null lineOfUsage is still sent as a model object carrying the fixed UID constant, so
		// the wire field is never left null; subObject follows the same rule below.
		if (local.lineOfUsage == null)
			louObjectObjectWire.setUid("AAAAAAAAAAAAAA");
		else
			louObjectObjectWire.setUid(local.lineOfUsage.getUid());
		wire.setLineOfUsage(louObjectObjectWire);
		com.teamcenter.schemas.soa._2006_03.base.ModelObject subObjectObjectWire = null;
		subObjectObjectWire = base_Factory.createModelObject();
		if (local.subObject == null)
			subObjectObjectWire.setUid("AAAAAAAAAAAAAA");
		else
			subObjectObjectWire.setUid(local.subObject.getUid());
		wire.setSubObject(subObjectObjectWire);

		return wire;
	}


	/**
	* Copies a wire LouSubObject structure to a local object 
	*/
	public static AlignmentManagement.LouSubObject toLocal(com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject wire, PopulateModel modelManager)
	{
		// Resolves both wire model objects through the model manager, lineOfUsage first and then
		// subObject.
		AlignmentManagement.LouSubObject local = new AlignmentManagement.LouSubObject();
		local.lineOfUsage = modelManager.loadObjectData(wire.getLineOfUsage());
		local.subObject = modelManager.loadObjectData(wire.getSubObject());

		return local;
	}


	/**
	 * Sends the given BOM lines and line of usage / sub object pairs to the linkDesignOccToSolution operation.
	 */
	  @Override
	  public ServiceData linkDesignOccToSolution(com.teamcenter.soa.client.model.ModelObject[] bomLines, AlignmentManagement.LouSubObject[] linkInput) 
	{
		try 
		{
			// Pushed before any other work so the id is in place for the send. The matching pop
			// sits in finally, so the stack is restored even when conversion, sending or the reply
			// cast throws.
			restSender.pushRequestId();

			// Outer timing span; the localToWire and wireToLocal spans nest inside it. The end
			// markers are reached only on the path where nothing throws.
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution");

			/*
			local to wire
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution.localToWire");
			com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LinkDesignOccToSolutionInput linkDesignOccToSolutionInput = null;
			linkDesignOccToSolutionInput = AlignmentManagement_201202Factory.createLinkDesignOccToSolutionInput();

			java.util.List bomLinesWireList = linkDesignOccToSolutionInput.getBomLines();

			// Keeps input order: bomLines[i] becomes element i of the wire list, and an empty
			// array sends an empty list. A null array throws before any request is sent.
			for (int i = 0; i < (bomLines.length); i++)
			{
				com.teamcenter.schemas.soa._2006_03.base.ModelObject bomLinesObjectWire = null;
				bomLinesObjectWire = base_Factory.createModelObject();
				// A null entry is sent with the fixed UID constant instead of being dropped, so
				// the wire list length always equals bomLines.length.
				if (bomLines[i] == null)
				{
					bomLinesObjectWire.setUid("AAAAAAAAAAAAAA");
				}
				else
				{
					bomLinesObjectWire.setUid(bomLines[i].getUid());
				}

				bomLinesWireList.add(bomLinesObjectWire);
			} 

			java.util.List linkInputWireList = linkDesignOccToSolutionInput.getLouSubObjectInput();

			// Each pair goes through toWire, so a null element throws NullPointerException there.
			// Null fields inside a pair become the fixed UID constant instead.
			for (int i = 0; i < (linkInput.length); i++)
			{
				com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject linkInputWireWire = null;
				linkInputWireWire = toWire(linkInput[i]);
				linkInputWireList.add(linkInputWireWire);
			} 

			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution.localToWire");
			//send WebService request
			Object wireServiceData = restSender.invoke2(ALIGNMENTMANAGEMENT_201202_PORT_NAME, "linkDesignOccToSolution", linkDesignOccToSolutionInput, ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH, ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH);

			/*
			wire to local
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution.wireToLocal");
			com.teamcenter.soa.client.model.ServiceData localServiceData = null;
			com.teamcenter.schemas.soa._2006_03.base.ServiceData wireServiceDataWire = null;
			// The reply is cast to the base ServiceData wire type, and any other type throws
			// ClassCastException. The finally block still pops the request id in that case.
			wireServiceDataWire = (com.teamcenter.schemas.soa._2006_03.base.ServiceData)wireServiceData;
			// Loading through the model manager is what turns the wire objects in the reply into
			// the local model objects handed back to the caller.
			localServiceData = modelManager.loadServiceData(wireServiceDataWire);
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution.wireToLocal");
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution");

			return (localServiceData);
		} 
		finally 
		{
			restSender.popRequestId();
		}
	}


	/**
	 * Sends the given BOM lines and ACT lines to the linkDesignOccToACTLine operation.
	 */
	  @Override
	  public ServiceData linkDesignOccToACTLine(com.teamcenter.soa.client.model.ModelObject[] bomLines, com.teamcenter.soa.client.model.ModelObject[] actLines) 
	{
		try 
		{
			// Uses the same request id and timing sequence as linkDesignOccToSolution; only the
			// two input arrays differ.
			restSender.pushRequestId();

			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine");

			/*
			local to wire
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine.localToWire");
			com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LinkDesignOccToACTLineInput linkDesignOccToACTLineInput = null;
			linkDesignOccToACTLineInput = AlignmentManagement_201202Factory.createLinkDesignOccToACTLineInput();

			java.util.List bomLinesWireList = linkDesignOccToACTLineInput.getBomLines();

			for (int i = 0; i < (bomLines.length); i++)
			{
				com.teamcenter.schemas.soa._2006_03.base.ModelObject bomLinesObjectWire = null;
				bomLinesObjectWire = base_Factory.createModelObject();
				if (bomLines[i] == null)
				{
					bomLinesObjectWire.setUid("AAAAAAAAAAAAAA");
				}
				else
				{
					bomLinesObjectWire.setUid(bomLines[i].getUid());
				}

				bomLinesWireList.add(bomLinesObjectWire);
			} 

			// actLines are converted exactly like bomLines: order is kept, null entries are sent
			// with the fixed UID constant, and a null array throws before sending.
			java.util.List actLinesWireList = linkDesignOccToACTLineInput.getActLines();

			for (int i = 0; i < (actLines.length); i++)
			{
				com.teamcenter.schemas.soa._2006_03.base.ModelObject actLinesObjectWire = null;
				actLinesObjectWire = base_Factory.createModelObject();
				if (actLines[i] == null)
				{
					actLinesObjectWire.setUid("AAAAAAAAAAAAAA");
				}
				else
				{
					actLinesObjectWire.setUid(actLines[i].getUid());
				}

				actLinesWireList.add(actLinesObjectWire);
			} 

			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine.localToWire");
			//send WebService request
			Object wireServiceData = restSender.invoke2(ALIGNMENTMANAGEMENT_201202_PORT_NAME, "linkDesignOccToACTLine", linkDesignOccToACTLineInput, ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH, ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH);

			/*
			wire to local
			*/
			Monitor.markStart("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine.wireToLocal");
			com.teamcenter.soa.client.model.ServiceData localServiceData = null;
			com.teamcenter.schemas.soa._2006_03.base.ServiceData wireServiceDataWire = null;
			wireServiceDataWire = (com.teamcenter.schemas.soa._2006_03.base.ServiceData)wireServiceData;
			// Unlike the ObjectManagement operations, no cache option is checked after loading
			// here.
			localServiceData = modelManager.loadServiceData(wireServiceDataWire);
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine.wireToLocal");
			Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine");

			return (localServiceData);
		} 
		finally 
		{
			restSender.popRequestId();
		}
	}




}
