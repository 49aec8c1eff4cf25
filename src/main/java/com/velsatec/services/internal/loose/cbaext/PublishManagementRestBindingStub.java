/*
 * Implements the publish service over the REST binding of an SOA client Connection. Each call
 * turns the client info structs into schema wire objects with the static factories, sends them
 * through the connection's Sender, and turns the returned wire ServiceData back into client
 * objects through the connection's model manager. Both call methods follow one order: push a
 * request id, convert the input, invoke, lock the model, load the service data, clear the client
 * data model unless caching is on, and in finally pop the id and unlock. The static toWire and
 * toLocal pairs convert single structs and hold no state.
 */
package com.velsatec.services.internal.loose.cbaext;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.List;

public class PublishManagementRestBindingStub extends PublishManagementService {
    /**
     * Taken from the connection once in the constructor; each call pushes a request id on it
     * before sending and pops it in finally.
     */
    private Sender restSender;
    /**
     * The connection's model manager cast to PopulateModel; it builds client objects from the wire
     * reply and is locked while a reply is loaded.
     */
    private PopulateModel modelManager = null;
    private Connection localConnection = null;


    /**
     * Static factories shared by every stub instance: base_Factory builds ModelObject references,
     * the other builds this service's input and info types.
     */
    static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory base_Factory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();
    static com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.ObjectFactory PublishManagement_201305Factory = new com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.ObjectFactory();

    /**
     * Port name and context path handed to invoke2; the context path joins two schema packages
     * with a colon and is passed for both the request and the response.
     */
    static final String PUBLISHMANAGEMENT_201305_PORT_NAME = "Internal-CbaExt-2013-05-PublishManagement";
    static final String PUBLISHMANAGEMENT_201305_CONTEXT_PATH = "com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * Reads the sender and model manager once, so a stub stays tied to the connection it was built
     * with; a model manager that is not a PopulateModel throws ClassCastException here.
     */
    public PublishManagementRestBindingStub(Connection connection){
        localConnection = connection;
        restSender = connection.getSender();
        modelManager = (PopulateModel) localConnection.getModelManager();
    }
    /**
     * Only the uid of bomLine goes on the wire, inside a new ModelObject, and clientId is copied
     * as is; a null argument throws NullPointerException on the first field access.
     */
    public static com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.CADOccPublishInfo toWire(CADOccPublishInfo local)
    {
        com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.CADOccPublishInfo wire = null;
        com.teamcenter.schemas.soa._2006_03.base.ModelObject bomLineObjectWire = null;

        wire = PublishManagement_201305Factory.createCADOccPublishInfo();
        bomLineObjectWire = base_Factory.createModelObject();
        // A null bomLine still gets a reference object, carrying the fixed uid literal, so the
        // wire info always has a bomLine.
        if (local.bomLine == null) { bomLineObjectWire.setUid("AAAAAAAAAAAAAA"); }
        else { bomLineObjectWire.setUid(local.bomLine.getUid()); }
        wire.setBomLine(bomLineObjectWire);
        wire.setClientId(local.clientId);
        return wire;
    }

    /**
     * The bomLine is resolved through modelManager rather than copied, so it refers to that
     * manager's model object.
     */
    public static CADOccPublishInfo toLocal(com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.CADOccPublishInfo wire, PopulateModel modelManager)
    {
        CADOccPublishInfo local = new CADOccPublishInfo();
        local.bomLine = modelManager.loadObjectData(wire.getBomLine());
        local.clientId = wire.getClientId();
        return local;
    }
    /**
     * Same conversion for an item revision; the loops below pick this overload from the static
     * type of the array element.
     */
    public static com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.ItemRevPublishInfo toWire(ItemRevPublishInfo local)
    {
        com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.ItemRevPublishInfo wire = null;
        com.teamcenter.schemas.soa._2006_03.base.ModelObject itemRevObjectWire = null;

        wire = PublishManagement_201305Factory.createItemRevPublishInfo();
        itemRevObjectWire = base_Factory.createModelObject();
        // A null itemRev gets the same fixed uid literal as a null bomLine.
        if (local.itemRev == null) { itemRevObjectWire.setUid("AAAAAAAAAAAAAA"); }
        else { itemRevObjectWire.setUid(local.itemRev.getUid()); }
        wire.setItemRev(itemRevObjectWire);
        wire.setClientId(local.clientId);
        return wire;
    }

