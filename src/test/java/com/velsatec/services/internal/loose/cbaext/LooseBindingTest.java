/*
 * Exercises the loose-binding services over the connection and server inherited from
 * AgainstStandIn. It covers alignment links, PMM spatial search, sub-usage create, update and
 * delete, publishing, the cache option, error reporting and the binding check. Each test builds
 * inputs from the nested struct classes, gets its service through getService(connection), and
 * checks uids in the returned ServiceData lists or response arrays. Several tests need an earlier
 * call in the same test, such as a link before a search or a create before an update or delete,
 * because the later call reads what the earlier one stored on the server.
 */
package com.velsatec.services.internal.loose.cbaext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.velsatec.services.internal.loose.cbaext._2012_02.AlignmentManagement.LouSubObject;
import com.velsatec.services.internal.loose.cbaext._2012_02.ObjectManagement.ExpressionsWithNamespaceStruct;
import com.velsatec.services.internal.loose.cbaext._2012_02.ObjectManagement.SubUsageResponse;
import com.velsatec.services.internal.loose.cbaext._2012_02.ObjectManagement.SubUsageUpdateInput;
import com.velsatec.services.internal.loose.cbaext._2012_02.QueryManagement.PMMSpatialSearchCadResponse;
import com.velsatec.services.internal.loose.cbaext._2012_02.QueryManagement.ProximityCadInfo;
import com.velsatec.services.internal.loose.cbaext._2012_02.QueryManagement.SolutionStructure;
import com.velsatec.services.internal.loose.cbaext._2012_02.QueryManagement.SolutionStructureToBomlines;
import com.velsatec.services.internal.loose.cbaext._2012_02.QueryManagement.SolutionsInput;
import com.velsatec.services.internal.loose.cbaext._2013_05.PublishManagement.CADOccPublishInfo;
import com.velsatec.services.internal.loose.cbaext._2013_05.PublishManagement.ItemRevPublishInfo;
import com.velsatec.standin.AgainstStandIn;

import org.junit.jupiter.api.Test;

import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;

class LooseBindingTest extends AgainstStandIn
{
    /**
     * Static, so every test passes the very same instances; results are checked by uid, except
     * where identity is asserted.
     */
    private static final ModelObject LINE = new ModelObject("BL-1");
    private static final ModelObject LOU = new ModelObject("LOU-1");
    private static final ModelObject SUB = new ModelObject("SUB-1");

    /**
     * Turns objects into their uids, keeping list order, so assertions compare plain strings
     * rather than object identity.
     */
    private static List<String> uids(List<ModelObject> objects)
    {
        return uids(objects, ModelObject::getUid);
    }

    private static LouSubObject pair(ModelObject lou, ModelObject sub)
    {
        LouSubObject pair = new LouSubObject();
        pair.lineOfUsage = lou;
        pair.subObject = sub;
        return pair;
    }

    /**
     * Links BL-1 to a fresh ACT-1 object; per the test at 297, updated.get(0) of the result is the
     * BL-1 object.
     */
    private ServiceData linkToActLine()
    {
        return AlignmentManagementService.getService(connection).linkDesignOccToACTLine(new ModelObject[] { LINE }, new ModelObject[] { new ModelObject("ACT-1") });
    }

    /**
     * Sends exactly one input with one window and one target solution, so tests can read
     * outputProximity[0] and its matches directly.
     */
    private PMMSpatialSearchCadResponse searchPair(ModelObject lou, ModelObject sub)
    {
        SolutionStructure target = new SolutionStructure();
        target.lou = lou;
        target.subusage = sub;
        SolutionsInput input = new SolutionsInput();
        input.clientID = "search-1";
        input.windowsInMSM = new ModelObject[] { new ModelObject("WIN-1") };
        input.targetPartSolutions = new SolutionStructure[] { target };
        return QueryManagementService.getService(connection).executePMMSpatialSearch(new SolutionsInput[] { input });
    }

    /**
     * Map.of with the single key LOU gives one entry, so one sub-usage is expected back (see 329).
     */
    private SubUsageResponse createSubUsage(String... expressions)
    {
        ExpressionsWithNamespaceStruct struct = new ExpressionsWithNamespaceStruct();
        struct.expressions = expressions;
        return ObjectManagementService.getService(connection).createSubUsages(Map.of(LOU, struct));
    }

