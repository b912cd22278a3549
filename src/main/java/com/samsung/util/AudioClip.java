/*
 * Sound clip whose constructors and playback methods only print their arguments to standard
 * output, and whose isSupported always returns true.
 */
package com.samsung.util;

public class AudioClip
{


	public AudioClip(){
		System.out.println("AudioClip");
	}


	public AudioClip(int type, byte[] data, int i, int j){
		// Prints the array reference, not its contents; i is ignored.
		System.out.println("AudioClip: Type="+type+" buf="+data+" length="+j);
	}
	public AudioClip(int type, String s){
		// An empty name is rejected; a null name throws NullPointerException from length().
		if(s.length() == 0){
			throw new IllegalArgumentException("file name can't be empty");
		}
		System.out.println("AudioClip: Type="+type+" String="+s);
	}

    public static boolean isSupported(){
    return true;
    }

    public void pause(){
			System.out.println("pause: ");
	}

    public void play(int loop, int volume){
		System.out.println("play: ");
		System.out.println("loop="+loop+" volume="+volume);
    }
    public void resume(){
		System.out.println("resume: ");
	}

    public void stop(){
			System.out.println("stop: ");
    }

}
