/*
 * Sends publish operations for CAD occurrences and item revisions over a session's REST connection
 * through the 2013-05 PublishManagement port. Both methods follow one sequence: push a request id
 * on the shared Sender, mark the start, invoke the operation with the wrapped input array, clear
 * the client data model unless caching is on, mark the end, and pop the request id in finally.
 * Instances come from PublishManagementService.getService.
 */
package com.velsatec.services.internal.rac.cbaext;

import com.velsatec.services.internal.rac.cbaext._2013_05.PublishManagement;
import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class PublishManagementRestBindingStub extends PublishManagementService
{
    private Sender restSender;
    private Connection localConnection;
    static final String PUBLISHMANAGEMENT_201305_PORT_NAME = "Internal-CbaExt-2013-05-PublishManagement";
    
    public PublishManagementRestBindingStub(Connection conn)
    {
        this.localConnection = conn;
        this.restSender = this.localConnection.getSender();
    }
    
    public ServiceData publishCadOccurrences(CADOccPublishInfo[] cadOccInputs)
    {
        try
        {
            // Pushed as the first step so the pop in finally balances it, even if the invoke
            // throws.
            this.restSender.pushRequestId();
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.PublishManagementRestBindingStub.publishCadOccurrences");
            
            // The whole input array is one element here, so invoke3 receives a single parameter
            // whatever the array's length.
            Object[] operationParams = { cadOccInputs };
            ServiceData retVal = (ServiceData)this.restSender.invoke3(
            		PUBLISHMANAGEMENT_201305_PORT_NAME, 
            		"publishCadOccurrences", 
            		operationParams,
                    PublishManagement.class);
            // Unless the option is exactly "true", all client data model objects are dropped after
            // each publish.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.PublishManagementRestBindingStub.publishCadOccurrences");
            return retVal;
        }
        finally
        {
            // Runs on success and on exception alike, so no request id stays pushed.
            this.restSender.popRequestId();
        }
    }
    
    /**
     * Identical to publishCadOccurrences apart from the operation name and the item revision input
     * type.
     */
    public ServiceData publishItems(ItemRevPublishInfo[] itemRevsInfo)
    {
        try
        {
            this.restSender.pushRequestId();
            Monitor.markStart("com.velsatec.services.internal.rac.cbaext.PublishManagementRestBindingStub.publishItems");
            
            Object[] operationParams = { itemRevsInfo };
            ServiceData retVal = (ServiceData)this.restSender.invoke3(
            		PUBLISHMANAGEMENT_201305_PORT_NAME, 
            		"publishItems", 
            		operationParams,
                    PublishManagement.class);
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.velsatec.services.internal.rac.cbaext.PublishManagementRestBindingStub.publishItems");
            return retVal;
        }
        finally
        {
            this.restSender.popRequestId();
        }
    }
}
