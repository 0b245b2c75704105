package chihane.jdaddressselector.model;

/**
 * Stand-in for the JD address selector's (chihane) address level model: an area's code and name.
 */
public class Province {
    public int id;
    public String name;
}
