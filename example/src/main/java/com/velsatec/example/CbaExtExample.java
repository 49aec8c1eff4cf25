/*
 * Runs a fixed series of service calls against the server whose address is the only command line
 * argument, going through three client bindings, and prints one line per result. The loose binding
 * works on generic model objects and runs a sub usage from creation to deletion: the update and
 * the delete act on the object the create call returned, so these three calls must stay in that
 * order. The strong binding passes and returns typed objects. The rich-client binding goes through
 * a session built on the same connection. uid and uids turn results into text, and print writes
 * each one as the call name, a colon and the result.
 */
package com.velsatec.example;

import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.strong.ACTLine;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.client.model.strong.BOMWindow;
import com.teamcenter.soa.client.model.strong.Cba0LOUProxy;
import com.teamcenter.soa.client.model.strong.SubUsageProxy;
import com.velsatec.services.internal.loose.cbaext._2012_02.AlignmentManagement.LouSubObject;
import com.velsatec.services.internal.loose.cbaext._2012_02.ObjectManagement;
import com.velsatec.services.internal.loose.cbaext._2012_02.QueryManagement;
import com.velsatec.services.internal.loose.cbaext._2013_05.PublishManagement.CADOccPublishInfo;
import com.velsatec.services.internal.rac.cbaext._2013_05.PublishManagement.ItemRevPublishInfo;
import com.velsatec.services.internal.rac.cbaext._2014_12.AlignmentManagement;
import com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.LocalDesignsInfo;
import com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.PartToAlignedDesignsInfo;
import com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.RowColumn;
import com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.Row;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Calls one operation of each service of each binding against the server at the address given,
 * e.g. http://localhost:8765, and prints what each reply holds.
 */
