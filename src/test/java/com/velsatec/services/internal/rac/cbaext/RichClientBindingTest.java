/*
 * Exercises the rich-client binding services (alignment, publish and query), built from a
 * TCSession over the inherited connection. It covers ACT-line links, solution and part alignment
 * rows with the finders that read them back, spatial search, publish flags, the cache option and
 * the binding check. Helpers fill the versioned struct classes, so each test only names its keys
 * and components and then checks uids or row keys. Finder tests rely on an align, link or publish
 * call made earlier in the same test. Overloads that take input types from different version
 * packages go to different server ports, and the server records these in served. The loose binding
 * runs on the same connection to show that both bindings see the same server data and client
 * model.
 */
package com.velsatec.services.internal.rac.cbaext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCComponentACTLine;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.velsatec.services.internal.rac.cbaext._2013_05.PublishManagement.CADOccPublishInfo;
import com.velsatec.services.internal.rac.cbaext._2013_05.PublishManagement.ItemRevPublishInfo;
import com.velsatec.services.internal.rac.cbaext._2014_12.AlignmentManagement;
import com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement;
import com.velsatec.standin.AgainstStandIn;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.List;

class RichClientBindingTest extends AgainstStandIn
{
    /**
     * Shared across tests; these are rich-client component types built directly from a uid.
     */
    private static final TCComponentBOMLine LINE = new TCComponentBOMLine("BL-1");
    private static final TCComponentACTLine ACT = new TCComponentACTLine("ACT-1");
    private static final TCComponentItemRevision DESIGN = new TCComponentItemRevision("IR-1");

    /**
     * Reassigned before every test, so each test gets services from a fresh TCSession over the
     * inherited connection.
     */
    private AlignmentManagementService alignment;
    private PublishManagementService publish;
    private QueryManagementService query;

    @BeforeEach
    void services()
    {
        // One session feeds all three services, so they share whatever state the session holds.
        TCSession session = new TCSession(connection);
        alignment = AlignmentManagementService.getService(session);
        publish = PublishManagementService.getService(session);
        query = QueryManagementService.getService(session);
    }

    private static List<String> uids(TCComponent... components)
    {
        // Varargs form, so a test can pass single components pulled out of different result
        // structs.
        return uids(Arrays.asList(components), TCComponent::getUid);
    }

    private static List<String> keys(QueryManagement.RowColumn rows)
    {
        // value[0] is where rows and fill put the key, so this returns the keys of the rows in row
        // order.
        return Arrays.stream(rows.rowSet.row).map(row -> row.value[0]).toList();
    }

    private static QueryManagement.RowColumn rows(String key)
    {
        // The rowSet is read straight after construction, so the constructor must create it; no
        // columns are set here.
        QueryManagement.RowColumn rows = new QueryManagement.RowColumn();
        rows.rowSet.row = new QueryManagement.Row[] { new QueryManagement.Row() };
        rows.rowSet.row[0].value = new String[] { key, "row of " + key };
        return rows;
    }

    /** The update info of the aligned designs: the PMM row with that key, and its update. */
    private static void fill(AlignmentManagement.RowColumn pmmInputObject, AlignmentManagement.PmmObjectUpdateInfoType update, String key)
    {
        // The column is named "tuid", and the update's tuid gets the same key as the row, so the
        // row and its update refer to one key; value[1] is the text that test 594 reads back.
        pmmInputObject.columnSet.column = new AlignmentManagement.Column[] { new AlignmentManagement.Column() };
        pmmInputObject.columnSet.column[0].name = "tuid";
        pmmInputObject.rowSet.row = new AlignmentManagement.Row[] { new AlignmentManagement.Row() };
        pmmInputObject.rowSet.row[0].value = new String[] { key, "row of " + key };
        update.tuid = key;
    }

    private AlignmentManagement.AlignmentResponse alignWithSolution(String solution, TCComponentBOMLine line)
    {
        // One align info with one design, so the response has exactly one updated row and one
        // updated BOM line.
        AlignmentManagement.SolutionAlignmentInputType input = new AlignmentManagement.SolutionAlignmentInputType();
        AlignmentManagement.UpdateAndAlignBomLineInfoType info = new AlignmentManagement.UpdateAndAlignBomLineInfoType();
        fill(input.pmmInputObject, info.pmmObjectUpdateInfo, solution);
        info.designs = new AlignmentManagement.BomLineType[] { new AlignmentManagement.BomLineType() };
        info.designs[0].design = line;
        input.updateAndAlignInfo = new AlignmentManagement.UpdateAndAlignBomLineInfoType[] { info };
        return alignment.alignCadOccsWithSolutions(input);
    }

