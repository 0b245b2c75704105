package com.volcengine.mobsecBiz.matrix;

/**
 * Stand-in for the base class of the mobile-security SDK (com.volcengine.mobsecBiz), which no registry here
 * serves; the in-tree j_2 only extends it.
 */
public class pgla {
}