    /**
     * Mirror of the CADOccPublishInfo toLocal: itemRev comes from modelManager.loadObjectData and
     * clientId is copied.
     */
    public static ItemRevPublishInfo toLocal(com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.ItemRevPublishInfo wire, PopulateModel modelManager)
    {
        ItemRevPublishInfo local = new ItemRevPublishInfo();
        local.itemRev = modelManager.loadObjectData(wire.getItemRev());
        local.clientId = wire.getClientId();
        return local;
    }
    /**
     * Sends every entry in one request and returns the client ServiceData of the reply. An empty
     * array sends an empty list; a null array or null entry throws NullPointerException before
     * sending, and the finally block still runs.
     */
    public ServiceData publishCadOccurrences(CADOccPublishInfo[] publishInfo)
    {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishCadOccurrences");

            Monitor.markStart("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishCadOccurrences.localToWire");
            com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.PublishCadOccurrencesInput publishCadOccurrencesInput = null;
            publishCadOccurrencesInput = PublishManagement_201305Factory.createPublishCadOccurrencesInput();

            // Entries are added to the list returned by getPublishInfo with no setter, so the
            // request relies on that list belonging to the input object; array order is kept.
            List publishInfoWireList = publishCadOccurrencesInput.getPublishInfo();
            for (int inx = 0; inx < publishInfo.length; inx++)
            {
                publishInfoWireList.add(toWire(publishInfo[inx]));
            }

            Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishCadOccurrences.localToWire");

            // The untyped reply is cast below to the base wire ServiceData, so any other reply
            // type fails with ClassCastException while the model is locked.
            Object wireServiceData = restSender.invoke2(PUBLISHMANAGEMENT_201305_PORT_NAME, "publishCadOccurrences", publishCadOccurrencesInput, PUBLISHMANAGEMENT_201305_CONTEXT_PATH, PUBLISHMANAGEMENT_201305_CONTEXT_PATH);


            // Lock the model while the returned model objects are loaded.
            modelManager.lockModel();


            Monitor.markStart("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishCadOccurrences.wireToLocal");
            com.teamcenter.schemas.soa._2006_03.base.ServiceData wireServiceDataWire = (com.teamcenter.schemas.soa._2006_03.base.ServiceData) wireServiceData;
            ServiceData localServiceData = modelManager.loadServiceData(wireServiceDataWire);

            // If caching is not enabled then unload the objects created during unmarshalling.
            String cache = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
            // Any value other than exactly "true", case included, calls removeAllObjects on the
            // client data model; this runs after loadServiceData, so the result is built first.
            if (!cache.equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishCadOccurrences.wireToLocal");
            Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishCadOccurrences");
            return localServiceData;
        } finally {
            // Popping here keeps the sender's request id stack matched with the push at the top of
            // the try, whether the call returns or throws.
            restSender.popRequestId();
            //Unlock the model also when an exception is thrown.
            modelManager.unlockModel();
        }
    }

    /**
     * Same flow as publishCadOccurrences, sending ItemRevPublishInfo entries in a
     * PublishItemsInput to the publishItems operation.
     */
    public ServiceData publishItems(ItemRevPublishInfo[] publishInfo)
    {
        try {
            restSender.pushRequestId();
            Monitor.markStart("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishItems");

            Monitor.markStart("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishItems.localToWire");
            com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.PublishItemsInput publishItemsInput = null;
            publishItemsInput = PublishManagement_201305Factory.createPublishItemsInput();

            List publishInfoWireList = publishItemsInput.getPublishInfo();
            for (int inx = 0; inx < publishInfo.length; inx++)
            {
                publishInfoWireList.add(toWire(publishInfo[inx]));
            }

            Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishItems.localToWire");

            Object wireServiceData = restSender.invoke2(PUBLISHMANAGEMENT_201305_PORT_NAME, "publishItems", publishItemsInput, PUBLISHMANAGEMENT_201305_CONTEXT_PATH, PUBLISHMANAGEMENT_201305_CONTEXT_PATH);


            // Lock the model while the returned model objects are loaded.
            modelManager.lockModel();


            Monitor.markStart("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishItems.wireToLocal");
            com.teamcenter.schemas.soa._2006_03.base.ServiceData wireServiceDataWire = (com.teamcenter.schemas.soa._2006_03.base.ServiceData) wireServiceData;
            ServiceData localServiceData = modelManager.loadServiceData(wireServiceDataWire);

            // If caching is not enabled then unload the objects created during unmarshalling.
            String cache = localConnection.getOption("OPT_CACHE_MODEL_OBJECTS");
            // Same caching rule as above: only an exact "true" keeps the unmarshalled objects.
            if (!cache.equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishItems.wireToLocal");
            Monitor.markEnd("com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub.publishItems");
            return localServiceData;
        } finally {
            restSender.popRequestId();
            //Unlock the model also when an exception is thrown.
            modelManager.unlockModel();
        }
    }
}
