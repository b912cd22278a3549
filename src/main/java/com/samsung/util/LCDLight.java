/*
 * Backlight control whose on and off only print a message; freq is ignored and isSupported always
 * returns true.
 */
package com.samsung.util;

public class LCDLight
{

  public LCDLight(){
    System.out.println("LCDLight ()");
  }

    public static boolean isSupported(){
    return true;
    }

    public static void on(int freq){
    	System.out.println("LCDLight ON");
    }
    public static void off(){
    	System.out.println("LCDLight OFF");
    }


}
