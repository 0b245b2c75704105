/*
 * Application subclass that adds nothing to BltZukeApplication.
 */
package com.bradevik.elvalio.wishlistmodule.config;

import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

public class WishListModuleApplication extends BltZukeApplication {
}
