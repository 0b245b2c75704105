/*
 * Route paths for the user module, all under "/user/"; interface fields are implicitly public
 * static final.
 */
package com.bradevik.elvalio.coremodule.router;

/**
 * @Desc user模块路由类(包含登录,修改信息,切换账号)
 */

public interface UserModuleRouterManager {

    String LOGIN = "/user/login";

    String REVISE_ACCOUNT = "/user/revise_account";

    String ACCOUNT_SETTING = "/user/account_setting";
}
