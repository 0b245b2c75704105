package com.bradevik.elvalio.componentmodule.pickphoto.event;

/**
 * image loading complete event
 */
public class ImageLoadOkEvent implements RxEvent{
}
