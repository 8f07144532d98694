/*
 * Holds a reply made of a result string, a message string and a list of ContentBean records, each
 * record holding one vehicle's fields. Like the other beans here it is a passive holder: every
 * field has a getter and a setter, there is no explicit constructor and no validation, so its
 * contents are exactly what a caller set. Most record fields are Strings, including GVM, which
 * VehInfoBean keeps as an int, and ten are typed Object, so readers must convert or type-check
 * values themselves. Many field names match VehInfoBean, but nothing here copies values between
 * the two.
 */
package com.example.carInfChange.add;

import java.util.List;

public class Bean_getIsCarCanzai {

    /**
     * Kept as raw text that this class never interprets, so any success check is a string
     * comparison done by the caller; null if never set.
     */
    private String result;
    /**
     * Free text stored as given; null until setMessage is called.
     */
    private String message;
    /**
     * Null until setContent runs, which differs from an empty list: calling size() on null throws
     * NullPointerException, while an empty list just yields no records, so readers should handle
     * both cases.
     */
    private List<ContentBean> content;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so adding or removing through it changes this object's
     * content.
     */
    public List<ContentBean> getContent() {
        return content;
    }

    public void setContent(List<ContentBean> content) {
        this.content = content;
    }

    /**
     * Static nested record type; instances can be created on their own and placed into the content
     * list.
     */
    public static class ContentBean {

        /**
         * Each String field here is null until its setter runs; no field has a default or derived
         * value.
         */
        private String ID;
        /**
         * The only field with an underscore in its name, which its accessors keep as getDATA_TYPE
         * and setDATA_TYPE.
         */
        private String DATA_TYPE;
        private String LICENSETYPE;
        private String LICENSE;
        private String VEHICLEMODEL;
        private String SB;
        /**
         * VIN and VIN6 are stored separately, and setting one does not change the other.
         */
        private String VIN;
        private String SCQYMC;
        private String FDJXH;
        private String ENGINEMANUF;
        private String FDJBH;
        private String FDJPL;
        private String ENGINESPEED;
        private String ENGINEPOWER;
        private String VEHICLETYPE;
        private String USETYPE;
        private String REGISTERDATE;
        private String MDATE;
        /**
         * OWNER, PHONE and ADDRESS are plain strings with no format check and are passed through
         * exactly as set.
         */
        private String OWNER;
        private String PHONE;
        private String ADDRESS;
        private String STANDARD;
        private String GEAR;
        private String AIRIN;
        private String FUELTYPE;
        private String FUELSUPPLY;
        private String DRIVEMODE;
        /**
         * A String here, while VehInfoBean.GVM is an int; moving the value across needs
         * Integer.parseInt, which gives 3500 for "3500" and throws NumberFormatException for "" or
         * null.
         */
        private String GVM;
        private String RM;
        private String EGR;
        private String TG;
        private String HCL;
        private String HCLTYPE;
        private String DK;
        /**
         * Kept as text; a caller that needs it as a number must parse it and handle an empty or
         * null value first.
         */
        private String ODOMETER;
        private String CYLINDERS;
        private String OBD;
        private String ESP;
        private String LICENSECODE;
        private String CREATETIME;
        /**
         * Typed Object, as are the nine fields from ISHASSYCH to BATTERYCAPACITY; they accept any
         * value, null included, so readers should check with instanceof before casting, because a
         * wrong cast throws ClassCastException.
         */
        private Object CREATEUSER;
        private String FUELSPEC;
        private String SEATING;
        private String VIN6;
        /**
         * An Object field keeps the runtime type of whatever was stored: a Boolean set here comes
         * back from getISHASSYCH as an Object and needs a cast before it can be used as a Boolean.
         */
        private Object ISHASSYCH;
        private Object SYCHMODEL;
        private Object ISHASDPF;
        private Object DPFMODEL;
        private Object ISHASSCR;
        private Object SCRMODEL;
        private Object DDJMODEL;
        private Object CZZZMODEL;
        private Object BATTERYCAPACITY;
        private String CLLX;
        /**
         * STANDARDT, FUELTYPET, USETYPET and CLLXT pair by name with STANDARD, FUELTYPE, USETYPE
         * and CLLX but are stored and set separately; nothing here keeps a pair in step.
         */
        private String STANDARDT;
        private String FUELTYPET;
        private String USETYPET;
        private String CLLXT;

        /**
         * The accessors follow field order one to one, and each only reads or writes its own
         * field.
         */
        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getDATA_TYPE() {
            return DATA_TYPE;
        }

        public void setDATA_TYPE(String DATA_TYPE) {
            this.DATA_TYPE = DATA_TYPE;
        }

        public String getLICENSETYPE() {
            return LICENSETYPE;
        }

        public void setLICENSETYPE(String LICENSETYPE) {
            this.LICENSETYPE = LICENSETYPE;
        }

