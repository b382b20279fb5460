/*
 * Exposes static entry points that either forward a request to Base, Base.iap or Fiap, or answer
 * with a fixed value. The class keeps no state of its own, so each result depends only on those
 * classes and on the argument passed in.
 */
package com.fentavik;

import android.util.Log;

public class Fentavik {
    public static void c2d_pay(int index) {
        // The index is logged at error level before the call, so every payment request appears in
        // the log even if android_pay then fails.
        Log.e("go android pay", "pay index is->" + index);
        Base.iap.android_pay(index);
    }

    public static int c2d_get_operator() {
        return Base.android_operator();
    }

    public static void c2d_alert(String title, String msg) {
        Base.android_alert(title, msg);
    }

    public static boolean c2d_NameShield(String str){
        return false;
    }

    public static boolean c2d_canEveryDay(){
        return false;
    }

    public static boolean c2d_canComment(){ return false; }

    public static void c2d_redeem(){

    }

    public static void c2d_goContact(){

    }

    public static boolean everyDayPopBoxOnOff(){
        return true;
    }

    public static int c2d_qudao(){
        return 4;
    }

    public static boolean c2d_isGameExitAlert(){
        // Whether an exit alert is shown is decided by Fiap, not by Base like most other calls
        // here.
        return Fiap.android_whoExit();
    }

    public static void c2d_egg(){

        // Redeeming goes through Base.c2d_redeem, not through this class's own c2d_redeem.
        Base.c2d_redeem();
    }

    public static String c2d_get_umeng_channel(){
        return Base.android_get_umeng_channel();
    }
    public static String c2d_get_game_version(){
        return Base.android_get_game_version();
    }
    public static String c2d_get_game_code(){
        return Base.android_get_game_code();
    }
    public static int c2d_isMusicOn(){
        // Passes on the int from Base.iap.and_sound unchanged, so callers must compare it
        // numerically rather than as a flag.
        return Base.iap.and_sound();
    }

    public static void c2d_showWeiBoView() {
    }


    public static void c2d_shareLink(){
        Log.e("c2d_goShare", "c2d_goShare");
    }

    public static void c2d_sharepic(int index){
        Log.e("c2d_goShare", "c2d_goShare");
    }

    public static int getLanguage(){
        return 0;
    }

    public static void c2d_showMoreGames(){

    }

    public static boolean c2d_canShowMoreGame() {
        return false;
    }

    public static void c2d_showMailView() {
        Base.android_ConUs();
    }


    public static void c2d_showTVAd() {

    }

    public static void c2d_hideBannerAd() {

    }

    public static void c2d_showBannerAd() {

    }

    public static void c2d_showInterstitialAd() {

    }

    public static boolean c2d_canSharePic(){
        return false;
    }

    public static boolean c2d_canGetDailReward(){
        return false;
    }

    public static boolean c2d_canShowTVAd(){
        return false;
    }

    public static boolean c2d_canshowInterstitialAdEveryTime() {
        return false;
    }

    public static void c2d_exitGame() {
        Base.iap.exit_game();
    }
    /**
     * Indexes 4 and 5 map to false, and every other index, including negative ones, maps to true.
     * For example, c2d_switch(3) is true and c2d_switch(5) is false.
     */
    public static boolean c2d_switch(int index){
        boolean isShow = true;
        if(index == 4) isShow = false;
        if(index == 5) isShow = false;

        return isShow;
    }
}
