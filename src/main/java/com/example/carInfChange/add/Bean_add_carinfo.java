/*
 * Pairs a token string with a VehInfoBean holding one vehicle's fields as plain values. Both
 * classes are mutable holders with a getter and a setter per field and no logic, validation or
 * explicit constructor. A caller fills an instance through setters in any order and reads it back
 * through getters. String fields stay null and int fields stay 0 until set, and nothing records
 * which fields were assigned.
 */
package com.example.carInfChange.add;

public class Bean_add_carinfo {

    /**
     * Stored exactly as passed to setToken and null until then; no format or emptiness check is
     * made here.
     */
    private String token;
    /**
     * Null until setVehInfo runs; getVehInfo returns this same object, so changes made through it
     * show up in this holder too.
     */
    private VehInfoBean vehInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public VehInfoBean getVehInfo() {
        return vehInfo;
    }

    public void setVehInfo(VehInfoBean vehInfo) {
        this.vehInfo = vehInfo;
    }

    /**
     * Static nested, so it can be created and filled on its own, without an outer instance, and
     * attached later through setVehInfo.
     */
    public static class VehInfoBean {

        private String ADDRESS;
        /**
         * AL, GVM, TM and UM are the only int fields; an unset one reads as 0, which cannot be
         * told apart from an explicit 0.
         */
        private int AL;

        private String CREATETIME;

        private String FDJBH;

        private String FILENO;
        private String FUELTYPE;
        /**
         * Held as an int here but as a String in Bean_getIsCarCanzai.ContentBean, so copying
         * between them needs a parse: "3500" becomes 3500, while Integer.parseInt throws
         * NumberFormatException for an empty string, a non-numeric string or null.
         */
        private int GVM;
        private String LICENSE;
        private String LICENSETYPE;

        /**
         * The field and both accessors keep this exact mixed case, so any code that looks up the
         * property by name must spell it the same way.
         */
        private String OVERALLDIMENSIOn;
        private String OWNER;
        private String REGISTERDATE;
        private String REMARK;
        private String SB;

        private String SEATING;
        private String STANDARD;
        private int TM;
        private int UM;
        /**
         * URL1 to URL5 are five separate slots rather than a list; each is set and read on its
         * own, and an unset one is simply null.
         */
        private String URL1;
        private String URL2;
        private String URL3;
        private String URL4;
        private String URL5;
        private String USETYPE;
        private String VEHICLEMODEL;
        private String VEHICLETYPE;
        private String VIN;
        /**
         * Kept apart from VIN: setVIN never changes VIN6 and setVIN6 never changes VIN, so a
         * caller that fills both must keep them consistent itself.
         */
        private String VIN6;

        private String COMPANYNAME;
        private String CITYNAME;
        private String AREANAME;
        private String UPLOADPERSONNAME;

        /**
         * VEHID and VEHTYPE are separate from VIN and VEHICLETYPE; nothing here relates them, so
         * each must be set on its own.
         */
        private String VEHID;
        private String VEHTYPE;


        /**
         * The accessors come in a different order than the fields; this has no effect, because
         * each pair reads or writes only its own field.
         */
        public String getVIN6() {
            return VIN6;
        }

        public void setVIN6(String VIN6) {
            this.VIN6 = VIN6;
        }

        public String getLICENSETYPE() {
            return LICENSETYPE;
        }

        public void setLICENSETYPE(String LICENSETYPE) {
            this.LICENSETYPE = LICENSETYPE;
        }

        public String getCOMPANYNAME() {
            return COMPANYNAME;
        }

        public void setCOMPANYNAME(String COMPANYNAME) {
            this.COMPANYNAME = COMPANYNAME;
        }

        public String getCITYNAME() {
            return CITYNAME;
        }

        public void setCITYNAME(String CITYNAME) {
            this.CITYNAME = CITYNAME;
        }

        public String getAREANAME() {
            return AREANAME;
        }

        public void setAREANAME(String AREANAME) {
            this.AREANAME = AREANAME;
        }

        public String getUPLOADPERSONNAME() {
            return UPLOADPERSONNAME;
        }

