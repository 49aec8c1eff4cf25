/*
 * Declares one spatial-search operation, executePMMSpatialSearch, with the value types that flow
 * into and out of it. A caller fills one SolutionsInput per request, combining solve criteria, an
 * ImanQuery, target and background SolutionStructure arrays, numeric and boolean filter settings
 * and a BOMWindow array. The response nests a PMMSpatialSearchCadOutput, whose ProximityCadInfo
 * entries each hold a window, an Item and SolutionStructureToBomlines pairs that map a BOMLine to
 * a SolutionStructure. clientID appears on both the input and the output types.
 */
package com.velsatec.services.internal.strong.cbaext._2012_02;

import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.client.model.strong.BOMWindow;
import com.teamcenter.soa.client.model.strong.Cba0LOUProxy;
import com.teamcenter.soa.client.model.strong.ImanQuery;
import com.teamcenter.soa.client.model.strong.Item;
import com.teamcenter.soa.client.model.strong.PositionDesignatorProxy;
import com.teamcenter.soa.client.model.strong.SubUsageProxy;

/**
 * This service provides operations related to query.
 */
public interface QueryManagement
{
    //------------------------------------------------------------------------------------------------------------------
    // Inner classes

    public class SolutionStructure
    {
        /**
         * All three proxy references start null, so any of them may be left unset.
         */
        public SolutionStructure()
        {
            lou = null;
            subusage = null;
            pd = null;
        }
        public Cba0LOUProxy lou;
        public SubUsageProxy subusage;
        public PositionDesignatorProxy pd;
    }

    public class BOMSolveCriteria
    {
        public BOMSolveCriteria()
        {
            mug1 = "";
            mug2 = "";
            solveExpr = "";
        }
        public String mug1;
        public String mug2;
        public String solveExpr;
    }

    public class SolutionsInput
    {
        /**
         * Strings start empty and arrays zero-length, but mode, proximityDistance and the two
         * filter flags keep the Java defaults of 0, 0.0 and false, and louQueryTag starts null.
         */
        public SolutionsInput()
        {
            clientID = "";
            bomSolveCriteria = new BOMSolveCriteria();
            louQueryTag = null;
            targetPartSolutions = new SolutionStructure[0];
            backgroundPartSolutions = new SolutionStructure[0];
            windowsInMSM = new BOMWindow[0];
        }
        public String clientID;
        public BOMSolveCriteria bomSolveCriteria;
        public ImanQuery louQueryTag;
        public SolutionStructure[] targetPartSolutions;
        public SolutionStructure[] backgroundPartSolutions;
        public int mode;
        public double proximityDistance;
        public boolean trueShapeFilter;
        public boolean validOverLayFilter;
        public BOMWindow[] windowsInMSM;
    }


    public class SolutionStructureToBomlines
    {
        /**
         * outputSolution is built up front so its fields can be assigned directly, while bomline
         * starts null.
         */
        public SolutionStructureToBomlines()
        {
            bomline = null;
            outputSolution = new SolutionStructure();
        }

        public BOMLine bomline;
        public SolutionStructure outputSolution;
    }

    public class ProximityCadInfo
    {
        public ProximityCadInfo()
        {
            window = null;
            trackedItem = null;
            outputSolutionsToBomlines = new SolutionStructureToBomlines[0];
        }

        public BOMWindow window;
        public Item trackedItem;
        public SolutionStructureToBomlines[] outputSolutionsToBomlines;
    }

    public class PMMSpatialSearchCadOutput
    {
        public PMMSpatialSearchCadOutput()
        {
            clientID = "";
            outputProximity = new ProximityCadInfo[0];
        }
        public String clientID;
        public ProximityCadInfo[] outputProximity;
    }

    public class PMMSpatialSearchCadResponse
    {
        /**
         * serviceData is not initialised and stays null until it is assigned.
         */
        public PMMSpatialSearchCadResponse()
        {
            outputPMMSpatialSearchData = new PMMSpatialSearchCadOutput();
        }

        public ServiceData serviceData;
        public PMMSpatialSearchCadOutput outputPMMSpatialSearchData;
    }

    public PMMSpatialSearchCadResponse executePMMSpatialSearch(SolutionsInput[] inputPMMSpatialSearchData);
}
