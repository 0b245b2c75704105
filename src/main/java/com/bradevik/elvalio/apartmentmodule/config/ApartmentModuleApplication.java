/*
 * Subclass of BltZukeApplication that adds no members, inheriting everything unchanged.
 */
package com.bradevik.elvalio.apartmentmodule.config;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

public class ApartmentModuleApplication extends BltZukeApplication {

}
