/*
 * Models a JSON response describing one vehicle: a result string, an error message and a DataBean
 * holding the vehicle fields. Gson's SerializedName annotations map each JSON key to its field, so
 * the Java field and accessor names play no part in parsing. Gson writes fields directly by
 * reflection rather than through the setters. Keys absent from the JSON leave their fields null.
 */
package com.example.carInfChange.qita;

import com.google.gson.annotations.SerializedName;

public class GetCityVehDetailsBean {
    /**
     * The result is kept as a plain string, and nothing here interprets it.
     */
    private String result;
    /**
     * Null when the response carries no data object.
     */
    private DataBean data;
    /**
     * Kept alongside result. This class does not check which of the two is set.
     */
    private String errorMsg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Flat holder of one vehicle's values, with every field a String. Numbers and dates therefore
     * arrive exactly as the server formats them. The setters allow an instance to be built or
     * edited by hand.
     */
    public static class DataBean {
        /**
         * Gson matches the annotation value, not the field name. Renaming a field leaves parsing
         * unchanged, but changing the string breaks the match.
         */
        @SerializedName("LICENSETYPE")
        private String lICENSETYPE;
        @SerializedName("STANDARD")
        private String sTANDARD;
        @SerializedName("TRUENAME")
        private String tRUENAME;
        @SerializedName("VEHTYPE")
        private String vEHTYPE;
        /**
         * This key is mixed case, unlike its neighbours. Gson compares key names case-sensitively,
         * so the spelling must match exactly.
         */
        @SerializedName("FuelTypeName")
        private String fuelTypeName;
        @SerializedName("ADDRESS")
        private String aDDRESS;
        @SerializedName("OWNER")
        private String oWNER;
        @SerializedName("USETYPE")
        private String uSETYPE;
        @SerializedName("LICENSE")
        private String lICENSE;
        @SerializedName("VEHICLEMODEL")
        private String vEHICLEMODEL;
        @SerializedName("VIN")
        private String vIN;
        @SerializedName("FDJBH")
        private String fDJBH;
        /**
         * The registration date stays a raw string; no date parsing happens in this class.
         */
        @SerializedName("REGISTERDATE")
        private String rEGISTERDATE;
        /**
         * The four URLs arrive as four separate keys, not a list, and each is null when its key is
         * absent.
         */
        @SerializedName("URL1")
        private String uRL1;
        @SerializedName("URL2")
        private String uRL2;
        @SerializedName("URL3")
        private String uRL3;
        @SerializedName("URL4")
        private String uRL4;
        /**
         * The code fields are separate keys from LICENSETYPE and STANDARD and are filled
         * independently, so one may be present without the other.
         */
        @SerializedName("LICENSETYPECODE")
        private String lICENSETYPECODE;
        // the server sends this key with a trailing space
        @SerializedName("STANDARDCODE ")
        private String sTANDARDCODE;

        /**
         * Accessor names copy the field names, lower-case first letter included, so callers must
         * use exact spellings such as getsTANDARDCODE.
         */
        public String getsTANDARDCODE() {
            return sTANDARDCODE;
        }

        public void setsTANDARDCODE(String sTANDARDCODE) {
            this.sTANDARDCODE = sTANDARDCODE;
        }

        public String getlICENSETYPECODE() {
            return lICENSETYPECODE;
        }

        public void setlICENSETYPECODE(String lICENSETYPECODE) {
            this.lICENSETYPECODE = lICENSETYPECODE;
        }

        public String getURL1() {
            return uRL1;
        }

        public void setURL1(String uRL1) {
            this.uRL1 = uRL1;
        }

        public String getURL2() {
            return uRL2;
        }

        public void setURL2(String uRL2) {
            this.uRL2 = uRL2;
        }

        public String getURL3() {
            return uRL3;
        }

        public void setURL3(String uRL3) {
            this.uRL3 = uRL3;
        }

        public String getURL4() {
            return uRL4;
        }

        public void setURL4(String uRL4) {
            this.uRL4 = uRL4;
        }

        public String getREGISTERDATE() {
            return rEGISTERDATE;
        }

        public void setREGISTERDATE(String rEGISTERDATE) {
            this.rEGISTERDATE = rEGISTERDATE;
        }

        public String getFDJBH() {
            return fDJBH;
        }

        public void setFDJBH(String fDJBH) {
            this.fDJBH = fDJBH;
        }

        public String getVIN() {
            return vIN;
        }

        public void setVIN(String vIN) {
            this.vIN = vIN;
        }

        public String getVEHICLEMODEL() {
            return vEHICLEMODEL;
        }

        public void setVEHICLEMODEL(String vEHICLEMODEL) {
            this.vEHICLEMODEL = vEHICLEMODEL;
        }

        public String getLICENSE() {
            return lICENSE;
        }

        public void setLICENSE(String lICENSE) {
            this.lICENSE = lICENSE;
        }

        public String getUSETYPE() {
            return uSETYPE;
        }

        public void setUSETYPE(String uSETYPE) {
            this.uSETYPE = uSETYPE;
        }

        public String getOWNER() {
            return oWNER;
        }

        public void setOWNER(String oWNER) {
            this.oWNER = oWNER;
        }

        public String getADDRESS() {
            return aDDRESS;
        }

        public void setADDRESS(String aDDRESS) {
            this.aDDRESS = aDDRESS;
        }

        public String getFuelTypeName() {
            return fuelTypeName;
        }

        public void setFuelTypeName(String fuelTypeName) {
            this.fuelTypeName = fuelTypeName;
        }

        public String getVEHTYPE() {
            return vEHTYPE;
        }

        public void setVEHTYPE(String vEHTYPE) {
            this.vEHTYPE = vEHTYPE;
        }

        public String getTRUENAME() {
            return tRUENAME;
        }

        public void setTRUENAME(String tRUENAME) {
            this.tRUENAME = tRUENAME;
        }

        public String getsTANDARD() {
            return sTANDARD;
        }

        public void setsTANDARD(String sTANDARD) {
            this.sTANDARD = sTANDARD;
        }

        public String getlICENSETYPE() {
            return lICENSETYPE;
        }

        public void setlICENSETYPE(String lICENSETYPE) {
            this.lICENSETYPE = lICENSETYPE;
        }
    }
}
