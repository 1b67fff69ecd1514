/*
 * Static state shared across the app's activities, with no instances: counters, flags, image
 * fields and the minBig and maxBig bounds that BannerAndFullAD compares its ad counter against.
 */
package com.pr.allvideocutter.activity;

import android.graphics.Bitmap;
import android.util.Log;

import java.util.Random;

public class CC {

    public static Bitmap bitmap;
    public static int width;
    public static int height;
    public static int counter = 0;
    public static int counter1 = 0;
    public static int startAd = 0;
    public static int minBig = 8;

    public static int maxBig = 10;
    public static boolean flag1 = true;

    public static boolean flag2 = true;

    public  static boolean two_flag = true;
    public static boolean gcmflag = true;
    public static boolean testflag = true;
    public static int temp = 0;

    /**
     * Returns a value from min to max inclusive; e.g. 8 and 10 give nextInt(3) + 8, so 8, 9 or 10.
     * max must be at least min, or nextInt throws.
     */
    public static int randInt(int min, int max) {

        Random rand = new Random();

        // nextInt is normally exclusive of the top value,
        // so add 1 to make it inclusive
        int randomNum = rand.nextInt((max - min) + 1) + min;

        Log.d(" random value", "" + randomNum);

        return randomNum;
    }

}
