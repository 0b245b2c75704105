package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The root table of the housemodule module, in the form arouter-compiler gives it: each route group of the
 * module and its group table. Written by hand (no annotation processor runs here); the app registers
 * it at start, as ARouter does with the root tables it finds.
 */
public class ARouter$$Root$$housemodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("house", ARouter$$Group$$house.class);
    routes.put("BLTHouseModule", ARouter$$Group$$BLTHouseModule.class);
  }
}