    private AlignmentManagement.AlignmentResponse alignWithPart(String part, TCComponentItemRevision design)
    {
        // Same shape as alignWithSolution, but uses the part-alignment structs and an item
        // revision as the design.
        AlignmentManagement.PartAlignmentInputType input = new AlignmentManagement.PartAlignmentInputType();
        AlignmentManagement.UpdateAndAlignDesignInfoType info = new AlignmentManagement.UpdateAndAlignDesignInfoType();
        fill(input.pmmInputObject, info.pmmObjectUpdateInfo, part);
        info.designs = new AlignmentManagement.DesignType[] { new AlignmentManagement.DesignType() };
        info.designs[0].design = design;
        input.updateAndAlignInfo = new AlignmentManagement.UpdateAndAlignDesignInfoType[] { info };
        return alignment.alignDesignsWithParts(input);
    }

    private QueryManagement.BomLineType[] designs(TCComponentBOMLine line)
    {
        // Wraps one BOM line for the finders that take BomLineType arrays (the 2014 signatures).
        QueryManagement.BomLineType[] designs = { new QueryManagement.BomLineType() };
        designs[0].bomLine = line;
        return designs;
    }

    private ServiceData publishItem(TCComponentItemRevision design)
    {
        ItemRevPublishInfo info = new ItemRevPublishInfo();
        info.itemRev = design;
        return publish.publishItems(new ItemRevPublishInfo[] { info });
    }

    /** Links BL-1 to ACT-1 through the loose binding, on the same connection. */
    private ModelObject looseLink()
    {
        // Fully qualified because this package has its own AlignmentManagementService; BL-1 is the
        // first updated object, taken from the loose client model for identity checks.
        return com.velsatec.services.internal.loose.cbaext.AlignmentManagementService.getService(connection)
                .linkDesignOccToACTLine(new ModelObject[] { new ModelObject("BL-1") }, new ModelObject[] { new ModelObject("ACT-1") }).updated.get(0);
    }

    private List<String> actLinesFoundFor(TCComponentBOMLine line)
    {
        // The second argument is passed as null.
        return uids(query.findAlignedACTForCAD(new TCComponentBOMLine[] { line }, null).actLines);
    }

    @Test
    void linkDesignOccToACTLineIsFoundByFindAlignedACTForCAD()
    {
        ServiceData data = alignment.linkDesignOccToACTLine(new TCComponentBOMLine[] { LINE }, new TCComponentACTLine[] { ACT });
        assertEquals(List.of("BL-1", "ACT-1"), uids(data.updated, TCComponent::getUid));
        assertEquals(List.of("ACT-1"), actLinesFoundFor(LINE));
        // The found ACT line comes back with the rich-client ACT-line type, not just a plain
        // TCComponent.
        assertInstanceOf(TCComponentACTLine.class, query.findAlignedACTForCAD(new TCComponentBOMLine[] { LINE }, null).actLines[0]);
    }

    @Test
    void unalignDesignOccsToACTLinesRemovesTheLink()
    {
        alignment.linkDesignOccToACTLine(new TCComponentBOMLine[] { LINE }, new TCComponentACTLine[] { ACT });
        ServiceData data = alignment.unalignDesignOccsToACTLines(new TCComponentBOMLine[] { LINE }, new TCComponentACTLine[] { ACT });
        // Unlinking reports both sides as updated, like linking, and after it the finder returns
        // no ACT lines.
        assertEquals(List.of("BL-1", "ACT-1"), uids(data.updated, TCComponent::getUid));
        assertEquals(List.of(), actLinesFoundFor(LINE));
    }

    @Test
    void linksMadeThroughTheLooseBindingAreFoundHere()
    {
        looseLink();
        // A link made through the loose binding is found by the rich-client query, so both
        // bindings work on the same server data.
        assertEquals(List.of("ACT-1"), actLinesFoundFor(LINE));
    }

