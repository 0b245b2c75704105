/*
 * Application class that adds nothing of its own to BltZukeApplication.
 */
package com.bradevik.elvalio.housemodule.config;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

public class HouseModuleApplication extends BltZukeApplication {
}
