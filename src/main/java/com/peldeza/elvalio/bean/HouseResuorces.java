/*
 * Empty Serializable class with no fields, only a fixed serialVersionUID.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class HouseResuorces implements Serializable
{

    private static final long serialVersionUID = 5342884355329226819L;

}