    @Test
    void findAlignedDesignsForACTListsTheLinkedDesigns()
    {
        // Two BOM lines are linked to one ACT line; the infos below come back one per design, in
        // the order they were linked.
        alignment.linkDesignOccToACTLine(new TCComponentBOMLine[] { LINE, new TCComponentBOMLine("BL-2") }, new TCComponentACTLine[] { ACT });
        QueryManagement.ActLineInput input = new QueryManagement.ActLineInput();
        input.actLine = ACT;
        QueryManagement.DesignToAlignedACTLineInfo[] infos = query.findAlignedDesignsForACT(new QueryManagement.ActLineInput[] { input }).designToAlignedACTLineInfos;
        assertEquals(List.of("BL-1", "BL-2"), uids(infos[0].design, infos[1].design));
        assertEquals(List.of("ACT-1"), uids(infos[0].pmmACTLine));
    }

    @Test
    void findAlignedACTLinesForDesignsOf2014ListsTheACTLinesOfEachDesign()
    {
        alignment.linkDesignOccToACTLine(new TCComponentBOMLine[] { LINE }, new TCComponentACTLine[] { ACT });
        // The 2014 overload takes BomLineType wrappers and the 2014 effectivity struct.
        QueryManagement.DesignToAlignedACTLineInfo info = query.findAlignedACTLinesForDesigns(designs(LINE), new QueryManagement.PreciseEffectivityDetails()).designToAlignedACTLineInfos[0];
        assertEquals(List.of("BL-1", "ACT-1"), uids(info.design, info.pmmACTLine[0]));
    }

    @Test
    void findAlignedACTLinesForDesignsOf2015ListsTheACTLinesOfEachDesign()
    {
        alignment.linkDesignOccToACTLine(new TCComponentBOMLine[] { LINE }, new TCComponentACTLine[] { ACT });
        // The 2015 overload takes plain BOM lines and the 2015 effectivity struct; the result
        // equals the 2014 one.
        QueryManagement.DesignToAlignedACTLineInfo info = query.findAlignedACTLinesForDesigns(new TCComponentBOMLine[] { LINE },
                new com.velsatec.services.internal.rac.cbaext._2015_10.QueryManagement.PreciseEffectivityDetails()).designToAlignedACTLineInfos[0];
        assertEquals(List.of("BL-1", "ACT-1"), uids(info.design, info.pmmACTLine[0]));
    }

    @Test
    void alignCadOccsWithSolutionsReturnsTheAlignedRows()
    {
        AlignmentManagement.AlignmentResponse response = alignWithSolution("SOL-1", LINE);
        // The aligned row comes back with its columns: value[1] and the "tuid" column name are the
        // ones fill put in.
        assertEquals("row of SOL-1", response.updatedItemRowSet.rowSet.row[0].value[1]);
        assertEquals("tuid", response.updatedItemRowSet.columnSet.column[0].name);
        assertEquals(List.of("BL-1"), uids(response.serviceData.updated, TCComponent::getUid));
    }

    @Test
    void findAlignedSolutionsForDesignsListsTheAlignedRows()
    {
        alignWithSolution("SOL-1", LINE);
        QueryManagement.DesignToAlignedSolutionsInfo info = query.findAlignedSolutionsForDesigns(designs(LINE)).designToAlignedSolutionsInfos[0];
        assertEquals("BL-1", info.design.getUid());
        // keys reads value[0] of each row, so SOL-1 here is the key that alignWithSolution stored
        // for BL-1.
        assertEquals(List.of("SOL-1"), keys(info.solutions));
        assertEquals("tuid", info.solutions.columnSet.column[0].name);
    }

    @Test
    void findAlignedDesignsForSolutionsListsTheAlignedDesigns()
    {
        alignWithSolution("SOL-1", LINE);
        QueryManagement.SolutionToAlignedDesignInfo[] infos = query.findAlignedDesignsForSolutions(rows("SOL-1")).solutionToAlignedDesignInfos;
        assertEquals(1, infos.length);
        // Each solution input row gives back its key as impreciseUniqueKey, paired with the design
        // aligned to it.
        assertEquals("SOL-1", infos[0].impreciseUniqueKey);
        assertEquals("BL-1", infos[0].design.getUid());
    }

