/*
 * Holds the list of vehicles found for a correction query, as Gson fills it from the reply. Each
 * entry has the plate, the VIN and standard and fuel values.
 */
package com.example.carInfChange.home_serch;

import java.util.List;

/**
 * Reply of GetVehInfoForCorrect: the vehicles that match the query.
 */
public class Bean_getPFhomeSelect {
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * The field names must match the reply's keys exactly, since Gson maps keys to fields by name.
     * STANDARD and STANDARDT are two separate keys.
     */
    public static class ContentBean {
        private String LICENSE;
        private String VIN;
        private String STANDARDT;
        private String FUELTYPET;
        private String STANDARD;

        public String getLICENSE() {
            return LICENSE;
        }

        public String getVIN() {
            return VIN;
        }

        public String getSTANDARDT() {
            return STANDARDT;
        }

        public String getFUELTYPET() {
            return FUELTYPET;
        }

        public String getSTANDARD() {
            return STANDARD;
        }
    }
}
