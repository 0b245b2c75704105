/*
 * Wraps a touch event so callers can ask for pointer count, pointer ids and per-pointer
 * coordinates through one type. The create factory first tries the EclairMotionEvent subclass. If
 * building it fails verification, it falls back to this base class. The base class reports a
 * single pointer and answers every indexed query with the primary pointer's values.
 */
package com.peldeza.zhaofang.housedetail.TouchView;

import android.view.MotionEvent;

public class WrapMotionEvent {
   protected MotionEvent event;

   protected WrapMotionEvent(MotionEvent event) {
      this.event = event;
   }

   /**
    * A VerifyError while constructing EclairMotionEvent is caught, and the plain single-pointer
    * wrapper is returned instead.
    */
   public static WrapMotionEvent create(MotionEvent event) {
      WrapMotionEvent wrapEvent;
      try {
         wrapEvent = new EclairMotionEvent(event);
      } catch (VerifyError e) {
         wrapEvent = new WrapMotionEvent(event);
      }
      return wrapEvent;
   }
   public int getAction() {
      return event.getAction();
   }
   public float getX() {
      return event.getX();
   }
   public float getXByIndex(int pointerIndex) {
      validatePointerIndex(pointerIndex);
      return getX();
   }
   public float getY() {
      return event.getY();
   }
   public float getYByIndex(int pointerIndex) {
      validatePointerIndex(pointerIndex);
      return getY();
   }
   public int getPointerCount() {
      return 1;
   }
   public int getPointerId(int pointerIndex) {
      validatePointerIndex(pointerIndex);
      return 0;
   }

   /**
    * Only indices above zero are rejected, so index 0 (and any negative index) reads the primary
    * pointer.
    */
   private void validatePointerIndex(int pointerIndex) {

      if (pointerIndex > 0) {
         throw new IllegalArgumentException(
               "Invalid pointer index for Donut/Cupcake");
      }
   }
}