    /** Whether the model still holds what it held before the call. */
    private boolean keepsModel(String option, Runnable call)
    {
        // Both link calls return BL-1, so the == at the end holds only when the second reply
        // resolves to the object cached from the first call. The option is set after this first
        // link, so the first reply is never affected by it; it stays set for the rest of the test.
        ModelObject before = linkToActLine().updated.get(0);
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", option);
        call.run();
        return before == linkToActLine().updated.get(0);
    }

    @Test
    void linkDesignOccToSolutionUpdatesTheBomLines()
    {
        // Only the BOM line is reported as updated, not LOU or SUB.
        ServiceData data = AlignmentManagementService.getService(connection).linkDesignOccToSolution(new ModelObject[] { LINE }, new LouSubObject[] { pair(LOU, SUB) });
        assertEquals(List.of("BL-1"), uids(data.updated));
    }

    @Test
    void linkDesignOccToACTLineUpdatesBothSides()
    {
        // Both sides are reported, BOM line first, then ACT line.
        assertEquals(List.of("BL-1", "ACT-1"), uids(linkToActLine().updated));
    }

    @Test
    void executePMMSpatialSearchFindsTheBomLineLinkedToTheTargetPair()
    {
        // The link must come first: the search finds BOM lines through the LOU and SUB pair stored
        // by this call.
        AlignmentManagementService.getService(connection).linkDesignOccToSolution(new ModelObject[] { LINE }, new LouSubObject[] { pair(LOU, SUB) });
        PMMSpatialSearchCadResponse response = searchPair(LOU, SUB);
        assertEquals("search-1", response.outputPMMSpatialSearchData.clientID);
        assertEquals("WIN-1", response.outputPMMSpatialSearchData.outputProximity[0].window.getUid());
        SolutionStructureToBomlines found = response.outputPMMSpatialSearchData.outputProximity[0].outputSolutionsToBomlines[0];
        assertEquals("BL-1", found.bomline.getUid());
        assertEquals("LOU-1", found.outputSolution.lou.getUid());
        // Only the sub-usage changes, to SUB-2, and nothing matches, so the sub-usage takes part
        // in the match, not just LOU.
        assertEquals(0, searchPair(LOU, new ModelObject("SUB-2")).outputPMMSpatialSearchData.outputProximity[0].outputSolutionsToBomlines.length);
    }

    @Test
    void nullReferencesTravelAsThePlaceholderAndComeBackNull()
    {
        // The second BOM line is null; the next lines show it comes back as a second match whose
        // bomline is null, in the same position.
        AlignmentManagementService.getService(connection).linkDesignOccToSolution(new ModelObject[] { LINE, null }, new LouSubObject[] { pair(LOU, SUB) });
        ProximityCadInfo info = searchPair(LOU, SUB).outputPMMSpatialSearchData.outputProximity[0];
        assertNull(info.trackedItem);
        assertEquals("BL-1", info.outputSolutionsToBomlines[0].bomline.getUid());
        assertNull(info.outputSolutionsToBomlines[1].bomline);
        // pd was never set on the target, so it stays null in the output while the subusage is
        // echoed back.
        assertNull(info.outputSolutionsToBomlines[0].outputSolution.pd);
        assertEquals("SUB-1", info.outputSolutionsToBomlines[0].outputSolution.subusage.getUid());
    }

    @Test
    void createSubUsagesMakesOnePerLineOfUsage()
    {
        SubUsageResponse response = createSubUsage("A=1");
        assertEquals(1, response.subUsages.length);
        // The created list in serviceData holds the same uids, in the same order, as the returned
        // subUsages array.
        assertEquals(uids(List.of(response.subUsages)), uids(response.serviceData.created));
    }

    @Test
    void updateSubUsagesChangesACreatedSubUsage()
    {
        SubUsageUpdateInput input = new SubUsageUpdateInput();
        input.louData = LOU;
        input.suData = createSubUsage("A=1").subUsages[0];
        // No struct is assigned here; this works only because the input's constructor already
        // built expressionsWithNamespace.
        input.expressionsWithNamespace.expressions = new String[] { "A=2" };
        SubUsageResponse response = ObjectManagementService.getService(connection).updateSubUsages(input);
        assertEquals(List.of(input.suData.getUid()), uids(response.serviceData.updated));
        // assertSame holds: the returned sub-usage resolves to the very object passed in, not just
        // an object with the same uid.
        assertSame(input.suData, response.subUsages[0]);
    }

