package com.bradevik.elvalio.componentmodule.pickphoto.event;

/**
 * rxBus event
 */
public interface RxEvent {
}
