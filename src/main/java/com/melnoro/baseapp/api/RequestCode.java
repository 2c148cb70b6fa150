/*
 * Request codes for starting screens for a result, numbered 101 to 112 with no repeats, so the
 * result callback can tell which launch has returned.
 */
package com.melnoro.baseapp.api;

public class RequestCode {

    public static final int Setting = 101;
    public static final int Name = 102;
    public static final int Nick = 103;
    public static final int Gender = 104;
    public static final int ChainActivity = 105;
    public static final int ModifyChain_Code = 106;
    public static final int InsertLocation_Code = 107;
    public static final int SelectLocation_Code =108;
    public static final int Accessories_Code=109;
    public static final int EditPlaceData=110;
    public static final int Season_Code=111;
    public static final int ModifyPurchase_Code=112;
}
