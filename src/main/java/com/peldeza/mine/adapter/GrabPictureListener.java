/*
 * Declares two callbacks, one for each picture source: camera and gallery.
 */
package com.peldeza.mine.adapter;

public interface GrabPictureListener{
    void picFromCamera();
    void picFromGallery();
}
