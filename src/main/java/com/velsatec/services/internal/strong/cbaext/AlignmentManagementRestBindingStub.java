/*
 * Client-side REST stub for the alignment-management service, whose two operations send
 * design-occurrence BOM lines together with either line-of-usage pairs or ACT lines. Each
 * operation pushes a request id and converts the local model objects into wire objects that carry
 * only UIDs. It then calls the sender with the port name, the operation name and the context path,
 * and turns the wire ServiceData reply into a client ServiceData through the model manager. The
 * request id is popped when the call ends, however it ends. The wire factories are static, built
 * once at class load and shared by every instance; the sender and model manager come from the
 * connection passed to the constructor.
 */
package com.velsatec.services.internal.strong.cbaext;

import com.velsatec.services.internal.strong.cbaext._2012_02.AlignmentManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.ACTLine;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.client.model.strong.Cba0LOUProxy;
import com.teamcenter.soa.client.model.strong.TcUsageProxy;
import com.teamcenter.soa.internal.client.RestSender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * Implementation of the AlignmentManagement service. The REST wire to local object conversions and the REST service
 * invocation are implemented in this class.
 */
public class AlignmentManagementRestBindingStub extends AlignmentManagementService
{
    /**
     * Taken from the connection in the constructor; every operation pushes and pops a request id
     * on it and sends through it.
     */
    private RestSender restSender;
    /**
     * Cast from the connection's model manager, so construction throws ClassCastException if that
     * manager is not a PopulateModel.
     */
    private PopulateModel modelManager;
    private Connection localConnection;
    /**
     * Shared by all instances and the static converters; created in the static block so it is
     * non-null before any conversion runs.
     */
    static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory base_Factory;
    static com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.ObjectFactory AlignmentManagement_201202Factory;
    /**
     * First argument to invoke2, naming the service endpoint both operations are sent to.
     */
    static final String ALIGNMENTMANAGEMENT_201202_PORT_NAME = "Internal-CbaExt-2012-02-AlignmentManagement";
    /**
     * Colon-separated pair of schema packages, so the alignment-management types and the base
     * ModelObject/ServiceData types are both covered; passed for both context-path arguments of
     * invoke2.
     */
    static final String ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH = "com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement"
            + ":" + "com.teamcenter.schemas.soa._2006_03.base";

    /**
     * Constructor.
     * 
     * @param localConnection_
     *            Server connection.
     */
    public AlignmentManagementRestBindingStub(Connection localConnection_)
    {
        localConnection = localConnection_;
        restSender = localConnection.getSender();
        modelManager = (PopulateModel) localConnection.getModelManager();
        // Runs on every construction, so it always comes before any loadObjectData or
        // loadServiceData call this stub makes.
        StrongObjectFactory.init();
    }

    /**
     * Runs once when the class is loaded, ahead of any static toWire/toLocal call, which need both
     * factories.
     */
    static
    {
        base_Factory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();
        AlignmentManagement_201202Factory = new com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.ObjectFactory();
    }

    /**
     * Local to wire conversion of type LouSubObject. Includes property level conversions.
     * 
     * @param louSubObject_
     *            Local LouSubObject to be converted.
     */
    public static com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject toWire(
            LouSubObject louSubObject_)
    {
        com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject louSubObjectWire_ = null;
        // Each model reference becomes a fresh base ModelObject that holds only the UID.
        // louSubObject_ itself must be non-null, or the field access below throws
        // NullPointerException.
        louSubObjectWire_ = AlignmentManagement_201202Factory.createLouSubObject();

        com.teamcenter.schemas.soa._2006_03.base.ModelObject lineOfUsage_ = null;
        lineOfUsage_ = base_Factory.createModelObject();
        // A null reference is sent as a fixed placeholder UID, so setUid never receives null and
        // the wire pair always has both members.
        if (louSubObject_.lineOfUsage == null)
        {
            lineOfUsage_.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            lineOfUsage_.setUid(louSubObject_.lineOfUsage.getUid());
        }
        louSubObjectWire_.setLineOfUsage(lineOfUsage_);
        com.teamcenter.schemas.soa._2006_03.base.ModelObject subObject_ = null;
        subObject_ = base_Factory.createModelObject();
        if (louSubObject_.subObject == null)
        {
            subObject_.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            subObject_.setUid(louSubObject_.subObject.getUid());
        }
        louSubObjectWire_.setSubObject(subObject_);
        return louSubObjectWire_;
    }

    /**
     * Wire to local conversion of type LouSubObject. Includes property level conversions.
     * 
     * @param louSubObjectWire_
     *            Wire LouSubObjectWire to be converted.
     * @param modelManager_
     *            PopulateModel object for populating model objects in the ModelObjectFactory.
     */
    public static AlignmentManagement.LouSubObject toLocal(
            com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject louSubObjectWire_,
            PopulateModel modelManager_)
    {
        AlignmentManagement.LouSubObject louSubObject_ = new AlignmentManagement.LouSubObject();
        // loadObjectData resolves the wire reference into a client object; the cast throws
        // ClassCastException if the result is not a Cba0LOUProxy, and likewise for TcUsageProxy on
        // the next line.
        louSubObject_.lineOfUsage = (Cba0LOUProxy) modelManager_.loadObjectData(louSubObjectWire_.getLineOfUsage());
        louSubObject_.subObject = (TcUsageProxy) modelManager_.loadObjectData(louSubObjectWire_.getSubObject());
        return louSubObject_;
    }

