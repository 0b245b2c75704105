/*
 * Module application class; adds nothing to the inherited BltZukeApplication behaviour.
 */
package com.bradevik.elvalio.findmatemodule.config;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

public class FindMateModuleApplication extends BltZukeApplication {
}
