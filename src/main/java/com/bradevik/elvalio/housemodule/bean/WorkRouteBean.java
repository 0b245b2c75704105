/*
 * Holds an address string and a route string behind plain accessors. Nothing is validated, and
 * each field stays null until it is set.
 */
package com.bradevik.elvalio.housemodule.bean;

public class WorkRouteBean {

    private String work_address;
    private String work_route;

    public String getWork_address() {
        return work_address;
    }

    public String getWork_route() {
        return work_route;
    }

    public void setWork_address(String work_address) {
        this.work_address = work_address;
    }

    public void setWork_route(String work_route) {
        this.work_route = work_route;
    }
}