    @Override
    public ServiceData linkDesignOccToSolution(BOMLine[] inputBomLines_, LouSubObject[] inputLouSubObject_)
    {
        try
        {

            // Pushed inside the try so the popRequestId in finally runs on every exit, including
            // exceptions from conversion, invoke2 or the response cast.
            restSender.pushRequestId();
            // The outer mark spans the whole call and the inner one only the conversion. The
            // markEnd calls are in the try, not the finally, so they run only on a normal return.
            Monitor.markStart("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution");
            Monitor.markStart("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution.localToWire");

            com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LinkDesignOccToSolutionInput wireInput = null;

            wireInput = AlignmentManagement_201202Factory.createLinkDesignOccToSolutionInput();
            // Filled in place: no setter is called on wireInput, so the converted lines reach the
            // request only through this list.
            java.util.List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> bomLines = wireInput.getBomLines();
            // Keeps input order and length. For example, [A, null] gives two wire objects, A's UID
            // and the placeholder UID. A null array throws NullPointerException at length.
            for (int ii = 0; ii < inputBomLines_.length; ++ii)
            {
                com.teamcenter.schemas.soa._2006_03.base.ModelObject bomLinesWire_ = null;
                bomLinesWire_ = base_Factory.createModelObject();
                if (inputBomLines_[ii] == null)
                {
                    bomLinesWire_.setUid("AAAAAAAAAAAAAA");
                }
                else
                {
                    bomLinesWire_.setUid(inputBomLines_[ii].getUid());
                }
                bomLines.add(bomLinesWire_);
            }

            java.util.List<com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject> louSubObjectInput = wireInput
                    .getLouSubObjectInput();
            // Each pair goes through toWire in order; a null element throws NullPointerException
            // there instead of becoming a placeholder as BOM lines do.
            for (int ii = 0; ii < inputLouSubObject_.length; ++ii)
            {
                com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject louSubObjectInputWire_ = null;
                louSubObjectInputWire_ = toWire(inputLouSubObject_[ii]);

                louSubObjectInput.add(louSubObjectInputWire_);
            }

            Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution.localToWire");
            com.teamcenter.schemas.soa._2006_03.base.ServiceData wireServiceData_ = null;

            // The operation name string selects the server operation, so it must match it exactly;
            // the same context path is used to marshal the request and read the reply.
            Object response = restSender.invoke2(ALIGNMENTMANAGEMENT_201202_PORT_NAME, "linkDesignOccToSolution",
                    wireInput, ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH, ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH);

            Monitor.markStart("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution.wireToLocal");

            // The reply is expected to be a base ServiceData; any other type throws
            // ClassCastException before the wireToLocal mark is closed.
            wireServiceData_ = (com.teamcenter.schemas.soa._2006_03.base.ServiceData) response;
            // Converts the wire reply into the client ServiceData, loading the objects it
            // references through the shared model manager.
            ServiceData serviceData = modelManager.loadServiceData(wireServiceData_);

            Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution.wireToLocal");
            Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToSolution");
            return serviceData;
        }
        finally
        {
            restSender.popRequestId();
        }
    }

    /**
     * Same flow as linkDesignOccToSolution, with ACT lines sent as a second UID list in place of
     * line-of-usage pairs.
     */
    @Override
    public ServiceData linkDesignOccToACTLine(BOMLine[] inputBomLines_, ACTLine[] inputActLines_)
    {
        try
        {

            restSender.pushRequestId();
            Monitor.markStart("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine");
            Monitor.markStart("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine.localToWire");

            com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LinkDesignOccToACTLineInput wireInput = null;

            wireInput = AlignmentManagement_201202Factory.createLinkDesignOccToACTLineInput();
            java.util.List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> bomLines = wireInput.getBomLines();
            for (int ii = 0; ii < inputBomLines_.length; ++ii)
            {
                com.teamcenter.schemas.soa._2006_03.base.ModelObject bomLinesWire_ = null;
                bomLinesWire_ = base_Factory.createModelObject();
                if (inputBomLines_[ii] == null)
                {
                    bomLinesWire_.setUid("AAAAAAAAAAAAAA");
                }
                else
                {
                    bomLinesWire_.setUid(inputBomLines_[ii].getUid());
                }
                bomLines.add(bomLinesWire_);
            }

            // ACT lines are converted one by one like BOM lines, with the same placeholder UID for
            // null entries; neither list is checked against the other's length.
            java.util.List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> actLines = wireInput.getActLines();
            for (int ii = 0; ii < inputActLines_.length; ++ii)
            {
                com.teamcenter.schemas.soa._2006_03.base.ModelObject actLinesWire_ = null;
                actLinesWire_ = base_Factory.createModelObject();
                if (inputActLines_[ii] == null)
                {
                    actLinesWire_.setUid("AAAAAAAAAAAAAA");
                }
                else
                {
                    actLinesWire_.setUid(inputActLines_[ii].getUid());
                }
                actLines.add(actLinesWire_);
            }

            Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine.localToWire");
            com.teamcenter.schemas.soa._2006_03.base.ServiceData wireServiceData_ = null;

            Object response = restSender.invoke2(ALIGNMENTMANAGEMENT_201202_PORT_NAME, "linkDesignOccToACTLine",
                    wireInput, ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH, ALIGNMENTMANAGEMENT_201202_CONTEXT_PATH);

            Monitor.markStart("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine.wireToLocal");

            wireServiceData_ = (com.teamcenter.schemas.soa._2006_03.base.ServiceData) response;
            ServiceData serviceData = modelManager.loadServiceData(wireServiceData_);

            Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine.wireToLocal");
            Monitor.markEnd("com.velsatec.services.internal.strong.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine");
            return serviceData;
        }
        finally
        {
            // Balances the push at the top of the try, so the sender's request-id stack is
            // restored even when the call throws.
            restSender.popRequestId();
        }
    }
}
