/*
 * Extends the map library's BusStep with four boolean flags: walk, bus, start and end. Its
 * constructor copies the bus line and walk section of an existing step. The flags start false and
 * change only through their setters.
 */
package com.bradevik.elvalio.housemodule.bean;

import com.amap.api.services.route.BusStep;

public class SchemeBusStep extends BusStep {

    private boolean isWalk=false;
    private boolean isBus=false;
    private boolean isStart=false;
    private boolean isEnd=false;


    /**
     * A null argument yields an empty step with every flag false. The setWalk call passes the walk
     * item from the source step, so Java picks the inherited setWalk overload for that type and
     * not the boolean setter below; isWalk stays false.
     */
    public SchemeBusStep(BusStep busStep){
        if(busStep!=null){
            setBusLine(busStep.getBusLine());
            setWalk(busStep.getWalk());
        }
    }

    public boolean isBus() {
        return isBus;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public boolean isStart() {
        return isStart;
    }

    public boolean isWalk() {
        return isWalk;
    }

    public void setBus(boolean bus) {
        isBus = bus;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setStart(boolean start) {
        isStart = start;
    }

    /**
     * Overloads the inherited setWalk that takes a walk item, and only changes the local flag.
     */
    public void setWalk(boolean walk) {
        isWalk = walk;
    }
}
