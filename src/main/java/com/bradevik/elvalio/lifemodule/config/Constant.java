/*
 * Holds one static, reassignable string: the address of the example-photo page.
 */
package com.bradevik.elvalio.lifemodule.config;

public class Constant {
    /**
     * 示例照片的地址
     */
    public static String photoExampleUrl = "https://m.rental.example/activity/photohexample";

}