public class CbaExtExample
{
    public static void main(String[] args)
    {
        // args[0] is required; with no argument this throws ArrayIndexOutOfBoundsException before
        // any call is made.
        Connection connection = new Connection(args[0], "REST");
        // The rich-client services further down take this session, while the loose and strong
        // services take the connection itself.
        TCSession session = new TCSession(connection);
        // The strong section below builds typed objects from the same LOU-1 and SUB-1 strings.
        ModelObject line = new ModelObject("BL-1");
        ModelObject lou = new ModelObject("LOU-1");
        ModelObject sub = new ModelObject("SUB-1");

        // Loose binding: link a design occurrence to a line of usage / sub object pair, then find it.
        LouSubObject pair = new LouSubObject();
        // The BOM line gets linked to this pair: LOU-1 as the line of usage and SUB-1 as the sub
        // object.
        pair.lineOfUsage = lou;
        pair.subObject = sub;
        // Both arrays hold one element here, and uids lists the objects the reply reports as
        // updated.
        print("loose AlignmentManagement.linkDesignOccToSolution updated", uids(com.velsatec.services.internal.loose.cbaext.AlignmentManagementService
                .getService(connection).linkDesignOccToSolution(new ModelObject[] { line }, new LouSubObject[] { pair }).updated));
        // The new sub usage starts with ENGINE=V8, and the update below replaces it with
        // ENGINE=V6.
        ObjectManagement.ExpressionsWithNamespaceStruct expressions = new ObjectManagement.ExpressionsWithNamespaceStruct();
        expressions.expressions = new String[] { "ENGINE=V8" };
        // Kept in a variable because the create, update and delete calls all go through this one
        // service.
        com.velsatec.services.internal.loose.cbaext.ObjectManagementService objects = com.velsatec.services.internal.loose.cbaext.ObjectManagementService.getService(connection);
        ObjectManagement.SubUsageUpdateInput update = new ObjectManagement.SubUsageUpdateInput();
        update.louData = lou;
        // Map.of builds a one-entry map and rejects a null key or value. The first created object
        // becomes the sub usage that update and delete act on, so get(0) fails if the reply
        // created nothing.
        update.suData = objects.createSubUsages(Map.of(lou, expressions)).serviceData.created.get(0);
        print("loose ObjectManagement.createSubUsages created", uid(update.suData));
        update.expressionsWithNamespace.expressions = new String[] { "ENGINE=V6" };
        // The update sends the line of usage, the created sub usage and the new expressions
        // together in one input.
        print("loose ObjectManagement.updateSubUsages updated", uids(objects.updateSubUsages(update).serviceData.updated));
        // The delete call maps LOU-1 to an array holding only the created sub usage, and the
        // reply's deleted list is printed.
        print("loose ObjectManagement.deleteSubUsages deleted", uids(objects.deleteSubUsages(Map.of(lou, new ModelObject[] { update.suData })).serviceData.deleted));
        CADOccPublishInfo publishInfo = new CADOccPublishInfo();
        // Only the BOM line is set, and the client ID is left as it is.
        publishInfo.bomLine = line;
        print("loose PublishManagement.publishCadOccurrences updated", uids(com.velsatec.services.internal.loose.cbaext.PublishManagementService
                .getService(connection).publishCadOccurrences(new CADOccPublishInfo[] { publishInfo }).updated));
        // The target solution names LOU-1 and SUB-1 and sets no position designator.
        QueryManagement.SolutionStructure target = new QueryManagement.SolutionStructure();
        target.lou = lou;
        target.subusage = sub;
        QueryManagement.SolutionsInput search = new QueryManagement.SolutionsInput();
        search.clientID = "loose-search";
        search.windowsInMSM = new ModelObject[] { new ModelObject("WIN-1") };
        search.targetPartSolutions = new QueryManagement.SolutionStructure[] { target };
        // The reply nests its results: one ProximityCadInfo per window, each with zero or more BOM
        // lines found. The inner loop prints one line per BOM line, so a window with no matches
        // prints nothing.
        for (QueryManagement.ProximityCadInfo info : com.velsatec.services.internal.loose.cbaext.QueryManagementService.getService(connection)
                .executePMMSpatialSearch(new QueryManagement.SolutionsInput[] { search }).outputPMMSpatialSearchData.outputProximity)
        {
            for (QueryManagement.SolutionStructureToBomlines found : info.outputSolutionsToBomlines)
            {
                // Each line has the form: in <window> found <bomline> for <lou>/<subusage>.
                print("loose QueryManagement.executePMMSpatialSearch in " + info.window.getUid() + " found", found.bomline.getUid()
                        + " for " + found.outputSolution.lou.getUid() + "/" + found.outputSolution.subusage.getUid());
            }
        }

        // Strong binding: the replies come back as the strong classes.
        print("strong AlignmentManagement.linkDesignOccToACTLine updated", uids(com.velsatec.services.internal.strong.cbaext.AlignmentManagementService
                .getService(connection).linkDesignOccToACTLine(new BOMLine[] { new BOMLine("BL-2") }, new ACTLine[] { new ACTLine("ACT-1") }).updated));
        // The LOU-1 string of the loose section comes back here as a typed proxy, used for both
        // createSubUsages and the search target.
        Cba0LOUProxy strongLou = new Cba0LOUProxy("LOU-1");
        // The map value is an empty expressions struct, and the reply's subUsages array is read
        // directly instead of the service data.
        SubUsageProxy[] created = com.velsatec.services.internal.strong.cbaext.ObjectManagementService.getService(connection)
                .createSubUsages(Map.of(strongLou, new com.velsatec.services.internal.strong.cbaext._2012_02.ObjectManagement.ExpressionsWithNamespaceStruct())).subUsages;
        // Arrays.asList wraps the array as a list so that uids can format it.
        print("strong ObjectManagement.createSubUsages subUsages", uids(Arrays.asList(created)));
        com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.SolutionStructure strongTarget = new com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.SolutionStructure();
        strongTarget.lou = strongLou;
        strongTarget.subusage = new SubUsageProxy("SUB-1");
        com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.SolutionsInput strongSearch = new com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.SolutionsInput();
        // This binding types the windows as BOMWindow, where the loose binding took plain model
        // objects.
        strongSearch.windowsInMSM = new BOMWindow[] { new BOMWindow("WIN-1") };
        strongSearch.targetPartSolutions = new com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.SolutionStructure[] { strongTarget };
        for (com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.ProximityCadInfo info : com.velsatec.services.internal.strong.cbaext.QueryManagementService
                .getService(connection).executePMMSpatialSearch(new com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement.SolutionsInput[] { strongSearch })
                .outputPMMSpatialSearchData.outputProximity)
        {
            // Unlike the loose loop, this prints one line per window with all of its BOM lines
            // together. The cast widens each BOM line to ModelObject so the resulting list fits
            // uids, and a null window prints as null.
            print("strong QueryManagement.executePMMSpatialSearch in " + uid(info.window) + " found", uids(Arrays.stream(info.outputSolutionsToBomlines).map(found -> (ModelObject) found.bomline).toList()));
        }

        // Rich-client binding: align a design with a part, publish it, and find it for the part.
        TCComponentItemRevision design = new TCComponentItemRevision("IR-1");
        // The part appears twice: as a row with the values PART-1 and Bracket, and as an update
        // entry with tuid PART-1 that holds the design to align.
        AlignmentManagement.PartAlignmentInputType alignment = new AlignmentManagement.PartAlignmentInputType();
        alignment.pmmInputObject.rowSet.row = new AlignmentManagement.Row[] { new AlignmentManagement.Row() };
        alignment.pmmInputObject.rowSet.row[0].value = new String[] { "PART-1", "Bracket" };
        alignment.updateAndAlignInfo = new AlignmentManagement.UpdateAndAlignDesignInfoType[] { new AlignmentManagement.UpdateAndAlignDesignInfoType() };
        alignment.updateAndAlignInfo[0].pmmObjectUpdateInfo.tuid = "PART-1";
        alignment.updateAndAlignInfo[0].designs = new AlignmentManagement.DesignType[] { new AlignmentManagement.DesignType() };
        alignment.updateAndAlignInfo[0].designs[0].design = design;
        // Only the first row of the updated row set is printed, and Arrays.toString renders its
        // values as [v1, v2].
        print("rich client AlignmentManagement.alignDesignsWithParts rows", Arrays.toString(com.velsatec.services.internal.rac.cbaext.AlignmentManagementService
                .getService(session).alignDesignsWithParts(alignment).updatedItemRowSet.rowSet.row[0].value));
        ItemRevPublishInfo itemInfo = new ItemRevPublishInfo();
        // The design aligned above is the item revision published here.
        itemInfo.itemRev = design;
        // Only the UID of the first updated object is printed.
        print("rich client PublishManagement.publishItems updated", com.velsatec.services.internal.rac.cbaext.PublishManagementService
                .getService(session).publishItems(new ItemRevPublishInfo[] { itemInfo }).updated.get(0).getUid());
        // The query uses the same PART-1 value as the alignment row, so it asks for the designs
        // aligned just above.
        RowColumn parts = new RowColumn();
        parts.rowSet.row = new Row[] { new Row() };
        parts.rowSet.row[0].value = new String[] { "PART-1" };
        // A part in the reply can have several local designs, and one line is printed per design
        // with its primary and published flags.
        for (PartToAlignedDesignsInfo info : com.velsatec.services.internal.rac.cbaext.QueryManagementService.getService(session)
                .findAlignedCADForPart(parts).partToAlignedDesignsInfos)
        {
            for (LocalDesignsInfo local : info.localDesigns)
            {
                print("rich client QueryManagement.findAlignedCADForPart " + info.impreciseUniqueKey + " has", local.localDesign.getUid()
                        + " (primary " + local.isPrimary + ", published " + local.isPublished + ")");
            }
        }
    }

    private static String uid(ModelObject object)
    {
        // A null object gives null, which print shows as null. Otherwise the result is the simple
        // class name and the UID; for example, a BOMLine whose UID is X gives BOMLine X.
        return object == null ? null : object.getClass().getSimpleName() + " " + object.getUid();
    }

    private static String uids(List<? extends ModelObject> objects)
    {
        // Each element goes through uid, and List.toString joins the results as [a, b]. An empty
        // list gives [], and a null list throws NullPointerException.
        return objects.stream().map(CbaExtExample::uid).toList().toString();
    }

    private static void print(String call, String result)
    {
        // Every result goes to standard output in the form call: result.
        System.out.println(call + ": " + result);
    }
}