    @Test
    void executeSpatialSearchOf2014FindsTheTargetsLinesAndTheBackground()
    {
        // Two solutions on two lines: SOL-1 is the target, and the other aligned solution, SOL-2,
        // comes back as background.
        alignWithSolution("SOL-1", LINE);
        alignWithSolution("SOL-2", new TCComponentBOMLine("BL-2"));
        QueryManagement.SpatialSearchInput input = new QueryManagement.SpatialSearchInput();
        input.clientID = "search-1";
        input.targetDetails.targetSolutions = rows("SOL-1");
        QueryManagement.SpatialSearchOutputInfo result = query.executeSpatialSearch(new QueryManagement.SpatialSearchInput[] { input }).spatialSearchResults[0];
        assertEquals("search-1", result.clientID);
        assertEquals(List.of("SOL-2"), keys(result.backgroundSolutions));
        // backgroundCADOccDetails[0].targetBOMLines holds BL-1, the line aligned to the target
        // SOL-1, not the line of SOL-2.
        assertEquals(List.of("BL-1"), uids(result.backgroundCADOccDetails[0].targetBOMLines));
    }

    @Test
    void executeSpatialSearchOf2016FindsTheTargetsLinesAndTheBackground()
    {
        alignWithSolution("SOL-1", LINE);
        alignWithSolution("SOL-2", new TCComponentBOMLine("BL-2"));
        com.velsatec.services.internal.rac.cbaext._2016_03.QueryManagement.SpatialSearchInput input = new com.velsatec.services.internal.rac.cbaext._2016_03.QueryManagement.SpatialSearchInput();
        // The target is reversed, so the background is SOL-1 and the target line is BL-2; clientID
        // is left unset and is not checked.
        input.targetDetails.targetSolutions = rows("SOL-2");
        QueryManagement.SpatialSearchOutputInfo result = query.executeSpatialSearch(
                new com.velsatec.services.internal.rac.cbaext._2016_03.QueryManagement.SpatialSearchInput[] { input }).spatialSearchResults[0];
        assertEquals(List.of("SOL-1"), keys(result.backgroundSolutions));
        assertEquals(List.of("BL-2"), uids(result.backgroundCADOccDetails[0].targetBOMLines));
    }

    @Test
    void alignDesignsWithPartsReturnsTheAlignedRows()
    {
        AlignmentManagement.AlignmentResponse response = alignWithPart("PART-1", DESIGN);
        // For part alignment, row value[0] is the part key PART-1, and the revision IR-1 is
        // reported as updated.
        assertEquals("PART-1", response.updatedItemRowSet.rowSet.row[0].value[0]);
        assertEquals(List.of("IR-1"), uids(response.serviceData.updated, TCComponent::getUid));
    }

    @Test
    void findAlignedCADForPartMarksThePrimaryAndThePublishedDesigns()
    {
        alignWithPart("PART-1", DESIGN);
        alignWithPart("PART-1", new TCComponentItemRevision("IR-2"));
        // Only IR-1 is published; both revisions are aligned to PART-1.
        publishItem(DESIGN);
        QueryManagement.PartToAlignedDesignsInfo info = query.findAlignedCADForPart(rows("PART-1")).partToAlignedDesignsInfos[0];
        assertEquals("PART-1", info.impreciseUniqueKey);
        assertEquals(List.of("IR-1", "IR-2"), uids(info.localDesigns[0].localDesign, info.localDesigns[1].localDesign));
        // In this case IR-1, aligned first and published, is both primary and published, while
        // IR-2 is neither.
        assertTrue(info.localDesigns[0].isPrimary && info.localDesigns[0].isPublished);
        assertFalse(info.localDesigns[1].isPrimary || info.localDesigns[1].isPublished);
    }

    @Test
    void findAlignedDrawingForPartListsTheAlignedDesigns()
    {
        alignWithPart("PART-1", DESIGN);
        QueryManagement.PartToAlignedDesignsInfo info = query.findAlignedDrawingForPart(rows("PART-1")).partToAlignedDesignsInfos[0];
        assertEquals("IR-1", info.localDesigns[0].localDesign.getUid());
        // Nothing was published in this test, so the design reports not published.
        assertFalse(info.localDesigns[0].isPublished);
    }

