package com.bradevik.elvalio.minemodule.config;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

/**
 * @Description 我的模块Application
 */
public class MineModuleApplication extends BltZukeApplication {
}
