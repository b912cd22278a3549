/*
 * Vibration control whose start and stop only print a message; timeout and intensity are ignored
 * and isSupported always returns true.
 */
package com.samsung.util;

public class Vibration
{

  public Vibration(){
  System.out.println("Vibation constructor");
  }
    public static boolean isSupported(){
		return true;
    }
    public static void start(int timeout, int intensity){
    	System.out.println("start vibration");
    }
    public static void stop(){
    	System.out.println("stop vibration");
    }




}