        public String getLICENSE() {
            return LICENSE;
        }

        public void setLICENSE(String LICENSE) {
            this.LICENSE = LICENSE;
        }

        public String getVEHICLEMODEL() {
            return VEHICLEMODEL;
        }

        public void setVEHICLEMODEL(String VEHICLEMODEL) {
            this.VEHICLEMODEL = VEHICLEMODEL;
        }

        public String getSB() {
            return SB;
        }

        public void setSB(String SB) {
            this.SB = SB;
        }

        public String getVIN() {
            return VIN;
        }

        public void setVIN(String VIN) {
            this.VIN = VIN;
        }

        public String getSCQYMC() {
            return SCQYMC;
        }

        public void setSCQYMC(String SCQYMC) {
            this.SCQYMC = SCQYMC;
        }

        public String getFDJXH() {
            return FDJXH;
        }

        public void setFDJXH(String FDJXH) {
            this.FDJXH = FDJXH;
        }

        public String getENGINEMANUF() {
            return ENGINEMANUF;
        }

        public void setENGINEMANUF(String ENGINEMANUF) {
            this.ENGINEMANUF = ENGINEMANUF;
        }

        public String getFDJBH() {
            return FDJBH;
        }

        public void setFDJBH(String FDJBH) {
            this.FDJBH = FDJBH;
        }

        public String getFDJPL() {
            return FDJPL;
        }

        public void setFDJPL(String FDJPL) {
            this.FDJPL = FDJPL;
        }

        public String getENGINESPEED() {
            return ENGINESPEED;
        }

        public void setENGINESPEED(String ENGINESPEED) {
            this.ENGINESPEED = ENGINESPEED;
        }

        public String getENGINEPOWER() {
            return ENGINEPOWER;
        }

        public void setENGINEPOWER(String ENGINEPOWER) {
            this.ENGINEPOWER = ENGINEPOWER;
        }

        public String getVEHICLETYPE() {
            return VEHICLETYPE;
        }

        public void setVEHICLETYPE(String VEHICLETYPE) {
            this.VEHICLETYPE = VEHICLETYPE;
        }

        public String getUSETYPE() {
            return USETYPE;
        }

        public void setUSETYPE(String USETYPE) {
            this.USETYPE = USETYPE;
        }

        public String getREGISTERDATE() {
            return REGISTERDATE;
        }

        public void setREGISTERDATE(String REGISTERDATE) {
            this.REGISTERDATE = REGISTERDATE;
        }

        public String getMDATE() {
            return MDATE;
        }

        public void setMDATE(String MDATE) {
            this.MDATE = MDATE;
        }

        public String getOWNER() {
            return OWNER;
        }

        public void setOWNER(String OWNER) {
            this.OWNER = OWNER;
        }

        public String getPHONE() {
            return PHONE;
        }

        public void setPHONE(String PHONE) {
            this.PHONE = PHONE;
        }

