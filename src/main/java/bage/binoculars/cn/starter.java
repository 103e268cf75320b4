package bage.binoculars.cn;

/**
 * The starter module. It has nothing to start, and no member of it is called.
 */
public class starter {
}
