package com.rentevan.worldgeneral.knowledge.Utils;

/**
 * AdMob ad unit ids. These are AdMob's public sample units, which never serve paid ads.
 */
public class Constant {
    public static final String ad_mob_native_ad_id = "ca-app-pub-3940256099942544/2247696110";
    public static final String admob_interstial_ad_id = "ca-app-pub-3940256099942544/1033173712";
    public static final String admob_banner_ad_unit = "ca-app-pub-3940256099942544/6300978111";
    public static final String ad_mob_rectangle_banner_ad_id = "ca-app-pub-3940256099942544/6300978111";
}
