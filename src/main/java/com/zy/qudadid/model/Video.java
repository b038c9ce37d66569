/*
 * Plain holder of a video path, its duration as a string, and an image path.
 */
package com.zy.qudadid.model;

public class Video {

    public String VideoPath;
    public String VideoDuration;
    public String ImagePath;
}
