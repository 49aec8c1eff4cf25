/*
 * Checks that the three cbaext services, reached through a REST Connection to the server each test
 * gets from AgainstStandIn, return replies whose objects are the expected strong model classes
 * with the expected uids. Private helpers build the recurring requests (a design-occurrence link,
 * a sub usage creation, a spatial search) around the shared LINE and LOU, and the tests assert on
 * the reply's ServiceData lists or response arrays. keepsModel compares object identity across two
 * link calls to tell whether a value of OPT_CACHE_MODEL_OBJECTS made a call clear the connection's
 * model. The last test checks that a binding other than REST is refused.
 */
package com.velsatec.services.internal.strong.cbaext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.ACTLine;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.client.model.strong.BOMWindow;
import com.teamcenter.soa.client.model.strong.Cba0LOUProxy;
import com.teamcenter.soa.client.model.strong.SubUsageProxy;
import com.teamcenter.soa.client.model.strong.TcUsageProxy;
import com.velsatec.services.internal.strong.cbaext._2012_02.AlignmentManagement.LouSubObject;
import com.velsatec.services.internal.strong.cbaext._2012_02.ObjectManagement.ExpressionsWithNamespaceStruct;
import com.velsatec.services.internal.strong.cbaext._2012_02.ObjectManagement.SubUsageResponse;
import com.velsatec.services.internal.strong.cbaext._2012_02.ObjectManagement.SubUsageUpdateInput;
import com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.ProximityCadInfo;
import com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.SolutionStructure;
import com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.SolutionsInput;
import com.velsatec.standin.AgainstStandIn;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;

class StrongBindingTest extends AgainstStandIn
{
    /**
     * Shared by every test as plain uid holders; no server state carries over between tests, since
     * each test starts with a new server and connection.
     */
    private static final BOMLine LINE = new BOMLine("BL-1");
    private static final Cba0LOUProxy LOU = new Cba0LOUProxy("LOU-1");

    private static List<String> uids(List<ModelObject> objects)
    {
        // Null entries stay null, because the base-class helper maps them without calling getUid.
        return uids(objects, ModelObject::getUid);
    }

    /**
     * Links BL-1 to one pair of LOU-1 and the TcUsageProxy SUB-1; the first updated entry of its
     * reply is the BOMLine that keepsModel compares.
     */
    private ServiceData linkToSolution()
    {
        LouSubObject pair = new LouSubObject();
        pair.lineOfUsage = LOU;
        pair.subObject = new TcUsageProxy("SUB-1");
        return AlignmentManagementService.getService(connection).linkDesignOccToSolution(new BOMLine[] { LINE }, new LouSubObject[] { pair });
    }

    private SubUsageResponse createSubUsage()
    {
        return ObjectManagementService.getService(connection).createSubUsages(Map.of(LOU, new ExpressionsWithNamespaceStruct()));
    }

    private ProximityCadInfo search(QueryManagementService query)
    {
        SolutionStructure target = new SolutionStructure();
        target.lou = LOU;
        target.subusage = new SubUsageProxy("SUB-1");
        SolutionsInput input = new SolutionsInput();
        input.windowsInMSM = new BOMWindow[] { new BOMWindow("WIN-1") };
        input.targetPartSolutions = new SolutionStructure[] { target };
        // Only the first proximity entry is returned, so an empty outputProximity array throws
        // ArrayIndexOutOfBoundsException here rather than failing an assertion.
        return query.executePMMSpatialSearch(new SolutionsInput[] { input }).outputPMMSpatialSearchData.outputProximity[0];
    }

    /** Whether the model still holds what it held before the call. */
    private boolean keepsModel(String option, Runnable call)
    {
        // The option is changed only after this first link, so this link runs under whatever value
        // the connection held before, and the new value stays set after this method returns.
        ModelObject before = linkToSolution().updated.get(0);
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", option);
        call.run();
        // The same reference means the model still held BL-1: PopulateModel hands back the held
        // object for a uid whose class matches, and makes a new one once the model was cleared.
        return before == linkToSolution().updated.get(0);
    }

