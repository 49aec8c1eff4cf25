/*
 * Sends alignment operations over a session's REST connection, one method per remote operation.
 * Each method wraps its arguments in an Object array and passes them to the connection's Sender
 * with a port name and an interface class, then casts the reply to its declared return type. Every
 * call pushes and pops a request id on the shared Sender, sets Monitor start and end marks, and
 * may clear the client data model afterwards. Instances come from
 * AlignmentManagementService.getService.
 */
package com.velsatec.services.internal.rac.cbaext;

import com.velsatec.services.internal.rac.cbaext._2012_02.AlignmentManagement;
import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentACTLine;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * Each method pairs its operation name with the port constant and interface class of one of the
 * three versions its parent implements.
 */
public class AlignmentManagementRestBindingStub extends AlignmentManagementService
{
    /**
     * Taken from the connection once in the constructor and shared by every method, so all request
     * id pushes and pops go to this one Sender.
     */
    private Sender restSender;
    /**
     * Read on each call for the caching option and for the client data model to clear.
     */
    private Connection localConnection;
    /**
     * The 2012-02 port serves linkDesignOccToACTLine, 2013-05 serves unalignDesignOccsToACTLines,
     * and 2014-12 serves both align methods.
     */
    static final String ALIGNMENTMANAGEMENT_201202_PORT_NAME = "Internal-CbaExt-2012-02-AlignmentManagement";
    static final String ALIGNMENTMANAGEMENT_201305_PORT_NAME = "Internal-CbaExt-2013-05-AlignmentManagement";
    static final String ALIGNMENTMANAGEMENT_201412_PORT_NAME = "Internal-CbaExt-2014-12-AlignmentManagement";
    
    public AlignmentManagementRestBindingStub(Connection conn)
    {
        this.localConnection = conn;
        this.restSender = this.localConnection.getSender();
    }
    
    public ServiceData linkDesignOccToACTLine(TCComponentBOMLine[] inDesignOccs, TCComponentACTLine[] inActLines)
    {
        try
        {
            // Pushed first inside the try, so the pop in finally runs even when Monitor or invoke3
            // throws.
            this.restSender.pushRequestId();
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine");
            
            Object[] operationParams = { inDesignOccs, inActLines };
            // The cast expects a ServiceData reply; any other type throws ClassCastException here,
            // after the push and before markEnd.
            ServiceData retVal = (ServiceData) this.restSender.invoke3(
            		ALIGNMENTMANAGEMENT_201202_PORT_NAME, 
            		"linkDesignOccToACTLine", 
            		operationParams,
                    AlignmentManagement.class);
            // The comparison is exact and case sensitive: a value of "true" keeps cached model
            // objects, while "TRUE", "false" or any other string clears them after the call.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            // Reached only on success; an exception from invoke3 or the cleanup skips this mark,
            // though the request id is still popped.
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.AlignmentManagementRestBindingStub.linkDesignOccToACTLine");
            return retVal;
        }
        finally
        {
            // Runs on every exit path, keeping the Sender's pushes and pops balanced across calls.
            this.restSender.popRequestId();
        }
    }
    
    /**
     * Same sequence as linkDesignOccToACTLine, but sent to the 2013-05 port with the 2013-05
     * interface class.
     */
    public ServiceData unalignDesignOccsToACTLines(TCComponentBOMLine[] tcBomLines, TCComponentACTLine[] actLines)
    {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.AlignmentManagementRestBindingStub.unalignDesignOccsToACTLines");
            
            Object[] operationParams = { tcBomLines, actLines };
            ServiceData retVal = (ServiceData) this.restSender.invoke3(
            		ALIGNMENTMANAGEMENT_201305_PORT_NAME, 
            		"unalignDesignOccsToACTLines", 
            		operationParams,
                    com.velsatec.services.internal.rac.cbaext._2013_05.AlignmentManagement.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.AlignmentManagementRestBindingStub.unalignDesignOccsToACTLines");
            return retVal;
        }
        finally
        {
            this.restSender.popRequestId();
        }
    }
    
    /**
     * Takes one input structure instead of paired arrays and returns an AlignmentResponse through
     * the 2014-12 port.
     */
    public AlignmentResponse alignCadOccsWithSolutions(SolutionAlignmentInputType inSolutionAlignmentInput)
    {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.AlignmentManagementRestBindingStub.alignCadOccsWithSolutions");
            
            Object[] operationParams = { inSolutionAlignmentInput };
            AlignmentResponse retVal = (AlignmentResponse) this.restSender.invoke3(
            		ALIGNMENTMANAGEMENT_201412_PORT_NAME, 
            		"alignCadOccsWithSolutions", 
            		operationParams,
                    com.velsatec.services.internal.rac.cbaext._2014_12.AlignmentManagement.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.AlignmentManagementRestBindingStub.alignCadOccsWithSolutions");
            return retVal;
        }
        finally
        {
            this.restSender.popRequestId();
        }
    }
    
    /**
     * Shares the 2014-12 port and interface class with alignCadOccsWithSolutions; only the
     * operation name and input type differ.
     */
    public AlignmentResponse alignDesignsWithParts(PartAlignmentInputType inPartAlignmentInput)
    {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.AlignmentManagementRestBindingStub.alignDesignsWithParts");
            
            Object[] operationParams = { inPartAlignmentInput };
            AlignmentResponse retVal = (AlignmentResponse) this.restSender.invoke3(
            		ALIGNMENTMANAGEMENT_201412_PORT_NAME, 
            		"alignDesignsWithParts", 
            		operationParams,
                    com.velsatec.services.internal.rac.cbaext._2014_12.AlignmentManagement.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.AlignmentManagementRestBindingStub.alignDesignsWithParts");
            return retVal;
        }
        finally
        {
            this.restSender.popRequestId();
        }
    }
}
