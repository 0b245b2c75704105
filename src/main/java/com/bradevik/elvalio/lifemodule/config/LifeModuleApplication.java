/*
 * Application class for the module; it inherits everything and declares no members of its own.
 */
package com.bradevik.elvalio.lifemodule.config;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

public class LifeModuleApplication extends BltZukeApplication {
}
