/*
 * Callbacks for a login screen: an error code with message, or the signed-in UserEntity.
 */
package com.bradevik.elvalio.usermodule.login.view;

import com.bradevik.elvalio.coremodule.common.bean.UserEntity;

public interface ILoginView {
    void showError(int code, String msg);

    void onLoginSuccess(UserEntity entity);
}
