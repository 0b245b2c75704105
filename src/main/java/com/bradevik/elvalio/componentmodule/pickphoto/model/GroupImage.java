package com.bradevik.elvalio.componentmodule.pickphoto.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * images grouped by directory
 */
public class GroupImage implements Serializable{

    /**
     * key = dirName
     */
    public HashMap<String, List<String>> mGroupMap;
}
