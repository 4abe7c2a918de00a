package com.lantavan.the.pianist.master;

/**
 * Shared static string values, each starting as "1".
 */
public class MusicLoopClass {
    public static String mpsound="1"; // LOOP AUDIO
    public static String mploo1="1"; //  LOOP LOOP
    public static String mpmetro="1"; // LOOP METRO
}
