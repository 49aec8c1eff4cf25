// Stand-in for the CbaExt server (stubs/), not the real one: it keeps in memory only what earlier
// calls told it (links, published uids, sub usages, PMM rows) and answers every call from its
// request and that. Nothing is evaluated beyond: no geometry, proximity, effectivity, BOM solve,
// revision rule, authorization or commit. XML requests come from RestSender.invoke2, JSON ones
// from RestSender.invoke3, at <address>/<port>/<operation>.
package com.velsatec.standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ServiceData;
import com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LinkDesignOccToACTLineInput;
import com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LinkDesignOccToSolutionInput;
import com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement.LouSubObject;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.CreateSubUsagesInput;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.DeleteSubUsagesInput;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.ExpressionsWithNamespaceStruct;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LOUWithExpressionsMap;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.LouWithSubUsagesMap;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageResponse;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.SubUsageUpdateInput;
import com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement.UpdateSubUsagesInput;
import com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ExecutePMMSpatialSearchInput;
import com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadOutput;
import com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.PMMSpatialSearchCadResponse;
import com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.ProximityCadInfo;
import com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructure;
import com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionStructureToBomlines;
import com.velsatec.schemas.internal.cbaext._2012_02.querymanagement.SolutionsInput;
import com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.CADOccPublishInfo;
import com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.ItemRevPublishInfo;
import com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.PublishCadOccurrencesInput;
import com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement.PublishItemsInput;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StandInServer
{
    private static final String PLACEHOLDER = "AAAAAAAAAAAAAA";
    private static final String CONTEXT_PATH = "com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement"
            + ":com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement"
            + ":com.velsatec.schemas.internal.cbaext._2012_02.querymanagement"
            + ":com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement"
            + ":com.teamcenter.schemas.soa._2006_03.base";
    private static final ObjectMapper JSON = new ObjectMapper();

    private final JAXBContext xml = JAXBContext.newInstance(CONTEXT_PATH);
    private final HttpServer http;
    /** The calls served, in order, as version-service/operation. */
    public final List<String> served = new ArrayList<>();

    /** Design occurrence uid to its ACT line uids. */
    private final Map<String, Set<String>> actLinks = new LinkedHashMap<>();
    /** Design uid to the keys of its solutions. */
    private final Map<String, Set<String>> solutionLinks = new LinkedHashMap<>();
    /** Design or proxy uid to the keys of its parts. */
    private final Map<String, Set<String>> partLinks = new LinkedHashMap<>();
    /** Solution and part rows by key, each with its column set: {columnSet, row}. */
    private final Map<String, ObjectNode> solutions = new LinkedHashMap<>();
    private final Map<String, ObjectNode> parts = new LinkedHashMap<>();
    private final Set<String> published = new HashSet<>();
    /** Line of usage uid to its sub usages with their expressions. */
    private final Map<String, Map<String, ExpressionsWithNamespaceStruct>> subUsages = new LinkedHashMap<>();
    private int lastSubUsage;

    private StandInServer(int port) throws IOException, JAXBException
    {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /**
     * Starts a server on the port, or on a free one for 0.
     */
    public static StandInServer start(int port) throws IOException, JAXBException
    {
        return new StandInServer(port);
    }

    public static void main(String[] args) throws IOException, JAXBException
    {
        System.out.println("CbaExt stand-in server listening at " + start(Integer.parseInt(args[0])).address());
    }

    public String address()
    {
        return "http://localhost:" + http.getAddress().getPort();
    }

    public void stop()
    {
        http.stop(0);
    }

    /**
     * Answers 200 with the reply, or 500 with the error's message.
     */
    private void handle(HttpExchange exchange) throws IOException
    {
        String call = exchange.getRequestURI().getPath().substring(1).replace("Internal-CbaExt-", "");
        byte[] reply;
        int status = 200;
        try (InputStream body = exchange.getRequestBody())
        {
            synchronized (this)
            {
                served.add(call);
                if (String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).startsWith("application/json"))
                {
                    reply = JSON.writeValueAsBytes(answerJson(call, JSON.readTree(body)));
                }
                else
                {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    xml.createMarshaller().marshal(answerXml(call, xml.createUnmarshaller().unmarshal(body)), out);
                    reply = out.toByteArray();
                }
            }
        }
        catch (RuntimeException | JAXBException e)
        {
            status = 500;
            reply = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(status, reply.length);
        exchange.getResponseBody().write(reply);
        exchange.close();
    }

    private Object answerXml(String call, Object request)
    {
        ServiceData data = new ServiceData();
        switch (call)
        {
            case "2012-02-AlignmentManagement/linkDesignOccToSolution":
            {
                LinkDesignOccToSolutionInput input = (LinkDesignOccToSolutionInput) request;
                for (LouSubObject pair : input.getLouSubObjectInput())
                {
                    String key = pairKey(pair.getLineOfUsage(), pair.getSubObject());
                    solutions.putIfAbsent(key, entry(JSON.createObjectNode(), row(key)));
                    for (ModelObject line : input.getBomLines())
                    {
                        linked(solutionLinks, line.getUid()).add(key);
                    }
                }
                typed(data.getUpdated(), input.getBomLines(), "BOMLine");
                return data;
            }
            case "2012-02-AlignmentManagement/linkDesignOccToACTLine":
            {
                LinkDesignOccToACTLineInput input = (LinkDesignOccToACTLineInput) request;
                for (ModelObject line : input.getBomLines())
                {
                    for (ModelObject act : input.getActLines())
                    {
                        linked(actLinks, line.getUid()).add(act.getUid());
                    }
                }
                typed(data.getUpdated(), input.getBomLines(), "BOMLine");
                typed(data.getUpdated(), input.getActLines(), "ACTLine");
                return data;
            }
            case "2012-02-ObjectManagement/createSubUsages":
            {
                SubUsageResponse response = subUsageResponse(data);
                for (LOUWithExpressionsMap entry : ((CreateSubUsagesInput) request).getLouWithExpressionsMap())
                {
                    String subUsage = "SU" + ++lastSubUsage;
                    subUsages.computeIfAbsent(entry.getKey().getUid(), k -> new LinkedHashMap<>()).put(subUsage, entry.getValue());
                    response.getSubUsages().add(object(subUsage, "SubUsageProxy"));
                }
                data.getCreated().addAll(response.getSubUsages());
                return response;
            }
            case "2012-02-ObjectManagement/updateSubUsages":
            {
                SubUsageUpdateInput input = ((UpdateSubUsagesInput) request).getUpdateSubUsageInput();
                Map<String, ExpressionsWithNamespaceStruct> held = subUsages.getOrDefault(input.getLouData().getUid(), Map.of());
                if (!held.containsKey(input.getSuData().getUid()))
                {
                    throw new IllegalArgumentException("No sub usage " + input.getSuData().getUid() + " under line of usage "
                            + input.getLouData().getUid());
                }
                held.put(input.getSuData().getUid(), input.getExpressionsWithNamespace());
                SubUsageResponse response = subUsageResponse(data);
                typed(response.getSubUsages(), List.of(input.getSuData()), "SubUsageProxy");
                data.getUpdated().addAll(response.getSubUsages());
                return response;
            }
            case "2012-02-ObjectManagement/deleteSubUsages":
            {
                SubUsageResponse response = subUsageResponse(data);
                for (LouWithSubUsagesMap entry : ((DeleteSubUsagesInput) request).getLouWithSubUsagesMap())
                {
                    for (ModelObject subUsage : entry.getValue())
                    {
                        if (subUsages.getOrDefault(entry.getKey().getUid(), new LinkedHashMap<>()).remove(subUsage.getUid()) != null)
                        {
                            typed(response.getSubUsages(), List.of(subUsage), "SubUsageProxy");
                        }
                    }
                }
                data.getDeleted().addAll(response.getSubUsages());
                return response;
            }
            case "2013-05-PublishManagement/publishCadOccurrences":
            {
                for (CADOccPublishInfo info : ((PublishCadOccurrencesInput) request).getPublishInfo())
                {
                    published.add(info.getBomLine().getUid());
                    typed(data.getUpdated(), List.of(info.getBomLine()), "BOMLine");
                }
                return data;
            }
            case "2013-05-PublishManagement/publishItems":
            {
                for (ItemRevPublishInfo info : ((PublishItemsInput) request).getPublishInfo())
                {
                    published.add(info.getItemRev().getUid());
                    typed(data.getUpdated(), List.of(info.getItemRev()), "ItemRevision");
                }
                return data;
            }
            case "2012-02-QueryManagement/executePMMSpatialSearch":
            {
                List<SolutionsInput> inputs = ((ExecutePMMSpatialSearchInput) request).getInputData();
                PMMSpatialSearchCadOutput output = new PMMSpatialSearchCadOutput();
                output.setClientID(inputs.isEmpty() ? "" : inputs.get(0).getClientID());
                for (SolutionsInput input : inputs)
                {
                    List<SolutionStructureToBomlines> found = new ArrayList<>();
                    for (SolutionStructure target : input.getTargetPartSolutions())
                    {
                        target.getLou().setType("Cba0LOUProxy");
                        target.getSubusage().setType("SubUsageProxy");
                        target.getPd().setType("PositionDesignatorProxy");
                        for (String line : linkedTo(solutionLinks, pairKey(target.getLou(), target.getSubusage())))
                        {
                            SolutionStructureToBomlines pair = new SolutionStructureToBomlines();
                            pair.setBomline(object(line, "BOMLine"));
                            pair.setOutputSolution(target);
                            found.add(pair);
                        }
                    }
                    for (ModelObject window : input.getWindowsInMSM())
                    {
                        ProximityCadInfo info = new ProximityCadInfo();
                        info.setWindow(object(window.getUid(), "BOMWindow"));
                        info.setTrackedItem(object(PLACEHOLDER, "Item"));
                        info.getOutputSolutionsToBomlines().addAll(found);
                        output.getOutputProximity().add(info);
                    }
                }
                PMMSpatialSearchCadResponse response = new PMMSpatialSearchCadResponse();
                response.setServiceData(data);
                response.setOutputPMMSpatialSearchData(output);
                return response;
            }
            default:
                throw new IllegalArgumentException("Unknown operation " + call);
        }
    }

    private JsonNode answerJson(String call, JsonNode params)
    {
        ObjectNode reply = JSON.createObjectNode();
        switch (call)
        {
            case "2012-02-AlignmentManagement/linkDesignOccToACTLine":
            case "2013-05-AlignmentManagement/unalignDesignOccsToACTLines":
            {
                List<String> lines = uids(params.path("bomLines"), null);
                List<String> acts = uids(params.path("actLines"), null);
                for (String line : lines)
                {
                    if (call.endsWith("linkDesignOccToACTLine"))
                    {
                        linked(actLinks, line).addAll(acts);
                    }
                    else
                    {
                        linked(actLinks, line).removeAll(acts);
                    }
                }
                lines.addAll(acts);
                return updated(lines);
            }
            case "2014-12-AlignmentManagement/alignCadOccsWithSolutions":
                return align(params.path("alignmentInput"), solutionLinks, solutions);
            case "2014-12-AlignmentManagement/alignDesignsWithParts":
                return align(params.path("alignmentInput"), partLinks, parts);
            case "2013-05-PublishManagement/publishCadOccurrences":
            case "2013-05-PublishManagement/publishItems":
            {
                List<String> uids = uids(params.path("publishInfo"), call.endsWith("Items") ? "itemRev" : "bomLine");
                published.addAll(uids);
                return updated(uids);
            }
            case "2013-05-QueryManagement/findAlignedACTForCAD":
            {
                Set<String> acts = new LinkedHashSet<>();
                for (String line : uids(params.path("bomLines"), null))
                {
                    acts.addAll(linked(actLinks, line));
                }
                reply.set("actLines", JSON.valueToTree(acts));
                break;
            }
            case "2014-12-QueryManagement/findAlignedDesignsForACT":
            {
                List<String> acts = uids(params.path("inputACTData"), "actLine");
                ArrayNode infos = reply.putArray("designToAlignedACTLineInfos");
                for (Map.Entry<String, Set<String>> link : actLinks.entrySet())
                {
                    List<String> found = new ArrayList<>(link.getValue());
                    found.retainAll(acts);
                    if (!found.isEmpty())
                    {
                        infos.addObject().put("design", link.getKey()).set("pmmACTLine", JSON.valueToTree(found));
                    }
                }
                break;
            }
            case "2014-12-QueryManagement/findAlignedACTLinesForDesigns":
            case "2015-10-QueryManagement/findAlignedACTLinesForDesigns":
            {
                ArrayNode infos = reply.putArray("designToAlignedACTLineInfos");
                for (String design : call.startsWith("2015") ? uids(params.path("bomlines"), null) : uids(params.path("designs"), "bomLine"))
                {
                    infos.addObject().put("design", design).set("pmmACTLine", JSON.valueToTree(linked(actLinks, design)));
                }
                break;
            }
            case "2014-12-QueryManagement/findAlignedSolutionsForDesigns":
            {
                ArrayNode infos = reply.putArray("designToAlignedSolutionsInfos");
                for (String design : uids(params.path("designs"), "bomLine"))
                {
                    infos.addObject().put("design", design).set("solutions", rowColumn(linked(solutionLinks, design), solutions));
                }
                break;
            }
            case "2014-12-QueryManagement/findAlignedDesignsForSolutions":
            {
                ArrayNode infos = reply.putArray("solutionToAlignedDesignInfos");
                for (JsonNode row : params.path("solutions").path("rowSet").path("row"))
                {
                    for (String design : linkedTo(solutionLinks, key(row)))
                    {
                        infos.addObject().put("impreciseUniqueKey", key(row)).put("design", design);
                    }
                }
                break;
            }
            case "2014-12-QueryManagement/findAlignedCADForPart":
            case "2014-12-QueryManagement/findAlignedDrawingForPart":
            {
                ArrayNode infos = reply.putArray("partToAlignedDesignsInfos");
                for (JsonNode row : params.path("pmmParts").path("rowSet").path("row"))
                {
                    ArrayNode designs = infos.addObject().put("impreciseUniqueKey", key(row)).putArray("localDesigns");
                    for (String design : linkedTo(partLinks, key(row)))
                    {
                        boolean primary = designs.isEmpty();
                        designs.addObject().put("localDesign", design).put("isPrimary", primary).put("isPublished", published.contains(design));
                    }
                }
                break;
            }
            case "2014-12-QueryManagement/findAlignedPartForCAD":
            case "2014-12-QueryManagement/findAlignedPartForDrawing":
            case "2014-12-QueryManagement/findAlignedPartForDrawingProxy":
            {
                boolean proxies = call.endsWith("Proxy");
                ArrayNode infos = reply.putArray(proxies ? "designProxyToAlignedPartsInfos" : "designToAlignedPartsInfos");
                for (String design : uids(params.path(proxies ? "designProxies" : "designs"), null))
                {
                    infos.addObject().put(proxies ? "designProxy" : "localDesign", design).set("parts", rowColumn(linked(partLinks, design), parts));
                }
                break;
            }
            case "2014-12-QueryManagement/executeSpatialSearch":
            case "2016-03-QueryManagement/executeSpatialSearch":
            {
                ArrayNode results = reply.putArray("spatialSearchResults");
                for (JsonNode input : params.path("input"))
                {
                    Set<String> targets = new LinkedHashSet<>();
                    for (JsonNode row : input.path("targetDetails").path("targetSolutions").path("rowSet").path("row"))
                    {
                        targets.add(key(row));
                    }
                    List<String> background = new ArrayList<>(solutions.keySet());
                    background.removeAll(targets);
                    Set<String> lines = new LinkedHashSet<>();
                    for (String target : targets)
                    {
                        lines.addAll(linkedTo(solutionLinks, target));
                    }
                    ObjectNode result = results.addObject().put("clientID", input.path("clientID").asText());
                    result.set("backgroundSolutions", rowColumn(background, solutions));
                    result.putArray("backgroundCADOccDetails").addObject().set("targetBOMLines", JSON.valueToTree(lines));
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown operation " + call);
        }
        reply.set("serviceData", updated(List.of()));
        return reply;
    }

    /**
     * Per updateAndAlignInfo: links its designs to the row keyed by its pmmObjectUpdateInfo.tuid,
     * kept from pmmInputObject with its column set.
     */
    private JsonNode align(JsonNode input, Map<String, Set<String>> links, Map<String, ObjectNode> rows)
    {
        List<String> keys = new ArrayList<>();
        List<String> designs = new ArrayList<>();
        for (JsonNode info : input.path("updateAndAlignInfo"))
        {
            String key = info.path("pmmObjectUpdateInfo").path("tuid").asText();
            JsonNode row = row(key);
            for (JsonNode given : input.path("pmmInputObject").path("rowSet").path("row"))
            {
                row = key.equals(key(given)) ? given : row;
            }
            rows.put(key, entry(input.path("pmmInputObject").path("columnSet"), row));
            keys.add(key);
            for (String design : uids(info.path("designs"), "design"))
            {
                linked(links, design).add(key);
                designs.add(design);
            }
        }
        ObjectNode response = JSON.createObjectNode();
        response.set("serviceData", updated(designs));
        response.set("updatedItemRowSet", rowColumn(keys, rows));
        return response;
    }

    private static Set<String> linked(Map<String, Set<String>> links, String from)
    {
        return links.computeIfAbsent(from, k -> new LinkedHashSet<>());
    }

    private static List<String> linkedTo(Map<String, Set<String>> links, String to)
    {
        List<String> from = new ArrayList<>();
        links.forEach((uid, targets) -> {
            if (targets.contains(to))
            {
                from.add(uid);
            }
        });
        return from;
    }

    /**
     * The key of the solution that a line of usage and a sub object (or sub usage) stand for.
     */
    private static String pairKey(ModelObject lineOfUsage, ModelObject subObject)
    {
        return lineOfUsage.getUid() + "/" + subObject.getUid();
    }

    private static String key(JsonNode row)
    {
        return row.path("value").path(0).asText();
    }

    private static ObjectNode row(String key)
    {
        ObjectNode row = JSON.createObjectNode();
        row.putArray("value").add(key);
        return row;
    }

    private static ObjectNode entry(JsonNode columnSet, JsonNode row)
    {
        ObjectNode entry = JSON.createObjectNode();
        entry.set("columnSet", columnSet);
        entry.set("row", row);
        return entry;
    }

    /**
     * The rows of the keys as one RowColumn, with the column set of the first.
     */
    private static ObjectNode rowColumn(Collection<String> keys, Map<String, ObjectNode> rows)
    {
        ObjectNode rowColumn = JSON.createObjectNode();
        ArrayNode list = rowColumn.putObject("rowSet").putArray("row");
        for (String key : keys)
        {
            if (!rowColumn.has("columnSet"))
            {
                rowColumn.set("columnSet", rows.get(key).get("columnSet"));
            }
            list.add(rows.get(key).get("row"));
        }
        return rowColumn;
    }

    /**
     * The uids of a JSON list of components, or of the field of each element when field is given.
     */
    private static List<String> uids(JsonNode list, String field)
    {
        List<String> uids = new ArrayList<>();
        for (JsonNode item : list)
        {
            uids.add((field == null ? item : item.path(field)).asText());
        }
        return uids;
    }

    private static ObjectNode updated(List<String> uids)
    {
        ObjectNode serviceData = JSON.createObjectNode();
        serviceData.set("updated", JSON.valueToTree(uids));
        return serviceData;
    }

    private static SubUsageResponse subUsageResponse(ServiceData data)
    {
        SubUsageResponse response = new SubUsageResponse();
        response.setServiceData(data);
        return response;
    }

    private static ModelObject object(String uid, String type)
    {
        ModelObject object = new ModelObject();
        object.setUid(uid);
        object.setType(type);
        return object;
    }

    /**
     * Adds the objects to the list, carrying the type name of the role they play.
     */
    private static void typed(List<ModelObject> list, List<ModelObject> objects, String type)
    {
        for (ModelObject object : objects)
        {
            object.setType(type);
            list.add(object);
        }
    }
}