        public String getADDRESS() {
            return ADDRESS;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public String getSTANDARD() {
            return STANDARD;
        }

        public void setSTANDARD(String STANDARD) {
            this.STANDARD = STANDARD;
        }

        public String getGEAR() {
            return GEAR;
        }

        public void setGEAR(String GEAR) {
            this.GEAR = GEAR;
        }

        public String getAIRIN() {
            return AIRIN;
        }

        public void setAIRIN(String AIRIN) {
            this.AIRIN = AIRIN;
        }

        public String getFUELTYPE() {
            return FUELTYPE;
        }

        public void setFUELTYPE(String FUELTYPE) {
            this.FUELTYPE = FUELTYPE;
        }

        public String getFUELSUPPLY() {
            return FUELSUPPLY;
        }

        public void setFUELSUPPLY(String FUELSUPPLY) {
            this.FUELSUPPLY = FUELSUPPLY;
        }

        public String getDRIVEMODE() {
            return DRIVEMODE;
        }

        public void setDRIVEMODE(String DRIVEMODE) {
            this.DRIVEMODE = DRIVEMODE;
        }

        /**
         * Returns the raw String; no conversion to a number happens here.
         */
        public String getGVM() {
            return GVM;
        }

        public void setGVM(String GVM) {
            this.GVM = GVM;
        }

        public String getRM() {
            return RM;
        }

        public void setRM(String RM) {
            this.RM = RM;
        }

        public String getEGR() {
            return EGR;
        }

        public void setEGR(String EGR) {
            this.EGR = EGR;
        }

        public String getTG() {
            return TG;
        }

        public void setTG(String TG) {
            this.TG = TG;
        }

        public String getHCL() {
            return HCL;
        }

        public void setHCL(String HCL) {
            this.HCL = HCL;
        }

        public String getHCLTYPE() {
            return HCLTYPE;
        }

        public void setHCLTYPE(String HCLTYPE) {
            this.HCLTYPE = HCLTYPE;
        }

        public String getDK() {
            return DK;
        }

        public void setDK(String DK) {
            this.DK = DK;
        }

        public String getODOMETER() {
            return ODOMETER;
        }

        public void setODOMETER(String ODOMETER) {
            this.ODOMETER = ODOMETER;
        }

        public String getCYLINDERS() {
            return CYLINDERS;
        }

        public void setCYLINDERS(String CYLINDERS) {
            this.CYLINDERS = CYLINDERS;
        }

        public String getOBD() {
            return OBD;
        }

        public void setOBD(String OBD) {
            this.OBD = OBD;
        }

        public String getESP() {
            return ESP;
        }

        public void setESP(String ESP) {
            this.ESP = ESP;
        }

        public String getLICENSECODE() {
            return LICENSECODE;
        }

        public void setLICENSECODE(String LICENSECODE) {
            this.LICENSECODE = LICENSECODE;
        }

        public String getCREATETIME() {
            return CREATETIME;
        }

        public void setCREATETIME(String CREATETIME) {
            this.CREATETIME = CREATETIME;
        }

        /**
         * The Object return type gives callers no compile-time type, so they must check the value
         * and cast it.
         */
        public Object getCREATEUSER() {
            return CREATEUSER;
        }

        public void setCREATEUSER(Object CREATEUSER) {
            this.CREATEUSER = CREATEUSER;
        }

        public String getFUELSPEC() {
            return FUELSPEC;
        }

        public void setFUELSPEC(String FUELSPEC) {
            this.FUELSPEC = FUELSPEC;
        }

        public String getSEATING() {
            return SEATING;
        }

        public void setSEATING(String SEATING) {
            this.SEATING = SEATING;
        }

        public String getVIN6() {
            return VIN6;
        }

        public void setVIN6(String VIN6) {
            this.VIN6 = VIN6;
        }

        public Object getISHASSYCH() {
            return ISHASSYCH;
        }

        public void setISHASSYCH(Object ISHASSYCH) {
            this.ISHASSYCH = ISHASSYCH;
        }

        public Object getSYCHMODEL() {
            return SYCHMODEL;
        }

        public void setSYCHMODEL(Object SYCHMODEL) {
            this.SYCHMODEL = SYCHMODEL;
        }

        public Object getISHASDPF() {
            return ISHASDPF;
        }

        public void setISHASDPF(Object ISHASDPF) {
            this.ISHASDPF = ISHASDPF;
        }

        public Object getDPFMODEL() {
            return DPFMODEL;
        }

        public void setDPFMODEL(Object DPFMODEL) {
            this.DPFMODEL = DPFMODEL;
        }

        public Object getISHASSCR() {
            return ISHASSCR;
        }

        public void setISHASSCR(Object ISHASSCR) {
            this.ISHASSCR = ISHASSCR;
        }

        public Object getSCRMODEL() {
            return SCRMODEL;
        }

        public void setSCRMODEL(Object SCRMODEL) {
            this.SCRMODEL = SCRMODEL;
        }

        public Object getDDJMODEL() {
            return DDJMODEL;
        }

        public void setDDJMODEL(Object DDJMODEL) {
            this.DDJMODEL = DDJMODEL;
        }

        public Object getCZZZMODEL() {
            return CZZZMODEL;
        }

        public void setCZZZMODEL(Object CZZZMODEL) {
            this.CZZZMODEL = CZZZMODEL;
        }

        /**
         * Also Object rather than a number type: a numeric value set here comes back boxed, for
         * example as an Integer, and the caller must cast and unbox it.
         */
        public Object getBATTERYCAPACITY() {
            return BATTERYCAPACITY;
        }

        public void setBATTERYCAPACITY(Object BATTERYCAPACITY) {
            this.BATTERYCAPACITY = BATTERYCAPACITY;
        }

        public String getCLLX() {
            return CLLX;
        }

        public void setCLLX(String CLLX) {
            this.CLLX = CLLX;
        }

        public String getSTANDARDT() {
            return STANDARDT;
        }

        public void setSTANDARDT(String STANDARDT) {
            this.STANDARDT = STANDARDT;
        }

        public String getFUELTYPET() {
            return FUELTYPET;
        }

        public void setFUELTYPET(String FUELTYPET) {
            this.FUELTYPET = FUELTYPET;
        }

        public String getUSETYPET() {
            return USETYPET;
        }

        public void setUSETYPET(String USETYPET) {
            this.USETYPET = USETYPET;
        }

        /**
         * Last accessor; CLLXT is independent of CLLX, so reading it says nothing about whether
         * CLLX was set.
         */
        public String getCLLXT() {
            return CLLXT;
        }

        public void setCLLXT(String CLLXT) {
            this.CLLXT = CLLXT;
        }
    }
}
