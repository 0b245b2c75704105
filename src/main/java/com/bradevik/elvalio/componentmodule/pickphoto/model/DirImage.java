package com.bradevik.elvalio.componentmodule.pickphoto.model;

import java.io.Serializable;
import java.util.List;

/**
 * directory names of the scanned images
 */
public class DirImage implements Serializable{

    /**
     * dir names
     */
    public List<String> dirName;
}