    @Test
    void deleteSubUsagesReturnsTheRemovedOnesOnce()
    {
        ModelObject subUsage = createSubUsage("A=1").subUsages[0];
        Map<ModelObject, ModelObject[]> toDelete = Map.of(LOU, new ModelObject[] { subUsage });
        SubUsageResponse response = ObjectManagementService.getService(connection).deleteSubUsages(toDelete);
        assertEquals(List.of(subUsage.getUid()), uids(response.serviceData.deleted));
        // The same map is sent a second time; the sub-usage is already gone, so nothing is
        // returned.
        assertEquals(0, ObjectManagementService.getService(connection).deleteSubUsages(toDelete).subUsages.length);
    }

    @Test
    void publishCadOccurrencesUpdatesTheBomLines()
    {
        CADOccPublishInfo info = new CADOccPublishInfo();
        info.bomLine = LINE;
        assertEquals(List.of("BL-1"), uids(PublishManagementService.getService(connection).publishCadOccurrences(new CADOccPublishInfo[] { info }).updated));
    }

    @Test
    void publishItemsUpdatesTheItemRevisions()
    {
        ItemRevPublishInfo info = new ItemRevPublishInfo();
        info.itemRev = new ModelObject("IR-1");
        assertEquals(List.of("IR-1"), uids(PublishManagementService.getService(connection).publishItems(new ItemRevPublishInfo[] { info }).updated));
    }

    @Test
    void cacheOptionFalseClearsTheModelAfterTheReply()
    {
        QueryManagementService query = QueryManagementService.getService(connection);
        Runnable search = () -> query.executePMMSpatialSearch(new SolutionsInput[0]);
        // Traced: for query and sub-usage calls, "no" keeps the model and "false" clears it;
        // "FALSE".toLowerCase() is just "false".
        assertTrue(keepsModel("no", search));
        assertFalse(keepsModel("FALSE".toLowerCase(), search));
        assertTrue(keepsModel("no", () -> createSubUsage("A=1")));
        assertFalse(keepsModel("false", () -> createSubUsage("A=1")));
        // Publish behaves the other way round: only "true" keeps the model, and "no" clears it.
        Runnable publish = () -> PublishManagementService.getService(connection).publishItems(new ItemRevPublishInfo[0]);
        assertTrue(keepsModel("true", publish));
        assertFalse(keepsModel("no", publish));
    }

    @Test
    void serverErrorsReachTheCallerAndRequestIdsStayBalanced()
    {
        SubUsageUpdateInput input = new SubUsageUpdateInput();
        input.louData = LOU;
        input.suData = new ModelObject("SU-UNKNOWN");
        // An unknown sub-usage uid makes the server fail; the failure reaches the caller as
        // IllegalStateException carrying the server's message.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> ObjectManagementService.getService(connection).updateSubUsages(input));
        assertTrue(error.getMessage().contains("No sub usage SU-UNKNOWN"), error.getMessage());
        // The request id is null again after a failed call, so a failure leaves no request open.
        assertNull(connection.getSender().getRequestId());
        // Once the server is stopped the transport fails, which shows up as UncheckedIOException,
        // and the request id is again cleared.
        server.stop();
        assertThrows(UncheckedIOException.class, () -> PublishManagementService.getService(connection).publishItems(new ItemRevPublishInfo[0]));
        assertNull(connection.getSender().getRequestId());
    }

    @Test
    void onlyTheRestBindingIsServed()
    {
        // Same server address, but the binding name is "SOAP"; every getService rejects it with
        // IllegalArgumentException.
        Connection soap = new Connection(server.address(), "SOAP");
        assertThrows(IllegalArgumentException.class, () -> AlignmentManagementService.getService(soap));
        assertThrows(IllegalArgumentException.class, () -> ObjectManagementService.getService(soap));
        assertThrows(IllegalArgumentException.class, () -> PublishManagementService.getService(soap));
        assertThrows(IllegalArgumentException.class, () -> QueryManagementService.getService(soap));
        // Lower-case "rest" is accepted on a new connection to the same server.
        assertEquals(List.of("BL-1", "ACT-1"), uids(AlignmentManagementService.getService(new Connection(server.address(), "rest"))
                .linkDesignOccToACTLine(new ModelObject[] { LINE }, new ModelObject[] { new ModelObject("ACT-1") }).updated));
    }
}
