/*
 * Integer codes that tag event kinds, numbered 1 to 10 with no repeats, so a receiver can switch
 * on the code to tell events apart.
 */
package com.melnoro.baseapp.api;

public class EventCode {
    public static final int FunctionEditCode = 1;
    public static final int ChangeNn = 2;
    public static final int ModifyStore = 3;
    public static final int RefreshPurchase = 4;
    public static final int RefreshLocation = 5;
    public static final int GoShoppingCar=6;

    public static final int RefreshOrder=7;
    public static final int RefreshCart=8;
    public static final int RefreshChain=9;

    public static final int Push=10;
}
