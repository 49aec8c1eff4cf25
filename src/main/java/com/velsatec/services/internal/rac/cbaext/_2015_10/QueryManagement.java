/*
 * Declares one service call that takes BOM lines plus precise effectivity details and returns the
 * aligned-lines response type from the 2014-12 interface.
 */
package com.velsatec.services.internal.rac.cbaext._2015_10;

import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://velsatec.com/Schemas/Internal/CbaExt/2015-10/QueryManagement")
public interface QueryManagement
{
    /**
     * The names list matches the two parameters in order and spelling, so a renamed or reordered
     * parameter needs this list changed too.
     */
    @InputParam(names = {"bomlines", "preciseEffectivityDetails"})
    public abstract com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement.FindAlignedACTLinesForDesignsResponse findAlignedACTLinesForDesigns(TCComponentBOMLine[] bomlines, PreciseEffectivityDetails preciseEffectivityDetails);

    /**
     * Every field starts as an empty string, so an unset field holds "" rather than null.
     */
    public static class PreciseEffectivityDetails
    {
        public String preciseEffectivityDate = "";
        public String preciseEffectivityPoint = "";
        public String dbEQueryStream = "";
    }
}