    @Test
    void linkDesignOccToSolutionUpdatesTheBomLines()
    {
        ServiceData data = linkToSolution();
        assertEquals(List.of("BL-1"), uids(data.updated));
        assertInstanceOf(BOMLine.class, data.updated.get(0));
    }

    @Test
    void linkDesignOccToACTLineUpdatesBothSides()
    {
        ServiceData data = AlignmentManagementService.getService(connection).linkDesignOccToACTLine(new BOMLine[] { LINE }, new ACTLine[] { new ACTLine("ACT-1") });
        // Both sides appear in updated, the BOM line first and then the ACT line, and that order
        // is asserted.
        assertEquals(List.of("BL-1", "ACT-1"), uids(data.updated));
        assertInstanceOf(ACTLine.class, data.updated.get(1));
    }

    @Test
    void executePMMSpatialSearchReturnsStrongClasses()
    {
        // Links BL-1 first, because the search below is expected to report BL-1 as the bomline of
        // the SUB-1 solution.
        linkToSolution();
        ProximityCadInfo info = search(QueryManagementService.getService(connection));
        assertEquals("WIN-1", info.window.getUid());
        assertEquals("BL-1", info.outputSolutionsToBomlines[0].bomline.getUid());
        assertEquals("SUB-1", info.outputSolutionsToBomlines[0].outputSolution.subusage.getUid());
        assertNull(info.outputSolutionsToBomlines[0].outputSolution.pd);
    }

    @Test
    void createSubUsagesReturnsSubUsageProxies()
    {
        SubUsageResponse response = createSubUsage();
        assertEquals(1, response.subUsages.length);
        assertInstanceOf(SubUsageProxy.class, response.serviceData.created.get(0));
    }

    @Test
    void updateSubUsagesChangesACreatedSubUsage()
    {
        SubUsageUpdateInput input = new SubUsageUpdateInput();
        input.louData = LOU;
        input.suData = createSubUsage().subUsages[0];
        // Only the expressions are set, so this relies on SubUsageUpdateInput creating
        // expressionsWithNamespace itself; a null there would throw NullPointerException.
        input.expressionsWithNamespace.expressions = new String[] { "B=2" };
        // The uid is read from the created sub usage, so the test does not depend on how the
        // server names it.
        assertEquals(List.of(input.suData.getUid()), uids(ObjectManagementService.getService(connection).updateSubUsages(input).serviceData.updated));
    }

    @Test
    void deleteSubUsagesReturnsTheRemovedOnes()
    {
        SubUsageProxy subUsage = createSubUsage().subUsages[0];
        SubUsageResponse response = ObjectManagementService.getService(connection).deleteSubUsages(Map.of(LOU, new SubUsageProxy[] { subUsage }));
        // subUsages is an array, hence List.of and SubUsageProxy::getUid; the same uid must also
        // come back in serviceData.deleted.
        assertEquals(List.of(subUsage.getUid()), uids(List.of(response.subUsages), SubUsageProxy::getUid));
        assertEquals(List.of(subUsage.getUid()), uids(response.serviceData.deleted));
    }

    @Test
    void cacheOptionFalseClearsTheModelAfterTheReply()
    {
        QueryManagementService query = QueryManagementService.getService(connection);
        ObjectManagementService objects = ObjectManagementService.getService(connection);
        // Only the value false clears the model. With no, the later link returns the same BOMLine
        // object; with false, it returns a new one. The same holds for a create call.
        assertTrue(keepsModel("no", () -> search(query)));
        assertFalse(keepsModel("false", () -> search(query)));
        Runnable create = () -> objects.createSubUsages(Map.of(LOU, new ExpressionsWithNamespaceStruct()));
        assertTrue(keepsModel("no", create));
        assertFalse(keepsModel("false", create));
    }

    @Test
    void onlyTheRestBindingIsServed()
    {
        // This uses the same server address but the SOAP binding; getService itself throws, so no
        // call is sent.
        Connection soap = new Connection(server.address(), "SOAP");
        assertThrows(IllegalArgumentException.class, () -> AlignmentManagementService.getService(soap));
        assertThrows(IllegalArgumentException.class, () -> ObjectManagementService.getService(soap));
        assertThrows(IllegalArgumentException.class, () -> QueryManagementService.getService(soap));
    }
}
