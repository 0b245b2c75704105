/*
 * Declares four methods on a subclass of pgla, each with an empty body.
 */
package com.volcengine.mobsecBiz.metasec.j;

import com.volcengine.mobsecBiz.matrix.pgla;

public class j_2 extends pgla {
    private static final void Bill() {
    }

    public static final void Louis() {
    }

    public static final void Zeoy() {
    }

    public strictfp void Francies() {
    }
}