    @Test
    void findAlignedPartForCADListsTheAlignedParts()
    {
        alignWithPart("PART-1", DESIGN);
        QueryManagement.DesignToAlignedPartsInfo info = query.findAlignedPartForCAD(new TCComponentItemRevision[] { DESIGN }).designToAlignedPartsInfos[0];
        assertEquals("IR-1", info.localDesign.getUid());
        assertEquals(List.of("PART-1"), keys(info.parts));
    }

    @Test
    void findAlignedPartForDrawingListsTheAlignedParts()
    {
        alignWithPart("PART-1", DESIGN);
        assertEquals(List.of("PART-1"), keys(query.findAlignedPartForDrawing(new TCComponentItemRevision[] { DESIGN }).designToAlignedPartsInfos[0].parts));
    }

    @Test
    void findAlignedPartForDrawingProxyListsThePartsOfTheProxy()
    {
        // Aligned as an item revision with uid PROXY-1, then queried below through a plain
        // TCComponent with the same uid, so the lookup goes by uid.
        alignWithPart("PART-1", new TCComponentItemRevision("PROXY-1"));
        QueryManagement.DesignProxyToAlignedPartsInfo info = query.findAlignedPartForDrawingProxy(new TCComponent[] { new TCComponent("PROXY-1") }).designProxyToAlignedPartsInfos[0];
        assertEquals("PROXY-1", info.designProxy.getUid());
        assertEquals(List.of("PART-1"), keys(info.parts));
    }

    @Test
    void publishCadOccurrencesUpdatesTheBomLines()
    {
        CADOccPublishInfo info = new CADOccPublishInfo();
        info.bomLine = LINE;
        assertEquals(List.of("BL-1"), uids(publish.publishCadOccurrences(new CADOccPublishInfo[] { info }).updated, TCComponent::getUid));
    }

    @Test
    void publishItemsUpdatesTheItemRevisions()
    {
        assertEquals(List.of("IR-1"), uids(publishItem(DESIGN).updated, TCComponent::getUid));
    }

    @Test
    void eachCallReachesThePortOfItsOwnVersion()
    {
        // Each call below is recorded by the server in order; the version of the input type
        // decides which port a call goes to.
        query.findAlignedACTLinesForDesigns(designs(LINE), new QueryManagement.PreciseEffectivityDetails());
        query.findAlignedACTLinesForDesigns(new TCComponentBOMLine[0], new com.velsatec.services.internal.rac.cbaext._2015_10.QueryManagement.PreciseEffectivityDetails());
        query.executeSpatialSearch(new QueryManagement.SpatialSearchInput[0]);
        query.executeSpatialSearch(new com.velsatec.services.internal.rac.cbaext._2016_03.QueryManagement.SpatialSearchInput[0]);
        alignment.unalignDesignOccsToACTLines(new TCComponentBOMLine[0], new TCComponentACTLine[0]);
        // unalignDesignOccsToACTLines goes to the 2013-05 port even though AlignmentManagement is
        // imported from 2014_12.
        assertEquals(List.of("2014-12-QueryManagement/findAlignedACTLinesForDesigns", "2015-10-QueryManagement/findAlignedACTLinesForDesigns",
                "2014-12-QueryManagement/executeSpatialSearch", "2016-03-QueryManagement/executeSpatialSearch",
                "2013-05-AlignmentManagement/unalignDesignOccsToACTLines"), server.served);
    }

    @Test
    void cacheOptionOtherThanTrueClearsTheClientDataModel()
    {
        ModelObject held = looseLink();
        publishItem(DESIGN);
        // With the option left unset, a publish call does not clear the model, so the second loose
        // link gives back the same object.
        assertSame(held, looseLink());
        // Upper-case "TRUE" counts as other than "true" here: after the query call the model is
        // cleared, and the loose link gives a new object.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "TRUE");
        query.findAlignedACTForCAD(new TCComponentBOMLine[0], null);
        assertNotSame(held, looseLink());
    }

    @Test
    void onlyTheRestBindingIsServed()
    {
        // SOAP is refused the same way when it comes wrapped in a TCSession.
        TCSession soap = new TCSession(new Connection(server.address(), "SOAP"));
        assertThrows(IllegalArgumentException.class, () -> AlignmentManagementService.getService(soap));
        assertThrows(IllegalArgumentException.class, () -> PublishManagementService.getService(soap));
        assertThrows(IllegalArgumentException.class, () -> QueryManagementService.getService(soap));
    }
}
