/*
 * Declares a query that takes design objects and effectivity details and answers with the _2014_12
 * response type; each detail string starts empty rather than null.
 */
package com.velsatec.services.internal.loose.cbaext._2015_10;

import com.teamcenter.soa.client.model.ModelObject;

public interface QueryManagement {
   com.velsatec.services.internal.loose.cbaext._2014_12.QueryManagement.FindAlignedACTLinesForDesignsResponse findAlignedACTLinesForDesigns(ModelObject[] designs, PreciseEffectivityDetails effectivityDetails);

   public static class PreciseEffectivityDetails {
      public String preciseEffectivityDate = "";
      public String preciseEffectivityPoint = "";
      public String dbEQueryStream = "";
   }
}
