/*
 * Holds a pair of path strings, one for the small image and one for the big one.
 */
package com.zy.qudadid.model;

public class ImageTemp {
    public String SmallImagePath;
    public String BigImagePath;

}
