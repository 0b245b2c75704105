/*
 * Login callbacks plus a register request taking phone and password.
 */
package com.bradevik.elvalio.usermodule.login.view;

public interface IRegisterView extends ILoginView {
    void register(String phone, String password);
}