        public void setUPLOADPERSONNAME(String UPLOADPERSONNAME) {
            this.UPLOADPERSONNAME = UPLOADPERSONNAME;
        }

        public String getURL4() {
            return URL4;
        }

        public void setURL4(String URL4) {
            this.URL4 = URL4;
        }

        public String getURL5() {
            return URL5;
        }

        public void setURL5(String URL5) {
            this.URL5 = URL5;
        }

        public String getVEHID() {
            return VEHID;
        }

        public void setVEHID(String VEHID) {
            this.VEHID = VEHID;
        }

        public String getVEHTYPE() {
            return VEHTYPE;
        }

        public void setVEHTYPE(String VEHTYPE) {
            this.VEHTYPE = VEHTYPE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        /**
         * Returns the stored int, which is 0 if setAL was never called.
         */
        public int getAL() {
            return AL;
        }

        public void setAL(int AL) {
            this.AL = AL;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        public String getFDJBH() {
            return FDJBH;
        }

        public void setFDJBH(String FDJBH) {
            this.FDJBH = FDJBH;
        }

        public String getFILENO() {
            return FILENO;
        }

        public void setFILENO(String FILENO) {
            this.FILENO = FILENO;
        }

        public String getFUELTYPE() {
            return FUELTYPE;
        }

        public void setFUELTYPE(String FUELTYPE) {
            this.FUELTYPE = FUELTYPE;
        }

        public int getGVM() {
            return GVM;
        }

        public void setGVM(int GVM) {
            this.GVM = GVM;
        }

        public String getLICENSE() {
            return LICENSE;
        }

        public void setLICENSE(String LICENSE) {
            this.LICENSE = LICENSE;
        }

        public String getOVERALLDIMENSIOn() {
            return OVERALLDIMENSIOn;
        }

        public void setOVERALLDIMENSIOn(String OVERALLDIMENSIOn) {
            this.OVERALLDIMENSIOn = OVERALLDIMENSIOn;
        }

        public String getOWNER() {
            return OWNER;
        }

        public void setOWNER(String OWNER) {
            this.OWNER = OWNER;
        }

        public String getREGISTERDATE() {
            return REGISTERDATE;
        }

        public void setREGISTERDATE(String REGISTERDATE) {
            this.REGISTERDATE = REGISTERDATE;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getSB() {
            return SB;
        }

        public void setSB(String SB) {
            this.SB = SB;
        }

        public String getSEATING() {
            return SEATING;
        }

        public void setSEATING(String SEATING) {
            this.SEATING = SEATING;
        }

        public String getSTANDARD() {
            return STANDARD;
        }

        public void setSTANDARD(String STANDARD) {
            this.STANDARD = STANDARD;
        }

        public int getTM() {
            return TM;
        }

        public void setTM(int TM) {
            this.TM = TM;
        }

        public int getUM() {
            return UM;
        }

        public void setUM(int UM) {
            this.UM = UM;
        }

        public String getURL1() {
            return URL1;
        }

        public void setURL1(String URL1) {
            this.URL1 = URL1;
        }

        public String getURL2() {
            return URL2;
        }

        public void setURL2(String URL2) {
            this.URL2 = URL2;
        }

        public String getURL3() {
            return URL3;
        }

        public void setURL3(String URL3) {
            this.URL3 = URL3;
        }

        public String getUSETYPE() {
            return USETYPE;
        }

        public void setUSETYPE(String USETYPE) {
            this.USETYPE = USETYPE;
        }

        public String getVEHICLEMODEL() {
            return VEHICLEMODEL;
        }

        public void setVEHICLEMODEL(String VEHICLEMODEL) {
            this.VEHICLEMODEL = VEHICLEMODEL;
        }

        public String getVEHICLETYPE() {
            return VEHICLETYPE;
        }

        public void setVEHICLETYPE(String VEHICLETYPE) {
            this.VEHICLETYPE = VEHICLETYPE;
        }

        public String getVIN() {
            return VIN;
        }

        /**
         * Stores the string as given, null and empty included; nothing is trimmed or checked, and
         * the same holds for every setter in this class.
         */
        public void setVIN(String VIN) {
            this.VIN = VIN;
        }
    }
}
