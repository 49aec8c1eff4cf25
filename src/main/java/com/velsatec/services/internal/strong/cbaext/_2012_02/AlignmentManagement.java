/*
 * Declares a service contract with two operations that attach an array of BOMLine objects either
 * to ACTLine objects or to LouSubObject pairs, each returning the ServiceData of the call.
 * LouSubObject is a plain holder that carries one Cba0LOUProxy and one TcUsageProxy into
 * linkDesignOccToSolution.
 */
package com.velsatec.services.internal.strong.cbaext._2012_02;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.ACTLine;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.client.model.strong.Cba0LOUProxy;
import com.teamcenter.soa.client.model.strong.TcUsageProxy;

/**
 * This service provides operations to link design occurrences with ACT lines
 * or solutions.
 */
public interface AlignmentManagement
{
    //------------------------------------------------------------------------------------------------------------------
    // Inner Classes
    public class LouSubObject
    {
        /**
         * Both references start null and nothing here fills them, so the caller supplies the pair
         * before passing the holder in.
         */
        public LouSubObject()
        {
            lineOfUsage = null;
            subObject = null;
        }
        public Cba0LOUProxy lineOfUsage;
        public TcUsageProxy subObject;
    }

    //------------------------------------------------------------------------------------------------------------------
    public ServiceData linkDesignOccToSolution
    (
        BOMLine[] linesInMSM,
        LouSubObject[] louSubObject
    );


    public ServiceData linkDesignOccToACTLine
    (
        BOMLine[] linesInMSM,
        ACTLine[] actLines
    );
}
